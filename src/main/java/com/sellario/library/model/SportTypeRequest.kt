/*
 * Carries a sport type and an apply type, both nullable strings, unlike the Int applyType used by
 * the other models.
 */
package com.sellario.library.model

data class SportTypeRequest(
    val sportType: String? = "",
    val applyType: String? = ""
)
