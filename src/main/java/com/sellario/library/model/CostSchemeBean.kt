/*
 * Holds a sport type, certificate image paths and an editable list of CostAddBean entries;
 * passFlag is read-only after construction.
 */
package com.sellario.library.model

data class CostSchemeBean(
        // 资格证
        var sportType:String? = "",
        // 证书相片
        var certImageList: List<String>? = null,
        // 添加列表
        var coachCourseList: MutableList<CostAddBean>? = null,
        val passFlag:String = "0"
)
