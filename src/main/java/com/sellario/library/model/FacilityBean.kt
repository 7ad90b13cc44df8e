/*
 * Pairs an Int img with nullable content text, both defaulted.
 */
package com.sellario.library.model

data class FacilityBean(
    val img: Int = 0,
    val content: String? = "",
)
