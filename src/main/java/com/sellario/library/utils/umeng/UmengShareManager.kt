/*
 * Wraps the Umeng SDK for analytics, social sharing and third-party login. preInit registers the
 * app key and channel, automatic page statistics, the WeChat, QQ and Weibo credentials, a
 * file-provider authority and logging; init then completes SDK setup with the same key and
 * channel. share and login both check through PackageManager that the target platform's app is
 * installed. If it is missing, they report a NameNotFoundException to the caller's callback and
 * stop. Otherwise they hand the platform to the SDK through a listener adapter that wraps that
 * callback.
 */
package com.sellario.library.utils.umeng

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.sellario.library.utils.AppUtils.AppConfig

object UmengShareManager {

    /**
     * 初始化
     *
     * @param application application
     * @param isDebug     isDebug
     * @param channel     渠道
     */
    fun init(
        application: Application,
        isDebug: Boolean,
        channel: String?
    ) {
        // Completes SDK setup with the same key as preInit, registered for the phone device type;
        // a null channel is passed on unchanged.
        UMConfigure.init(
            application,
            AppConfig.UM_KEY,
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
    }

    /**
     * 预初始化
     *
     * @param application application
     * @param isDebug     是否是debug
     * @param channel     渠道
     */
    fun preInit(application: Application, isDebug: Boolean, channel: String?) {
        UMConfigure.preInit(
            application,
            AppConfig.UM_KEY,
            channel
        )

        // 开启app页面自动统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        // setting
        PlatformConfig.setWeixin(AppConfig.WX_APP_ID, AppConfig.WX_APP_SECRET)
        PlatformConfig.setQQZone(AppConfig.QQ_APP_ID, AppConfig.QQ_APP_SECRET)
        PlatformConfig.setSinaWeibo(
            AppConfig.WB_APP_ID,
            AppConfig.WB_APP_SECRET,
            "http://sns.whalecloud.com"
        )

        // 分享平台必须配置
        val authorityWithProvider = application.packageName + ".provider"
        PlatformConfig.setWXFileProvider(authorityWithProvider)
        PlatformConfig.setQQFileProvider(authorityWithProvider)
        PlatformConfig.setSinaFileProvider(authorityWithProvider)

        // 设置日志
        UMConfigure.setLogEnabled(isDebug)

    }

    fun share(
        activity: Activity?,
        platform: SharePlatform,
        shareAction: ShareAction,
        callback: ShareCallback?
    ) {
        var hasInstall = false
        val packageName = platform.packageName

        // The `!!` throws NullPointerException for a null activity, so that case never reaches the
        // callback.
        hasInstall = isAppInstalled(activity!!, packageName)

        // A missing app is reported through onError and nothing is shared; with a null callback
        // the failure is silent.
        if (!hasInstall) {
            callback?.onError(platform, PackageManager.NameNotFoundException("Is not installed"))
            return
        }


        // The adapter is given the platform's SDK constant together with the caller's callback,
        // which may be null.
        val listener = ShareListenerAdapter(platform.thirdParty, callback)

        shareAction
            .setPlatform(platform.thirdParty)
            .setCallback(listener)
            .share()
    }

    /**
     * 第三方登录
     *
     * @param activity Activity
     * @param platform [SharePlatform]
     * @param callback [AuthCallback]
     */
    fun login(
        activity: Activity,
        platform: SharePlatform,
        callback: AuthCallback?
    ) {
        if (!isAppInstalled(activity, platform)) {
            callback?.onError(
                platform,
                PackageManager.NameNotFoundException("Is not installed")
            )
            return
        }
        try {
            // Clears any stored authorization for this platform first, so the next call runs
            // without it; the null listener means the result of the deletion is not observed.
            UMShareAPI.get(activity).deleteOauth(activity, platform.thirdParty, null)
            // Blocks the calling thread for 200 ms. An interrupt jumps to the catch, so
            // getPlatformInfo is skipped and the callback never hears back.
            Thread.sleep(200)
            UMShareAPI.get(activity)
                .getPlatformInfo(
                    activity,
                    platform.thirdParty,
                    AuthListenerAdapter(platform.thirdParty, callback)
                )
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    private fun isAppInstalled(context: Context, platform: SharePlatform): Boolean {
        val packageName = platform.packageName
        return isAppInstalled(context, packageName)
    }

    /**
     * The uri parameter holds a package name. getApplicationInfo with flags 0 throws
     * NameNotFoundException when the package is absent; that is caught, printed and turned into
     * false.
     */
    private fun isAppInstalled(context: Context, uri: String): Boolean {
        var installed = false
        try {
            val packageManager = context.packageManager
            packageManager.getApplicationInfo(uri, 0)
            installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return installed
    }


}
