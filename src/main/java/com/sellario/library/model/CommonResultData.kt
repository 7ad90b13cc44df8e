/*
 * Pairs a title and content with an integer position defaulting to zero.
 */
package com.sellario.library.model

data class CommonResultData(
    val title: String? = "",
    val content: String? = "",
    val position: Int = 0
)
