/*
 * Pairs an optional name, defaulting to empty, with a required integer image value.
 */
package com.sellario.library.model

data class ReleaseBean(
        val name: String? = "",
        val img: Int,
)
