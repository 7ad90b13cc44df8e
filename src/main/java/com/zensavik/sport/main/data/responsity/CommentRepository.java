/*
 * Suspending comment operations that take a Kotlin Continuation: post a comment, page a feed's
 * comments by page, size and sort type, and send a comment's like flag.
 */
package com.zensavik.sport.main.data.responsity;

import com.sellario.library.net.DynamicCommentRequest;

import kotlin.coroutines.Continuation;

public interface CommentRepository {

    Object addComment_gIAlu_s(DynamicCommentRequest request, Continuation continuation);

    Object getCommentList_yxL6bBk(String feedId, int page, int pageSize, int sortType, Continuation continuation);

    Object likeToggle_0E7RQCE(String commentId, boolean is_like, Continuation continuation);
}
