package com.sellario.library.net

/**
 * A page of follow-list records.
 */
data class BaseListResponseModel(
    val total:Int,
    val pages:Int,
    val records:List<FollowListResponse>
)
