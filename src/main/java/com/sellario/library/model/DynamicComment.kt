/*
 * Holds one display-ready comment with non-null fields; replies nest recursively as DynamicComment
 * items in child.
 */
package com.sellario.library.model

import java.util.UUID

/**
 * id defaults to a fresh random UUID string when none is given.
 */
data class DynamicComment(
    val id:String = UUID.randomUUID().toString(),
    val userId:String = "133",
    val avatar: String,
    val nickname: String,
    val comment:String,
    val createTime:String,
    val ipAddress:String,
    val likeCount:Int,
    val isLike:Boolean,
    val sportType:String,
    val replyTo:String? = null,
    val replyId: String? = null,
    val childCount:Int = 0,
    val expandCount:Int = 1,
    val likeEnable:Boolean = true,
    val child:List<DynamicComment>
)
