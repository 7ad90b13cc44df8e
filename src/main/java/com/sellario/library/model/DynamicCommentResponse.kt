/*
 * Wraps one page of response comments with nullable paging totals.
 */
package com.sellario.library.model

data class DynamicCommentResponse(
    val records: List<DynamicCommentListResponse>?,
    val total: Int?,
    val totalComments: Int?,
    val pages: Int?
)
