/*
 * Pairs an optional name with an integer image value and integer type, both required.
 */
package com.sellario.library.model

data class PopData(
    val name: String? = "",
    val img: Int,
    val type: Int,
)
