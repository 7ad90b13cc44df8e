/*
 * Carries a single nullable id, empty by default, compared by value.
 */
package com.sellario.library.model

data class CommonData(
    val id: String? = ""
)
