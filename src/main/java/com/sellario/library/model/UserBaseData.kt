/*
 * Holds a user's profile data for Gson conversion, including counts, sport lists and a
 * coach-application flag.
 */
package com.sellario.library.model

import com.google.gson.annotations.JsonAdapter

/**
 * Most fields default to empty strings, null or zero, but birthday, bookingEnabled and regularCity
 * need values; passCoachApply, the only var, converts through IntBooleanTypeAdapter.
 */
data class UserBaseData(
    val teacherId: String? = "",
    val coverImg: String? = "",
    val topBackImage: String? = "",
    val gender: String? = "",
    val nickname: String? = "",
    val phoneNumber: String? = "",
    val description: String? = "",
    val platformCoins: String? = "",
    val orderCount: Int = 0,
    val medalCount: Int = 0,
    val userDynamicCount: Int = 0,
    val sportInfoList: List<SportTypeCenter>? = null,
    val sportTypeList: List<String>? = null,
    val coachSportTypeList: List<String>? = null,
    val assistantSportTypeList: List<String>? = null,
    @JsonAdapter(IntBooleanTypeAdapter::class) var passCoachApply: Boolean = false,
    val birthday: String,
    val bookingEnabled: Int,
    val regularCity: String,//城市

)
