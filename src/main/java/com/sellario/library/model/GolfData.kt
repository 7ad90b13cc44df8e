package com.sellario.library.model

//描述：高尔夫球具数据

data class GolfData(
    val year: String? = "",//年份
    val describe: String? = "",//描述
    val unit: String? = ""//单位
)
