package com.sellario.library.net

import java.io.Serializable

/**
 * Coach fields default to null, so a request can rate only the stadium. Stadium ID, stars and text
 * default to empty or zero instead.
 */
data class OrderCommentRequest(

    //订单编号
    val orderNo: String = "",
    //教练 ID
    val coachId: String? = null,
    //教练名称
    val coachName: String? = null,
    //教练头像
    val coachAvatar: String? = null,
    //场地 ID
    val stadiumId: String = "",
    //场地名称
    val stadiumName: String? = null,
    //场地头像
    val stadiumAvatar: String? = null,
    //教练服务评分
    val coachEvaluateStars: Int? = null,
    //教练服务标签
    val coachEvaluateLabel: List<String>? = null,
    //场地服务评分
    val stadiumEvaluateStars: Float = 0f,
    //场地服务信息
    val stadiumEvaluateInfo: String = "",
    //照片
    val evaluateImg: List<String> = emptyList(),
    //其它评价
    val otherInfo: String = ""
) : Serializable
