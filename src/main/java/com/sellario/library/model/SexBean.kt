/*
 * Holds a named option with a mutable isSelected flag, false by default, and an integer img,
 * default 0.
 */
package com.sellario.library.model

data class SexBean(
    val name: String = "",

    var isSelected: Boolean = false,
    var img: Int = 0
)
