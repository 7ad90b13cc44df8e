/*
 * Holds a selected slot's start, end, place number and price; only price is non-null and has no
 * default.
 */
package com.sellario.library.model

data class SelectedData(
    val startTime: String? = "",
    val endTime: String? = "",
    val placeNum: String? = "",
    val price: String
)
