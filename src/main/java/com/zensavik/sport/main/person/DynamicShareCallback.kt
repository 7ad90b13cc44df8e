/*
 * Handles share results from ShareHelper by showing a toast only on success; cancel and error
 * callbacks do nothing.
 */
package com.zensavik.sport.main.person

import com.sellario.library.utils.umeng.ShareCallback
import com.sellario.library.utils.umeng.SharePlatform
import com.sellario.library.view.CustomToast

class DynamicShareCallback internal constructor() : ShareCallback {
    override fun onSucceed(platform: SharePlatform) {
        CustomToast.showText("分享成功")
    }

    override fun onCancel(platform: SharePlatform) {
    }

    override fun onError(platform: SharePlatform, t: Throwable) {
    }
}
