package com.sellario.library.net.model

/**
 * 多选标签
 */
data class MultipleSelectLabelModel(
    val name: String,// 名称
    val flag: Boolean // 是否选中
)
