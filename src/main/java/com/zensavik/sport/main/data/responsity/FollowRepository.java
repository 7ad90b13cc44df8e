/*
 * Suspending follow operations: follow or unfollow a user by id, and page through the follower or
 * following list of otherUid, filtered by keyword.
 */
package com.zensavik.sport.main.data.responsity;

import kotlin.coroutines.Continuation;

public interface FollowRepository {

    Object cancelFollowUser_gIAlu_s(String userId, Continuation continuation);

    Object followUser_gIAlu_s(String userId, Continuation continuation);

    Object followerList_yxL6bBk(String keyword, int page, int pageSize, String otherUid, Continuation continuation);

    Object followingList_yxL6bBk(String keyword, int page, int pageSize, String otherUid, Continuation continuation);
}
