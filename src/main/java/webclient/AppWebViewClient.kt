/*
 * Decides for each navigation request. http and https return false, so the WebView loads them
 * itself. Any other scheme, a null one included, is offered to the system as an ACTION_VIEW
 * intent.
 */
package webclient

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps http(s) links inside the WebView; other schemes are left to the system.
 */
open class AppWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        if (scheme == "http" || scheme == "https") return false
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles this scheme; nothing to open.
        }
        // True tells the WebView not to load the URL, whether or not an activity was found for it.
        return true
    }
}
