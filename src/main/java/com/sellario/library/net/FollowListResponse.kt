/*
 * Holds one follow-list entry; every field is nullable with a null default.
 */
package com.sellario.library.net

data class FollowListResponse(
    val userName:String ?= null,//用户名
    val avatar:String? = null,//头像Url
    val userId : Long? = null,//用户id
    val isEach : Int? = null,
    val state : Int? = null,
    val description : String? = null,
    val createTime : String? = null//关注时间
)
