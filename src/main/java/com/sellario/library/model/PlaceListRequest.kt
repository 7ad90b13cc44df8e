/*
 * Carries paging, filter and sort values; latitude and longitude have no defaults, so callers must
 * pass both.
 */
package com.sellario.library.model

data class PlaceListRequest(
    var pageNum: Int = 0,
    val pageSize: Int = 0,
    var sportType: String? = "",
    val sortType: Int = 0,
    val address: String? = "",
    var courseType: String? = "",
    var latitude: String,
    var longitude: String,
)
