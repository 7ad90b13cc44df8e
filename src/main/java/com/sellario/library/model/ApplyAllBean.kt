/*
 * Pairs sport-type application info with identity-card data; both default to null.
 */
package com.sellario.library.model

data class ApplyAllBean(
    val applyInfo: SportTypeInfo? = null,
    val idCardAuth: ApplyOneBean? = null,
)
