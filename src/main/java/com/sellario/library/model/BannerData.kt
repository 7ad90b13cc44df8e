/*
 * Banner item whose getXBannerUrl returns imgUrl, an empty string by default.
 */
package com.sellario.library.model

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

data class BannerData(
    val imgUrl: String? = "",
) : SimpleBannerInfo() {
    override fun getXBannerUrl(): String? {
        return this.imgUrl
    }
}
