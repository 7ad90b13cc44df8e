/*
 * Paging parameters, both defaulting to zero; only pageNum can be reassigned.
 */
package com.sellario.library.model

data class PageRequest(
    var pageNum: Int = 0,
    val pageSize: Int = 0,
)
