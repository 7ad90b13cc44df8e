/*
 * Maps a JSON object whose keys are the strings "1" to "5" onto five lists of strings, one field
 * per key.
 */
package com.sellario.library.net

import com.google.gson.annotations.SerializedName

data class CoachStarLabelResponse (
    @SerializedName("1") val one: List<String>,
    @SerializedName("2") val two: List<String>,
    @SerializedName("3") val three: List<String>,
    @SerializedName("4") val four: List<String>,
    @SerializedName("5") val five: List<String>
)
