/*
 * A named choice whose selected flag and type can change in place.
 */
package com.sellario.library.model

data class CommonChooseBean(
    val name: String? = "",
    var isSelected: Boolean = false,
    var type: Int = 0
)
