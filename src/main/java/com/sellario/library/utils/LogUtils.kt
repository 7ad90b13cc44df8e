package com.sellario.library.utils

/**
 * The debug logger under the name ActivityStackManager uses: AppUtils.logDebug.
 */
typealias LogUtils = AppUtils
