/*
 * Holds a date, start and end times, minimum price, weekday and today flag, with no defaults.
 */
package com.sellario.library.model

data class PlaceTimeAndPriceModel(
        val dateTime: String,
        val endTime: String,
        val minPrice: String,
        val startTime: String,
        val today: Boolean,
        val week: String)
