/*
 * Wraps one nullable cirImageJson string, defaulting to empty rather than null.
 */
package com.sellario.library.model

data class DynamicInfo(
    val cirImageJson: String? = "",
)
