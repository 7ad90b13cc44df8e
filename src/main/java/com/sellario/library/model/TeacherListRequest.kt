package com.sellario.library.model

/**
 * pageNum and sportType are var, so one request can be mutated and reused across pages; other
 * filters stay fixed.
 */
data class TeacherListRequest(
    var pageNum: Int = 0,
    val pageSize: Int = 0,
    val gender: String = "",//教练性别
    var sportType : String = "",//运动类型
    val teacherType: Int = 0,//教练类型
    val bestPerformance : String = "",//最好成绩
    val coachingYears: String = "",//原职教学年限
    val nickname : String = "",//教练姓名
    val playingYears: String = "",//打球年限
    val regularCity: String = "",//常驻城市
    val regularVenue: String = "",//常驻场地
    val youthCoachingYears: String = ""//青少年教学年限(年)
)
