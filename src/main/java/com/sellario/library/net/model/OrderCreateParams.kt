package com.sellario.library.net.model

/**
 * 订单创建请求参数
 */
data class OrderCreateParams(
        val userId: String = "",
        val bookingTime: String = "",
        val coachId: Int = 0,
        val coachPrice: String = "",
        val courseCount: Int = 0,
        val courseId: Int = 0,
        val couponId: Int = 0,
        val customerName: String = "",
        val customerNumber: Int = 0,
        val customerPhone: String = "",
        val gender: String = "",
        val orderItems: List<StadiumOrderItem>? = null,
        val orderRemarks: String = "",
        val orderType: Int = 0,
        val stadiumId: Int = 0)
