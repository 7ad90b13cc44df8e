/*
 * Same four fields as SportInfo, except that sportType may be null; Serializable.
 */
package com.sellario.library.model

import java.io.Serializable

data class SportTypeCenter(
    val sportType: String? = "",
    val auditStatus: Int = 0,
    val teacherType: Int = 0,
    val applyType: Int = 0,
): Serializable
