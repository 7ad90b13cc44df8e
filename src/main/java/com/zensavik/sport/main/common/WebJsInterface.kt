/*
 * Bridge object exposed to page JavaScript: jumpToAndroid logs whatever string the page passes and
 * shows it as a toast if ValidationUtils accepts it.
 */
package com.zensavik.sport.main.common

import android.content.Context
import android.webkit.JavascriptInterface
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.CustomToast

/**
 * @desc js调安卓
 */
class WebJsInterface(private val mContext: Context) {
    /**
     * Only methods with this annotation can be called from JavaScript.
     */
    @JavascriptInterface
    fun jumpToAndroid(jsParam: String?) {
        AppUtils.logDebug("web_view_tag", "js交互数据 = " + jsParam)
        if (ValidationUtils.valid(jsParam)) {
            jsParam?.let {
                //显示js带过来的参数
                CustomToast.showText(it)
            }
        }
    }

}
