/*
 * Immutable value with generated equality and copy, holding a user's profile details.
 */
package com.sellario.library.model

/**
 * Every field has a default, so callers may pass any subset; strings start empty, the sport list
 * null, faceAuth zero.
 */
data class UserInfoData(
    val coverImg: String? = "",//个人主页封面
    val topBackImage: String? = "",//封面
    val gender: String? = "",//性别
    val nickname: String? = "",//昵称
    val description: String? = "",//个人简介
    val birthday: String? = "",//生日
    val regularCity: String? = "",//常驻城市
    val phoneNumber: String? = "",//电话号码
    val sportInfoList: List<SportTypeInfo>? = null,
    val teacherId: String? = "",
    val faceAuth: Int = 0,
)
