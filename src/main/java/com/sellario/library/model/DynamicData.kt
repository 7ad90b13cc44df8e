/*
 * Holds one dynamic record as a flat serializable value: mostly nullable strings, a few Int counts
 * and sizes, and three mutable fields.
 */
package com.sellario.library.model

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument instance exists; strings default to empty but
 * topBackImage defaults to null. The generated equals and hashCode include the var fields, so
 * changing likeCount, likeFlag or fansFlag changes equality.
 */
data class DynamicData(
    val id: String? = "",
    val nickname: String? = "",
    val coverImg: String? = "",
    val userId: String? = "",
    val title: String? = "",
    val content: String? = "",
    val cirImageCover: String? = "",
    val videoPlaceholder: String? = "",
    val cirImageJson: String? = "",
    val createdAt: String? = "",
    val cirIpAddress: String? = "",
    val cirAddress: String? = "",
    val cirType: String? = "",
    val videoUrl: String? = "",
    val type: Int = 0,//分类id
    var likeCount: Int = 0,
    var likeFlag: Boolean = false,
    var fansFlag: Boolean = false,
    val cirHight: Int = 0,
    val cirWidth: Int = 0,
    val commentCount: Int = 0,
    val deletedAt: String? = "",
    val images: String? = "",
    val spotterFeedIds: String? = "",
    val spotterUserIds: String? = "",
    val tags: String? = "",
    val updatedAt: String? = "",
    val gender: Int = 0,
    val topBackImage: String? = null //背景图片
) : Serializable
