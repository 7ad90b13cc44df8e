package com.sellario.library.net.model

/**
 * 订单列表 - 请求参数
 */
data class OrderListParams(var orderType: String = "",
       /* 0 普通订单
        1 场地订单
        2 教练订单*/
                           var queryType: String = "",
     /* 0 预约中订单
        1 预约完成订单*/
                           var distance: String = "",
                           var longitude: String = "",
                           var latitude: String = "",
                           var sportType: String = "",
                           val orderStatus: String = "",
                           val pageNum: Int = 1, val pageSize: Int = 20)
