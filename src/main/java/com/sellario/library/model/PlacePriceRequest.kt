/*
 * Pairs a stadium id with a booking time, both nullable and defaulting to empty.
 */
package com.sellario.library.model

data class PlacePriceRequest(
    val stadiumId: String? = "",
    val bookingTime: String? = "",
)
