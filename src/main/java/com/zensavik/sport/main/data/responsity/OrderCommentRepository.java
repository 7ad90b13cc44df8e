/*
 * Suspending calls that submit an order comment request and fetch order comment rating info, which
 * needs only the Continuation.
 */
package com.zensavik.sport.main.data.responsity;

import com.sellario.library.net.OrderCommentRequest;

import kotlin.coroutines.Continuation;

public interface OrderCommentRepository {

    Object addOrderComment_gIAlu_s(OrderCommentRequest request, Continuation continuation);

    Object getOrderCommentRatingInfo_IoAF18A(Continuation continuation);
}
