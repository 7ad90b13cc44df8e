package com.sellario.library.net.model

/**
 * 获取接单列表参数
 */
data class TakeOrderListParams(
     var orderType:String="",
     var queryType:String="",
     var distance:String="",
     var longitude:String="",
     var latitude:String="",
     var sportType:String="",
     var sortType:String="",
     var sortRule:String="",
     var dateRange:String="",
     var minPrice:String="",
     var maxPrice:String="",
     var pageNum:Int=1,
     val pageSize: Int = 20,
)
