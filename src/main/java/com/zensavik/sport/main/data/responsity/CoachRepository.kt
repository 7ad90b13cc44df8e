/*
 * Declares two suspending calls that each wrap their outcome in Result, so callers handle failure
 * as a value.
 */
package com.zensavik.sport.main.data.responsity

import com.sellario.library.net.CoachStarLabelResponse
import com.sellario.library.net.OrderCommentRequest

/**
 * Coach-side order comments: the rating and label configuration, and submitting a comment.
 */
interface CoachRepository {

    suspend fun getOrderCommentRatingInfo(): Result<CoachStarLabelResponse>

    suspend fun addOrderComment(request: OrderCommentRequest): Result<Any?>
}
