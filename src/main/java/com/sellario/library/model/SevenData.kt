/*
 * Holds a week entry's content and format; isSelected is a var starting false, so selection
 * changes on the same instance.
 */
package com.sellario.library.model

data class SevenData(
    val week: String? = "",
    val content: String? = "",
    val format: String? = "",


    var isSelected: Boolean = false
)
