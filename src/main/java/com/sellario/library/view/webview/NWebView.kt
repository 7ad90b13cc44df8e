package com.sellario.library.view.webview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView

/**
 * A WebView with lifecycle helpers for its host screen: onpause/onresume pause and resume the
 * page and its timers, ondestory tears the view down.
 */
open class NWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    fun onpause() {
        onPause()
        pauseTimers()
    }

    fun onresume() {
        onResume()
        resumeTimers()
    }

    /**
     * Stops loading, detaches from the parent and destroys the view; it can't be used afterwards.
     */
    fun ondestory() {
        stopLoading()
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        clearHistory()
        (parent as? ViewGroup)?.removeView(this)
        removeAllViews()
        destroy()
    }
}
