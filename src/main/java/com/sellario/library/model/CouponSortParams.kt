/*
 * Mutable query parameters for sorting and paging coupons; all fields have defaults, pageNum
 * starts at 1 and pageSize is fixed at 20.
 */
package com.sellario.library.model

data class CouponSortParams(
    var orderPrice: String = "",
    var scene: Int = 0,//场景：0.课程下单，1礼品下单
    var sortRule: String = "",
    var sortType: String = "",
    var sportType: String = "",
    //教练或场馆价格
    var coachPrice: String = "",
    var venuePrice: String = "",
    //课程id或礼品ID
    var activeId: String = "",
    var pageNum: Int = 1,
    val pageSize: Int = 20
)
