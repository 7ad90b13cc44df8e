/*
 * Carries one venue's listing data: cover image, coordinates and address, prices kept as
 * BigDecimal, opening hours with their prices, phone, areas, rating and like state. Fields default
 * to empty strings, zeros, empty lists or null, so a partly filled instance can still be built.
 */
package com.sellario.library.model

import java.math.BigDecimal

/**
 * Only longitude, latitude, address, city name and sport type are var; every other field is fixed
 * once constructed.
 */
data class PlaceData(
    val coverImg: String? = "",
    val distance: String? = "",
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var address: String? = "",
    val courseName: String? = "",
    val courseDescription: String? = "",
    val courseId: String? = "",
    val sessionPrice: BigDecimal? = null,
    val courseArea: String? = "",
    val pricingStandard: String? = "",
    val availableTimes: String? = "",
    val photoAlbum: String? = "",
    var cityNameChinese: String? = "",
    var sportType: String? = "",
    val hourlyPrice: BigDecimal? = null,
    val aiMaxPrice: BigDecimal? = null,
    val aiMinPrice: BigDecimal? = null,
    val minPrice: String? = null,
    val courseType: Int = 0,//场地场次类型
    val orderCount: Int = 0,//场地订单数
    val businessTimeAndPrice: List<PlaceTimeAndPriceModel> = listOf(),//营业时间和价格
    val phone: String = "",
    val stadiumArea: List<String> = listOf(),
    val starCount: Float = 0f //评分
    , val tunnelNumber: Int = 0
    , val likeFlag: Boolean = false//是否点赞
) {


}
