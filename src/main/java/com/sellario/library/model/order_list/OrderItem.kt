/*
 * Immutable value holding one venue booking entry, with no defaults, so every field must be given.
 */
package com.sellario.library.model.order_list

data class OrderItem(
    val bookingTime: String,
    val endTime: Int,
    val id: Int,
    val price: String,
    val sellFlag: Boolean,
    val startTime: Int,
    val venueName: String
)
