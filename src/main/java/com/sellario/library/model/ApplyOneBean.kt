/*
 * Identity-card application record; every field defaults to an empty string, and only faceAuth is
 * mutable.
 */
package com.sellario.library.model

data class ApplyOneBean(
    val userId: String? = "",
    val name: String? = "",
    val idNumber: String? = "",
    val idCardFront: String? = "",
    val idCardBack: String? = "",
    val ocrAuth: String? = "",
    var faceAuth: String? = "",
)
