/*
 * Holds one order record as an immutable value, keeping prices, times and coordinates as strings
 * and statuses, types and gender as integer codes.
 */
package com.sellario.library.model.order_list

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor property; all
 * properties are non-null vals, so a changed order is produced with copy.
 */
data class OrderListModel(
    val bookingEndTime: String,
    val bookingStartTime: String,
    val bookingTime: String,
    val coachId: Int,
    val coachName: String,
    val coachPrice: String,
    val courseCount: Int,
    val courseId: Int,
    val courseName: String,
    val coursePrice: String,
    val coverImg: String,
    val createTime: String,
    val customerName: String,
    val customerNumber: Int,
    val customerPhone: String,
    val distance: String,
    val gender: Int,
    val id: String,
    val latitude: String,
    val longitude: String,
    val medalImageList: List<String>,
    val orderItemList: List<OrderItem>,
    val orderPrice: String,
    val orderRemarks: String,
    val orderStatus: Int,
    val orderType: Int,
    val payTime: String,
    val paymentMethod: Int,
    val sportType: String,
    val stadiumId: Int,
    val stadiumImage: String,
    val stadiumName: String,
    val topBackImage: String,
    val userId: Int,
    val venueCount: Int,
    val venuePrice: String
)
