/*
 * One booked slot of an order, as listed in StadiumModel.orderItem.
 */
package com.sellario.library.net.model

/**
 * Time is held twice: startTime and endTime as integers, bookingTime as text.
 */
data class StadiumOrderItem(
    val id: String,
    val orderId: String,
    val stadiumId: Int,
    val venueId: Int,
    val venueName: String,
    val venueGroupId: Int,
    val bookingTime: String,
    val startTime: Int,
    val endTime: Int,
    val price: String,
    val sellFlag: Boolean,
    val validFlag: Any
)
