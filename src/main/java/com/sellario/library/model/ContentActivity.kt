/*
 * All seven fields are required non-null strings with no defaults, so every value must be
 * supplied.
 */
package com.sellario.library.model

data class ContentActivity(
    val id: String,
    val activityTitle: String,
    val orderPrice: String,
    val activityStartTime: String,
    val activityStopTime: String,
    val courseName: String,
    val payTime: String
)
