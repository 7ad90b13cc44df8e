/*
 * Suspending calls by feed id: load a feed's detail and toggle its like.
 */
package com.zensavik.sport.main.data.responsity;

import kotlin.coroutines.Continuation;

public interface FeedDetailRepository {

    Object feedDetail_gIAlu_s(String feedId, Continuation continuation);

    Object likeToggle_gIAlu_s(String feedId, Continuation continuation);
}
