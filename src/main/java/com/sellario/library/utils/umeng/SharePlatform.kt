package com.sellario.library.utils.umeng

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * The share targets the app offers, each with its Umeng platform and the package of the client
 * app that must be installed. HONOR, MORE, ALIPAY and POCKET also serve as plain menu entries.
 */
enum class SharePlatform(val thirdParty: SHARE_MEDIA, val packageName: String) {
    WECHAT(SHARE_MEDIA.WEIXIN, "com.tencent.mm"),
    CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE, "com.tencent.mm"),
    QQ(SHARE_MEDIA.QQ, "com.tencent.mobileqq"),
    QZONE(SHARE_MEDIA.QZONE, "com.tencent.mobileqq"),
    SINA(SHARE_MEDIA.SINA, "com.sina.weibo"),
    HONOR(SHARE_MEDIA.HONOR, "com.hihonor.android.launcher"),
    MORE(SHARE_MEDIA.MORE, "android"),
    ALIPAY(SHARE_MEDIA.ALIPAY, "com.eg.android.AlipayGphone"),
    POCKET(SHARE_MEDIA.POCKET, "com.ideashower.readitlater.pro");

    companion object {
        fun of(media: SHARE_MEDIA?): SharePlatform? = values().firstOrNull { it.thirdParty == media }
    }
}
