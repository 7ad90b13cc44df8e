/*
 * Pairs an optional name, empty by default, with a required integer img.
 */
package com.sellario.library.model

data class SportBean(
    val name: String? = "",
    val img: Int,
)
