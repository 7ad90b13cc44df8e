/*
 * Holds content text and a mutable selection flag that starts unselected.
 */
package com.sellario.library.model

data class RefundCaseData(
    val content: String? = "",
    var isSelected: Boolean = false
)
