package webclient

import android.webkit.WebChromeClient

/**
 * The chrome client of the in-app web pages; it keeps WebChromeClient's default behaviour.
 */
open class AppWebChromeClient : WebChromeClient()
