/*
 * Wraps one nullable content string, empty by default when omitted.
 */
package com.sellario.library.model

data class CommentBean(
    val content: String? = ""
)
