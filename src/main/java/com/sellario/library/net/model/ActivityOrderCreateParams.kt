/*
 * Carries the fields for creating an activity order; userCouponId defaults to 0.
 */
package com.sellario.library.net.model

data class ActivityOrderCreateParams(
    val activityId: Int,
    val userName: String,
    val userPhone: String,
    val sportType: String,
    val userCouponId: Int = 0
)
