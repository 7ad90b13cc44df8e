/*
 * Serializable record where only course name, unit and price can be reassigned after construction.
 */
package com.sellario.library.model

import java.io.Serializable

data class CostAddBean(
    val id: String? = "",
    var courseName: String? = "",     // 课程名称
    var countUnit: String? = "",      // 计价单位
    var coursePrice: String? = "",    // 定价
    val sportType: String? = "",
    val auditMsg: String? = "",       // 审核备注
    val courseCount: Int = 0,         // 课时数量
    val auditStatus: Int = 0,         // 审核状态
    val aiPrice: String? = "",
    val targetId: String? = ""
) : Serializable
