/*
 * Carries an update request's fields: type must be supplied, while every other field is nullable
 * and optional.
 */
package com.sellario.library.model

data class UpdateFeedRequest(
    val id: String? = "",
    val content: String? = "",
    val videoUrl: String? = "",
    val cirImageJson: String? = "",
    val type: Int,
    val  itemName: String? = "",
    val address: String? = "",
    val title: String? = ""
)
