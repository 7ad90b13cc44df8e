/*
 * Uses Long ids, unlike MedalItemModel's String medalId and Int id; no property has a default, so
 * all eleven must be given.
 */
package com.sellario.library.model

data class MedalWearInfoModel(
    val id: Long,
    val userId: Long,
    val medalId: Long,
    val validDuration: String?,
    val expiredTime: String?,
    val wearFlag: Int,
    val createTime: String,
    val name: String?,
    val imageUrl: String?,
    val notGetImageUrl: String?,
    val conditionDescription: String
)
