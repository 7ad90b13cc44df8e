/*
 * Paging and filter parameters for a home request; only pageNum is reassignable.
 */
package com.sellario.library.model

data class HomeRequest(
    var pageNum: Int = 0,
    val pageSize: Int = 0,
    val sportType: String? = "",
    val teacherType: String = ""
)
