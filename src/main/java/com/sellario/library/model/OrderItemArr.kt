/*
 * Immutable value holder for one order item; only validFlag may be omitted, defaulting to an empty
 * string.
 */
package com.sellario.library.model

data class OrderItemArr(
    val bookingTime: String,
    val endTime: Int,
    val id: Int,
    val orderId: String,
    val price: String,
    val sellFlag: Boolean,
    val stadiumId: Int,
    val startTime: Int,
    val validFlag: String? = "",
    val venueGroupId: Int,
    val venueId: Int,
    val venueName: String
)
