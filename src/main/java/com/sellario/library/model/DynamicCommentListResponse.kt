/*
 * Mirrors a wire-format comment where every field is nullable, so toComment must supply defaults;
 * replies nest in reply.
 */
package com.sellario.library.model

data class DynamicCommentListResponse(
    val id: Long?,
    val content: String?,
    val userId: Long?,
    val username: String?,
    val avatar: String?,
    val createTime: String?,
    val stars: Int?,
    val isLike: Int?,
    val replyId: Long?,
    val replyName: String?,
    val reply: List<DynamicCommentListResponse>?,
    val ipAddress: String?,
    val sportType: String?
)
