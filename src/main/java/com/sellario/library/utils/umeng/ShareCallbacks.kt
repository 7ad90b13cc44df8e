package com.sellario.library.utils.umeng

import com.sellario.library.utils.AppUtils

/**
 * Shared handling of share events that every ShareCallback passes on.
 */
object ShareCallbacks {
    /**
     * Records that [callback]'s share to [platform] has started.
     */
    fun dispatchStart(callback: ShareCallback, platform: SharePlatform?) {
        AppUtils.logDebug(AppUtils.um_share_tag, "share start: $platform (${callback.javaClass.name})")
    }
}
