/*
 * Declares suspend operations that page through a user's followed users or followers by keyword,
 * and that follow or unfollow a user, each returning a Result.
 */
package com.zensavik.sport.main.data.responsity

import com.sellario.library.net.BaseListResponseModel

interface FollowRepository {

    suspend fun followingList(userId: String, page: Int, pageSize: Int, keyword: String): Result<BaseListResponseModel>

    suspend fun followerList(userId: String, page: Int, pageSize: Int, keyword: String): Result<BaseListResponseModel>

    suspend fun cancelFollowUser(userId: String): Result<String>

    suspend fun followUser(userId: String): Result<String>

}
