/*
 * Carries required content plus articleId, parentId and rootId, each defaulting to null.
 */
package com.sellario.library.net

data class DynamicCommentRequest(
    val articleId: String? = null,
    val parentId: String? = null,
    val rootId: String? = null,
    val content: String
)
