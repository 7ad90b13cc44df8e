/*
 * Groups a mutable list of medals with a medalHave string.
 */
package com.sellario.library.model

data class MedalBean(
    val data: MutableList<MedalInfo>,

    val medalHave: String? = "",
)
