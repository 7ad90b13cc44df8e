/*
 * Bundles a list of MedalItemModel entries with optional MedalWearInfoModel and three strings; all
 * fields have defaults.
 */
package com.sellario.library.model

data class MedalModel(
    val medalHave: String = "",
    val wearInfo: MedalWearInfoModel? = null,
    val nickname: String = "",
    val coverImg: String = "",
    val data: List<MedalItemModel> = listOf()
)
