package com.sellario.library.model

/**
 * Wraps one nullable content string that may be omitted when constructing.
 */
data class TimeGolfData (
    val content: String? = ""
        )
