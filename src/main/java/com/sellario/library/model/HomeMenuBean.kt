package com.sellario.library.model

/**
 * 首页底部tab页数据
 */
data class HomeMenuBean(

    val name: String? = "",

    var isSelected: Boolean = false,

    val imgNormal: Int,

    val imgSelected: Int
)
