/*
 * Converts nullable response comments into DynamicComment values, recursing through reply lists so
 * every nested level is mapped.
 */
package com.sellario.library.model

/**
 * Missing strings become empty, missing stars become zero, and isLike counts as liked only when
 * exactly 1.
 */
fun DynamicCommentListResponse.toComment(): DynamicComment {
    return DynamicComment(
        id = id?.toString() ?: "",
        userId = userId?.toString() ?: "",
        avatar = avatar ?: "",
        nickname = username ?: "",
        comment = content ?: "",
        createTime = createTime ?: "",
        ipAddress = ipAddress ?: "",
        likeCount = stars ?: 0,
        isLike = isLike == 1,
        sportType = sportType ?: "",
        replyTo = replyName,
        replyId = replyId?.toString(),
        childCount = reply?.size ?: 0,
        expandCount = if (reply?.isNotEmpty() == true) 1 else 0,
        child = reply?.toCommentList() ?: emptyList()
    )
}

/**
 * Null and empty lists both yield an empty list.
 */
fun List<DynamicCommentListResponse>?.toCommentList(): List<DynamicComment> {
    if (this.isNullOrEmpty()) {
        return emptyList()
    }
    return this.map { it.toComment() }
}
