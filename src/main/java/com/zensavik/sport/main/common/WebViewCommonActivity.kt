/*
 * Generic in-app browser screen that loads either a URL or an HTML fragment, chosen by a load-type
 * extra. skipTo writes the title, load type, URL and HTML into the intent. initView configures the
 * WebView, then reads the type and loads the matching content, wrapping HTML in a page template
 * that fits images to the screen width. A JavaScript bridge is registered under the name
 * "android". The back key steps through web history before leaving, and the lifecycle callbacks
 * call the view's own pause, resume and destroy methods.
 */
package com.zensavik.sport.main.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.zensavik.sport.databinding.ActivityWebViewCommonBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.NamedThreadFactory
import com.obnolia.base_library.utils.LogUtil
import webclient.AppWebChromeClient
import webclient.AppWebViewClient
import java.util.concurrent.ScheduledThreadPoolExecutor

/**
 * @desc webview公共界面
 */
class WebViewCommonActivity : BaseActivity() {

    private val binding by lazy {
        ActivityWebViewCommonBinding.inflate(layoutInflater)
    }

    companion object {
        fun skipTo(
            activity: Activity,
            url: String? = "",
            title: String? = "",
            loadType: Int = LOAD_URL,
            data: String = ""
        ) {
            val intent = Intent(activity, WebViewCommonActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("web_load_type", loadType)
            intent.putExtra("url", url)
            intent.putExtra("web_load_html", data)
            activity.startActivity(intent)
        }

        /**
         * LOAD_URL is the default, and any type other than LOAD_HTML also takes the URL branch.
         */
        const val LOAD_URL = 0
        const val LOAD_HTML = 1
    }

    /**
     * Wraps the fragment in a full HTML page. The body font size is the pixel value of 14dp on
     * this device, and images are capped at the page width, with auto height keeping their aspect
     * ratio.
     */
    private fun handleWebImageSize(htmlData: String): String {
        // 图片宽度限制为 100%，使其适应屏幕宽度
        val fontSize = DensityUtils.dip2px(14F) // 假设 14dp 是字体大小
        return """
            <html>
              <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <style>
                  body {
                    font-size: $fontSize px;
                    word-wrap: break-word;
                    margin: 0;
                    padding: 0 0px;
                    line-height: 1.6;
                    color: #333;
                  }
                  img {
                    max-width: 100%;
                    height: auto;
                  }
                </style>
              </head>
              <body>
                $htmlData
              </body>
            </html>
            """
    }

    private var executor: ScheduledThreadPoolExecutor? = null
    private val TAG = "WebViewCommonActivity"
    private var mLoadType = LOAD_URL

    override fun initView() {
        executor = ScheduledThreadPoolExecutor(1, NamedThreadFactory("WebViewCommonActivity"))
        mLoadType = intent.getIntExtra("web_load_type", LOAD_URL)
        binding.webView.apply {
            settings.apply {
                domStorageEnabled = true
                databaseEnabled = true
                javaScriptEnabled = true
                //禁用放缩
                setSupportZoom(false)
                loadsImagesAutomatically = true
                databaseEnabled = true
                allowContentAccess = true
                domStorageEnabled = true
                // With the wide viewport and overview mode off, the page is laid out at the device
                // width, matching the template's viewport meta tag.
                useWideViewPort = false
                loadWithOverviewMode = false
            }
            webViewClient = AppWebViewClient()
            webChromeClient = AppWebChromeClient()
        }
        // Only LOAD_HTML reads the HTML extra; if that extra is missing, nothing is loaded.
        if (mLoadType == LOAD_HTML) {
            intent.getStringExtra("web_load_html")?.let {
                var contentData = handleWebImageSize(it)
                binding.webView.loadDataWithBaseURL("", contentData, "text/html", "utf-8", "")
                LogUtil.i(TAG, "$TAG: loadHTML $contentData")
            }
        } else { //其他默认加载
            // A missing URL extra likewise leaves the WebView empty.
            intent.getStringExtra("url")?.let {
                binding.webView.loadUrl(it)
                LogUtil.i(TAG, "$TAG: loadUrl $it")
            }
        }
        intent.getStringExtra("title")?.let {
            binding.myTitle.setTitleContent(it)
        }
        //js 端通过 android 这个名字调用安卓端
        binding.webView.addJavascriptInterface(WebJsInterface(this), "android")
    }

    override fun setConView(): ActivityWebViewCommonBinding {
        return binding
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onDestroy() {
        // The view's own teardown runs before the base activity's onDestroy.
        binding.webView.ondestory()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first goes to the previous web page; only when there is no earlier page does the
        // key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // The view is paused before the activity's onPause and resumed before its onResume.
        binding.webView.onpause()
        super.onPause()
    }


    override fun onResume() {
        binding.webView.onresume()
        super.onResume()
    }
}
