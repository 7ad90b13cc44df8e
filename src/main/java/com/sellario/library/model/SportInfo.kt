/*
 * Holds a sport type and three integer codes; every field has a default, and it is Serializable.
 */
package com.sellario.library.model

import java.io.Serializable

data class SportInfo(
    val applyType: Int = 0,
    val auditStatus: Int = 0,

    val sportType: String = "",

    val teacherType: Int = 0,
) : Serializable
