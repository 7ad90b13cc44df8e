/*
 * Forwards debug, info and error messages to Android Log only while NEED_LOG is true, and it
 * starts false.
 */
package com.obnolia.base_library.utils

import android.util.Log

object LogUtil {
    var NEED_LOG: Boolean = false

    fun d(tag: String, msg: String) {
        if (!NEED_LOG) return
        Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        if (!NEED_LOG) return
        Log.i(tag, msg)
    }

    fun e(tag: String, msg: String) {
        if (!NEED_LOG) return
        Log.e(tag, msg)
    }
}
