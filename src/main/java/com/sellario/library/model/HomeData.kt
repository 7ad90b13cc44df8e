/*
 * Holds one immutable profile record with its pricing, experience, media, feeds, courses and sport
 * lists, with no behavior of its own beyond what a Kotlin data class generates: equality, hashing,
 * copy and component functions. Nested data comes from DynamicData, DynamicInfo, CourseData and
 * SportInfo.
 */
package com.sellario.library.model

import java.math.BigDecimal

/**
 * Callers must always pass the last nine parameters, createTime through updateTime, since they
 * have no defaults. Earlier ones can be omitted, so userId falls back to "0" and industry to "-".
 */
data class HomeData(
    val userId: String? = "0",
    val coverImg: String? = "",
    val nickname: String? = "",
    val youthCoachingYears: String? = "",
    val coachingYears: String? = "",
    val playingYears: String? = "",
    val pricing: BigDecimal? = null,
    val regularVenue: String? = "",
    val regularCity: String? = "",
    val photoAlbum: String? = "",
    val teacherDescription: String? = "",
    val identityVerification: Int = 0,
    val gender: String? = "",//性别
    val teacherType: Int = 0,              // 老师类型
    val bestPerformance: String? = "",     // 最佳战绩
    val medalImageList: List<String>? = null,      // 奖章列表
    val teacherFeedsList: List<DynamicData>? = null,    // 动态列表
    val industry: String? = "-",             // 行业
    val hasYouthExperience: String? = "",    // 青训经验
    val topBackImage: String? = "",
    val orderCount: Int = 0,
    val dynamicInfo: DynamicInfo? = null,
    val coachSportTypeList: List<String>? = null,
    val assistantSportTypeList: List<String>? = null,
    val courseList: List<CourseData>? = null,
    val createTime: String,
    val description: String,
    val hasCourse: String,
    val id: Int,
    val passCoachApply: Boolean,
    val sportInfoList: List<SportInfo>,
    val sportType: String,
    val sportTypeList: List<String>,
    val updateTime: String,
)
