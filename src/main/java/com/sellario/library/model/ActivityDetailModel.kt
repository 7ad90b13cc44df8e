package com.sellario.library.model

/**
 * No field has a default or accepts null, so every value must be supplied. Latitude and longitude
 * are held as text and must be parsed before numeric use. userImgList is a list, while
 * userInfoList is a single String.
 */
data class ActivityDetailModel(
    val activityBrief: String, //是	String	赛事简要
    val activityDeadline: String, //是	String	赛事报名截止时间
    val activityDescribe: String, //是	String	赛事描述
    val activityPrice: String,//是	String	赛事价格
    val activityRegistrationTime: String,//是	String	赛事报名时间
    val activityStartTime: String, //是	String	赛事开始时间
    val activityStopTime: String,//是	String	赛事结束时间
    val activityTips: String, //是	String	赛事注意事项
    val activityTitle: String, //是	String	赛事标题
    val address: String, //是	String	赛事地点
    val applicantsNumber: Int, // 是	Int	赛事报名人数
    val courseName: String, //是	String	赛事名称
    val createTime: String, //是	String	创建时间
    val id: Int, //是	Int	赛事id
    val latitude: String, // 是	String	球馆纬度
    val longitude: String,//		String	球馆经度
    val peopleLimit: Int, //是	Int	赛事报名人数限制
    val photoAlbum: String, //是	String	赛事相册
    val poster: String,//是	String	赛事海报
    val registrationStatus: Int, //是	Int	赛事报名状态
    val sportType: String,//是	String	运动类型
    val stadiumId: Int, //		Int	球馆id
    val stadiumPhotoAlbum: String, // 是	String	球馆相册
    val status: String, //是	String	赛事状态
    val type: Int, //是	Int	赛事类型
    val updateTime: String, //是	String	更新时间
    val userImgList: List<String>, //	报名头像
    val userInfoList: String,
    val vunueId: String //是	String	场馆id
)
