/*
 * Pairs a title with a URL; both may be null and default to empty strings.
 */
package com.sellario.library.model

data class ServerData(
    val title: String? = "",
    val url: String? = ""
)
