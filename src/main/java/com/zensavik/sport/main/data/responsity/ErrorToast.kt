/*
 * Shows a toast with the message of an ApiException and ignores every other throwable.
 */
package com.zensavik.sport.main.data.responsity

import com.sellario.library.view.CustomToast

fun Throwable.errorToast() {
    (this as? ApiException)?.let {
        it.message?.takeIf { msg -> msg.isNotBlank() }?.also { msg -> CustomToast.showText(msg) }
    }
}

/**
 * Renamed on the JVM because the extension above compiles to the same static signature.
 */
@JvmName("errorToastOf")
fun errorToast(error: Throwable) = error.errorToast()
