/*
 * Holds the result of adding a dynamic comment; every field is nullable and has no default, so
 * each must be passed.
 */
package com.sellario.library.model

data class AddDynamicCommentResponse(
    val id: Long?,
    val articleId: Long?,
    val parentId: Long?,
    val sportType: String?,
    val userId: Long?,
    val userName: String?,
    val info: String?,
    val stars: Int?,
    val createTime: String?,
    val ipAddress: String?,
    val rootId: Long?,
    val avatar: String?
)
