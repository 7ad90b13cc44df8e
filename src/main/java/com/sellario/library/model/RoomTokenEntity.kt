/*
 * Holds a file name, token and domain; only the domain can be reassigned after construction.
 */
package com.sellario.library.model

data class RoomTokenEntity(
    val fileName: String? = "",
    val token: String? = "",
    var domain: String? = "",

    )
