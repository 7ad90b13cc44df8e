package com.sellario.library.utils.umeng

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Passes Umeng's login events to the app's AuthCallback as the SharePlatform of [media]. A null
 * callback drops them.
 */
class AuthListenerAdapter(
    private val media: SHARE_MEDIA,
    private val callback: AuthCallback?
) : UMAuthListener {

    private fun platform(p: SHARE_MEDIA?): SharePlatform? = SharePlatform.of(p ?: media)

    override fun onStart(p: SHARE_MEDIA?) {
        callback?.onStart(platform(p))
    }

    override fun onComplete(p: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
        callback?.onSucceed(platform(p), data ?: emptyMap())
    }

    override fun onError(p: SHARE_MEDIA?, action: Int, t: Throwable?) {
        callback?.onError(platform(p), t)
    }

    override fun onCancel(p: SHARE_MEDIA?, action: Int) {
        callback?.onCancel(platform(p))
    }
}
