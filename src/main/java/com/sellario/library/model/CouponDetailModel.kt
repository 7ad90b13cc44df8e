/*
 * Carries one coupon record: isShowRule is the only mutable and defaulted property, so the other
 * thirty, none nullable, must all be supplied when it is built.
 */
package com.sellario.library.model

/**
 * Because the defaulted isShowRule comes first, a call that omits it must name its arguments;
 * toggling it also changes equals and hashCode.
 */
data class CouponDetailModel(
        var isShowRule:Boolean = false,
        val activityId: Int,
        val applicableScenarios: Int,
        val brief: String,
        val code: String,
        val createTime: String,
        val endTime: String,
        val id: Int,
        val imageUrl: String,
        val isGet: Int,
        val messageInfo: String,
        val minConsumption: String,
        val name: String,
        val picture: String,
        val sportType: String,
        val startTime: String,
        val status: Int,
        val title: String,
        val type: Int,
        val updateTime: String,
        val useRule: String,
        val userIds: String,
        val value: Int,
        val couponName: String,
        val couponPrice: String,
        val getTime: String,
        val officialId: Int,
        val orderId: String,
        val useFlag: String,
        val useTime: String,
        val userId: Int
)
