package com.sellario.library.net.model

/**
 * Each entry configures one field named by fieldName. singleFlag decides how many content items
 * may be picked.
 */
data class ApplyCoachConfigModel(
    val content: List<String>, //配置列表内容
    val name: String, //配置列表信息
    val fieldName: String, //配置字段名称
    val singleFlag: Boolean //是否是单选类型，true 单选，false 多选
)
