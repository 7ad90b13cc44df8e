/*
 * Describes one sport-type profile: experience years, venue and city text, image and tag lists,
 * and audit fields.
 */
package com.sellario.library.model

/**
 * Only playingYears, bestPerformance, regularVenue and sportType are var; the lists default to
 * null, not empty, and it is not Serializable.
 */
data class SportTypeInfo(
    var playingYears: Int = 0,
    val coachingYears: Int = 0,
    val hasYouthExperience: Int = 0,
    val youthCoachingYears: Int = 0,
    val industry: String? = "",
    var bestPerformance: String? = "",
    var regularVenue: String? = "",
    val regularCity: String? = "",
    val certImages: List<String>? = null,
    var sportType: String? = "",
    val timeFlexible: Int = 0,
    val auditStatus: Int = 0,
    val applyType: Int = 0,
    val auditMsg: String? = "",
    val teachTag: List<String>? = null,
    val sportStyle: List<String>? = null,
    val specialPeopleExp: String? = ""
)
