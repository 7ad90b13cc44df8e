/*
 * Person profile data mapped by Gson; sex and avatar are also read from the keys gender and
 * coverImg, but are written as sex and avatar.
 */
package com.sellario.library.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for absent keys.
 */
data class  PersonBaseData(
    val userId: String? = "",
    val teacherId : String? = null,
    var deptId : String? = "",
    val applyType : String? = "",
    val userName: String? = "",
    val nickname: String? = "",
    val phoneNumber: String? = "",
    @SerializedName(value = "sex", alternate = ["gender"])
    val sex: String? = "",
    val email: String? = "",
    @SerializedName(value = "avatar", alternate = ["coverImg"])
    val avatar: String? = "",
    val status: String? = "",
    val identityVerification: Int = 0,
    val playingYears: String? = "",
    val regularVenue: String? = "",
    val regularCity: String? = "",
    val youthCoachingYears: String? = "",
    val platformCoins: Int = 0,
    val topBackImage: String? = "",
    val teacherDescription: String? = "",

)
