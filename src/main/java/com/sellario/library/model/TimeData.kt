/*
 * Holds a single label and value pair, both nullable and optional.
 */
package com.sellario.library.model

data class TimeData (
    val dictLabel:String? = "",
    val dictValue:String? = ""
        )
