/*
 * Describes one medal, with every text field defaulting to empty; Serializable enables Java object
 * serialization.
 */
package com.sellario.library.model

import java.io.Serializable

data class MedalInfo(
    val medalName: String? = "",

    val name: String? = "",

    val imageUrl: String? = "",

    val medalId: String? = "",

    val remark: String? = "",

    val obtainedCount: String? = "",
): Serializable
