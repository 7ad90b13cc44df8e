/*
 * Carries one application version record, with its name, code, explanation, download URL and
 * integer flags, all required at construction.
 */
package com.sellario.library.model

data class UpdateVersion(
    val appType: String,
    val createBy: String,
    val createTime: String,
    val forcedUpdating: Int,
    val isUsed: Int,
    val remark: String,
    val updateBy: String,
    val updateTime: String,
    val versionCode: String,
    val versionExplain: String,
    val versionId: Int,
    val versionName: String,
    val versionUrl: String
)
