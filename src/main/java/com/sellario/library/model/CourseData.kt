/*
 * Serializable record of one course: name, prices, counts, and audit, deletion and sales state;
 * every String field defaults to empty, while the Int fields have no default and must be passed.
 */
package com.sellario.library.model

import java.io.Serializable

data class CourseData(
    val id: String? = "",
    val courseName: String? = "",
    val coursePrice: String? = "",
    val countUnit: String? = "",
    val aiPrice: String? = "",//原价
    val courseCount: String? = "",
    val auditMsg: String = "",
    /**
     * 审核状态：0、待审核  1、审核成功 2、审核失败
     */
    val auditStatus: Int,
    val createTime: String = "",
    /**
     * 删除标识：0：未删除，1：已删除
     */
    val delFlag: Int,
    /**
     *  0没有销量，>0有数量
     */
    val sellCount: Int,
    val sportType: String = "",
    val updateTime: String = "",
    val userId: Int,
): Serializable
