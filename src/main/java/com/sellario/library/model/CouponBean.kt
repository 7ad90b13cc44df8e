/*
 * Pairs a read-only sport string with three mutable Boolean flags, each false by default.
 */
package com.sellario.library.model

data class CouponBean(
    val sport: String? = "",
    var isShowRule: Boolean = false,
    var isShowCheck:Boolean = false,
    var isCheck:Boolean = false
) {
}
