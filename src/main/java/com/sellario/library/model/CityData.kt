/*
 * Holds a school name with its first letter; isTitle can be toggled after creation.
 */
package com.sellario.library.model

data class CityData(
    val schoolName: String? = "",
    val firstLetter: String? = "",
    var isTitle: Boolean = false
)
