/*
 * Serializable holder of nullable coach and stadium info, plus a mutable selected course position
 * starting at 0.
 */
package com.sellario.library.net.model

import com.sellario.library.model.PlaceData
import com.sellario.library.model.TeacherData
import java.io.Serializable

data class AgainOneOrderModel(
    val coachInfo: TeacherData?,
    val stadiumInfo: PlaceData?,
    var selectedCoursePos: Int = 0
) : Serializable
