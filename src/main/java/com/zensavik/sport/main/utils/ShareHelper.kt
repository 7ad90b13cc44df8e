/*
 * Routes share requests through a one-time initialization gate, then either to a platform picker
 * dialog or straight to one platform. Each gated entry point first checks
 * MyApplication.app.isInitialized. When that flag is false, it shows
 * DialogManager.initializedDialog with a callback that holds the original arguments. On "ok", that
 * callback runs initUm, sets the flag and calls the same entry point again on the main dispatcher
 * after 500 ms. Once initialized, the media is wrapped in a ShareAction, and the chosen ShareData
 * goes to UmengShareManager unless the platform is one that is reported directly. The forwarding
 * share overload skips the gate and only relays the picked item.
 */
package com.zensavik.sport.main.utils

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.zensavik.sport.main.MyApplication
import com.sellario.library.dialog.DialogManager
import com.sellario.library.model.ShareData
import com.sellario.library.net.ResultListener
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.umeng.SharePlatform
import com.sellario.library.utils.umeng.ShareCallback
import com.sellario.library.utils.umeng.UmengShareManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 分享封装
 *
 */
object ShareHelper {


    /**
     * 分享
     */
    fun share(context: Activity, content: UMWeb, list: MutableList<ShareData>, otherList: MutableList<ShareData>, listen: ShareCallback) {
        // When not initialized, the dialog takes over and this call ends; the share resumes only
        // if the dialog reports "ok" to InitThenShareCallback.
        if (!MyApplication.app.isInitialized) {
            DialogManager.initializedDialog(context, InitThenShareCallback(context, content, list, otherList, listen))
            return
        }

        // The ShareAction is built and given its media before the dialog opens, so the listener
        // only has to pick the platform.
        val shareAction = ShareAction(context)

        shareAction.withMedia(content)

        DialogManager.shareDialog(context, list, otherList, ShareActionListener(listen, context, shareAction))
    }

    /**
     * Receives the item picked in the share dialog; a null pick does nothing.
     */
    private  class ShareActionListener(private val listen: ShareCallback, private val context: Activity, private val mShareAction: ShareAction) : ResultListener<ShareData> {
        override fun result(data: ShareData?) {

            data?.let {
                // HONOR, MORE, ALIPAY and POCKET are reported to the caller as succeeded without
                // calling UmengShareManager; any other platform is shared through the prepared
                // ShareAction, and listen receives whatever UmengShareManager reports.
                if (it.shareType == SharePlatform.HONOR ||
                        it.shareType == SharePlatform.MORE ||
                        it.shareType == SharePlatform.ALIPAY ||
                        it.shareType == SharePlatform.POCKET) {
                    listen.onSucceed(it.shareType)
                } else {
                    UmengShareManager.share(
                            context,
                            it.shareType,
                            mShareAction,
                            listen)
                }
            }
        }
    }

    /**
     * Handles the initialization dialog's string result: the two document labels open the matching
     * web page and leave initialization pending, "ok" completes it, and any other string is
     * ignored.
     */
    private class InitThenShareCallback(private val context: Activity, private val content: UMWeb, private val list: MutableList<ShareData>, private val otherList: MutableList<ShareData>, private val listen: ShareCallback) : StringSuccessListener {
        override fun onSuccess(t: String) {
            when (t) {
                "隐私政策" -> PageNavigator.skipToWeb(context,
                        "https://web.example/production-api/system/notice/golf/privacyPolicyHtml",
                        "隐私政策")
                "服务协议" -> PageNavigator.skipToWeb(context,
                        "https://web.example/production-api/system/notice/golf/ServiceHtml ",
                        "服务协议")
                "ok" -> {
                    MyApplication.app.initUm()
                    // Setting the flag before retrying lets the repeated share call pass the gate
                    // instead of reopening the dialog.
                    MyApplication.app.isInitialized = true
                    CoroutineScope(Dispatchers.Main).launch {
                        // After 500 ms on the main dispatcher, share runs again with the stored
                        // arguments, which now take the initialized path.
                        delay(500)
                        share(context, content, list, otherList, listen)
                    }
                }
            }
        }
    }

    /**
     * 图片分享
     */
    fun shareImg(context: Activity, content: UMImage, list: MutableList<ShareData>, otherList: MutableList<ShareData>, listen: ShareCallback) {
        // Same gate as share, but an "ok" resumes through shareImg with the stored image.
        if (!MyApplication.app.isInitialized) {
            DialogManager.initializedDialog(context, InitThenImageShareCallback(context, content, list, otherList, listen))
            return
        }
        val shareAction = ShareAction(context)

        shareAction.withMedia(content)

        DialogManager.shareDialog(context, list, otherList, ImageShareActionListener(listen, context, shareAction))
    }

    /**
     * Image counterpart of ShareActionListener, with the same split between directly reported
     * platforms and UmengShareManager.
     */
    private class ImageShareActionListener(private val listen: ShareCallback, private val context: Activity, private val mShareAction: ShareAction) : ResultListener<ShareData> {
        override fun result(data: ShareData?) {
            data?.let {
                if (it.shareType == SharePlatform.HONOR ||
                        it.shareType == SharePlatform.MORE ||
                        it.shareType == SharePlatform.ALIPAY ||
                        it.shareType == SharePlatform.POCKET) {
                    listen.onSucceed(it.shareType)
                } else {
                    UmengShareManager.share(
                            context,
                            it.shareType,
                            mShareAction,
                            listen)
                }
            }
        }
    }

    /**
     * Same label handling as InitThenShareCallback; an "ok" re-enters shareImg after 500 ms.
     */
    private class InitThenImageShareCallback(private val context: Activity, private val content: UMImage, private val list: MutableList<ShareData>, private val otherList: MutableList<ShareData>, private val listen: ShareCallback) : StringSuccessListener {
        override fun onSuccess(t: String) {
            when (t) {
                "隐私政策" -> PageNavigator.skipToWeb(context,
                        "https://web.example/production-api/system/notice/golf/privacyPolicyHtml",
                        "隐私政策")
                "服务协议" -> PageNavigator.skipToWeb(context,
                        "https://web.example/production-api/system/notice/golf/ServiceHtml ",
                        "服务协议")
                "ok" -> {
                    MyApplication.app.initUm()
                    MyApplication.app.isInitialized = true
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(500)
                        shareImg(context, content, list, otherList, listen)
                    }
                }
            }
        }
    }

    /**
     * 单独点击分享类型
     */
    fun shareOne(context: Activity, content: UMImage, d: ShareData, listen: ShareCallback) {
        // There is no picker dialog on this path, so d.shareType goes straight to
        // UmengShareManager, including HONOR, MORE, ALIPAY and POCKET.
        if (!MyApplication.app.isInitialized) {
            DialogManager.initializedDialog(context, InitThenSingleShareCallback(context, content, d, listen))
            return
        }
        val shareAction = ShareAction(context)

        shareAction.withMedia(content)

        UmengShareManager.share(
                context,
                d.shareType,
                shareAction,
                listen)
    }

    /**
     * Same label handling as the other init callbacks; an "ok" re-enters shareOne with the stored
     * ShareData.
     */
    private class InitThenSingleShareCallback(private val context: Activity, private val content: UMImage, private val data: ShareData, private val listen: ShareCallback) : StringSuccessListener {
        override fun onSuccess(t: String) {
            when (t) {
                "隐私政策" -> PageNavigator.skipToWeb(context,
                        "https://web.example/production-api/system/notice/golf/privacyPolicyHtml",
                        "隐私政策")
                "服务协议" -> PageNavigator.skipToWeb(context,
                        "https://web.example/production-api/system/notice/golf/ServiceHtml ",
                        "服务协议")
                "ok" -> {
                    MyApplication.app.initUm()
                    MyApplication.app.isInitialized = true
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(500)
                        shareOne(context, content, data, listen)
                    }
                }
            }
        }
    }

    /**
     * 转发用的
     */
    fun share(context: Activity, list: MutableList<ShareData>, otherList: MutableList<ShareData>, listen: ResultListener<ShareData>) {

        // No initialization check and no ShareAction here; the caller decides what to do with the
        // picked item.
        DialogManager.shareDialog(context, list, otherList, ForwardingResultListener(listen))
    }

    /**
     * Passes every result, null included, unchanged to the wrapped listener.
     */
    private class ForwardingResultListener(private val listen: ResultListener<ShareData>) : ResultListener<ShareData> {
        override fun result(data: ShareData?) {
            listen.result(data)
        }
    }

}
