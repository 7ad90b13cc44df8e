package com.sellario.library.net.model

// 场馆订单详情查询条件
data class StadiumDetailQueryParams(
    val courseId: String,
    val latitude: String,
    val longitude: String,
)
