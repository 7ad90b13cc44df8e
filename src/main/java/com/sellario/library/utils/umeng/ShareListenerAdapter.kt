package com.sellario.library.utils.umeng

import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Passes Umeng's share events to the app's ShareCallback as the SharePlatform of [media]. A null
 * callback drops them.
 */
class ShareListenerAdapter(
    private val media: SHARE_MEDIA,
    private val callback: ShareCallback?
) : UMShareListener {

    private fun platform(p: SHARE_MEDIA?): SharePlatform? = SharePlatform.of(p ?: media)

    override fun onStart(p: SHARE_MEDIA?) {
        callback?.onStart(platform(p))
    }

    override fun onResult(p: SHARE_MEDIA?) {
        callback?.onSucceed(platform(p))
    }

    override fun onError(p: SHARE_MEDIA?, t: Throwable?) {
        callback?.onError(platform(p), t)
    }

    override fun onCancel(p: SHARE_MEDIA?) {
        callback?.onCancel(platform(p))
    }
}
