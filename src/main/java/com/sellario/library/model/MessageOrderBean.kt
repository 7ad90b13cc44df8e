/*
 * Holds one order message record: booking, coach, stadium, price, status and refund details, plus
 * its order items and activity content.
 */
package com.sellario.library.model

data class MessageOrderBean(
    val bookingTime: String,
    val coachId: Int,
    val coachName: String?="",
    val createTime: String,
    val id: Int,
    val logType: Int,
    val orderId: String,
    val orderItemArr: List<OrderItemArr>,
    val orderPrice: String,
    val orderStatus: Int,
    val orderType: Int,
    val readFlag: Int,
    val remark: String,
    val stadiumId: Int,
    val stadiumName: String,
    val tagUserId: Int,
    val updateTime: String,
    val userId: Int,
    val userName: String,
    val contentActivity: ContentActivity,
    val refundReason: String,
    val realPrice: String,
    val courseId: Int

)
