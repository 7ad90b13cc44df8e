/*
 * Holds a teacher or coach profile as one flat data class whose properties all have defaults, so
 * Kotlin also emits a no-argument constructor and instances can be built from partial data, such
 * as JSON that Gson fills in. Most text fields default to an empty string, counts held as text
 * default to "0", and the lists default to null or empty.
 */
package com.sellario.library.model

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable
import java.math.BigDecimal

/**
 * Java serialization of an instance succeeds only if MedalInfo, DynamicData, CourseData and
 * SportInfo are Serializable too. As a data class, equals, hashCode and copy cover every
 * constructor property, including the mutable userId, selectPosition and coachId, so changing one
 * of those alters the hash of an instance already stored in a hash-based collection. Gson reads
 * and writes followStatus through IntBooleanTypeAdapter instead of its default boolean handling.
 */
data class TeacherData(

    var userId: String? = "0",

    val coverImg: String? = "",
    val nickname: String? = "",
    val youthCoachingYears: String? = "",
    val coachingYears: String? = "",
    val playingYears: String? = "",
    val pricing: BigDecimal?=null,
    val regularVenue: String? = "",
    val regularCity: String? = "",
    val photoAlbum: String? = "",
    val description: String? = "",
    val identityVerification: Int = 0,
    val gender: String? = "",
    val teacherType: Int = 0,
    val bestPerformance: String? = "",
    val bestPerformanceLabel: String? = "",
    val medalList: List<MedalInfo>?=null,
    val teacherFeedsList: List<DynamicData>?=null,
    val industry: String? = "-",
    val hasYouthExperience: String? = "",
    val topBackImage: String? = "",
    val orderCount:Int=0,
    val courseList: List<CourseData>?=null,

    var selectPosition:Int=0,
    var coachId:String="",
    val alipayAccount: String = "",
    val alipayName: String = "",
    val applyType: String = "",
    val areaSelection: String = "",
    val availableTimes: String = "",
    val birthday: String = "",
    val bookingEnabled: Int = 0,
    val create: String="",
    val createTime: String = "",
    val faceAuth: String = "",
    val hourlyPrice: String = "",
    val identityCard: String = "",
    val isCancel: Int = 0,
    val passCoachApply: String = "",
    val phoneNumber: String = "",
    val platformCoins: Double = 0.0,
    val price: String = "",
    val pricingStandard: String = "",
    val realName: String = "",
    val recommendationWeight: Double = 0.0,
    val sportType: String = "",
    val sportTypeList: List<String> = emptyList(),
    val spotterUserIds: String = "",
    val teacherDescription: String = "",
    val teacherId: Int = 0,
    val teacherIdentity: String = "",
    val updateTime: String = "",
    val version: String = "",
    val dynamicInfo: String = "",
    val hasCourse: String = "",
    val id: Int = 0,
    val medalImageList: List<String> = emptyList(),
    val sportInfoList: List<SportInfo> = emptyList(),

    @JsonAdapter(IntBooleanTypeAdapter::class)
    val followStatus: Boolean=false,

    val monthAvgTeachHour: String?="",
    val finishOrderCount: String?="",
    val rating: String?="",
    val totalReviews: String?="",
    val likeCount: String = "0",
    val fansCount: String = "0",
    val followCount: String = "0",
    val sportStyleLabel:String="",
    val sportStyle: List<String> = emptyList(),
    val teachTag:List<String> = emptyList(),
    ): Serializable {

}
