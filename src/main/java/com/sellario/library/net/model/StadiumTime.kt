/*
 * One time slot from StadiumModel.timeList, with each bound as an integer and as display text.
 */
package com.sellario.library.net.model

data class StadiumTime(
    val endTime: Int,
    val endTimeShow: String,
    val startTime: Int,
    val startTimeShow: String
)
