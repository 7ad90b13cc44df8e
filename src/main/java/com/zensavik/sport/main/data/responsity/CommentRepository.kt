/*
 * Declares suspending comment operations for a feed item, each returning a Result: post a comment,
 * read one page of comments in a given sort order, and like or unlike a comment.
 */
package com.zensavik.sport.main.data.responsity

import com.sellario.library.model.AddDynamicCommentResponse
import com.sellario.library.model.DynamicCommentResponse
import com.sellario.library.net.DynamicCommentRequest

/**
 * Kotlin form of the decompiled CommentRepository.java, whose mangled methods the Kotlin
 * implementation cannot override: comments of a feed.
 */
interface CommentRepository {

    suspend fun addComment(request: DynamicCommentRequest): Result<AddDynamicCommentResponse>

    suspend fun getCommentList(dynamicId: String, page: Int, pageSize: Int, sortType: Int): Result<DynamicCommentResponse>

    suspend fun likeToggle(commentId: String, like: Boolean): Result<String>
}
