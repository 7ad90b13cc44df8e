package com.sellario.library.net.model

// 场馆订单详情
data class StadiumModel(
    val orderItem: List<StadiumOrderItem>,
    val timeList: List<StadiumTime>,
    val venueList: List<StadiumVenue>,
)
