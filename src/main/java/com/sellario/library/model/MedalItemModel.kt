/*
 * Holds the fields of a single medal entry as a plain value type.
 */
package com.sellario.library.model

/**
 * Every property is nullable with a default: strings empty, wearFlag 0, getFlag false, id and
 * validDuration null.
 */
data class MedalItemModel(
    val medalId: String? = "",
    val remark: String? = "",
    val userId: String? = "",
    val wearFlag: Int? = 0,
    val getFlag: Boolean? = false,
    val conditionDescription: String? = "",
    val createTime: String? = "",
    val id: Int? = null,
    val imageUrl: String? = "",
    val name: String? = "",
    val notGetImageUrl: String? = "",
    val validDuration: Int? = null
)
