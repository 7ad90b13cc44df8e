/*
 * Holds one order's payment record as an immutable value: its ids, course, coach, venue, booking
 * window, customer details, prices and payment or refund times, with equality and copy supplied by
 * the data class.
 */
package com.sellario.library.net.model

/**
 * Every property except coursePrice has a default of 0 or an empty string, so callers must pass
 * coursePrice. Prices are kept as strings, not numbers.
 */
data class OrderPayInfoModel(
        val createTime: String = "",
        val updateTime: String = "",
        val id: String = "",
        val userId: Int = 0,
        val stadiumId: Int = 0,
        val coachId: Int = 0,
        val courseId: Int = 0,
        val courseName: String = "",
        val coursePrice: String,

    val courseCount: Int = 0,
    val gender: Int = 0,

    val bookingTime: String = "",
    val customerName: String = "",
    val customerPhone: String = "",
    val customerInt: Int = 0,
    val orderRemarks: String = "",
    val coachPrice: String = "",
    val venueCount: Int = 0,

    val venuePrice: String = "",
    val orderPrice: String = "",
   val paymentMethod: String = "",
    val orderStatus: String = "",

    val orderType: Int = 0,
    val bookingStartTime: String = "",
    val bookingEndTime: String = "",
    val sportType: String = "",
    val payTime: String = "",
    val refundTime: String = "",
    val stadiumName: String = "",
    val stadiumImage: String = "",
    val coachName: String = "",
)
