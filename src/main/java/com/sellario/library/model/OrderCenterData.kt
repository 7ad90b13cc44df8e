/*
 * Wraps one nullable url string, which defaults to empty when omitted.
 */
package com.sellario.library.model

data class OrderCenterData(
   val url:String? = ""
)
