/*
 * Immutable holder for a coupon's claim state, message text, id and picture.
 */
package com.sellario.library.model

data class CouponInfoModel(
    /**
     * 是否已领用
     */
    val isGet: Boolean,
    val messageInfo: String,
    /**
     * 优惠券id
     */
    val officialId: Int,
    /**
     * 凭证图片
     */
    val picture: String,
)
