/*
 * Sets up process-wide state when the app starts. attachBaseContext installs MultiDex first.
 * onCreate then does the rest in order: it publishes the instance through the companion's app
 * field, opens the shared-preferences store, sets up the verify service and installs global
 * refresh-layout builders. It also configures the video player, starts a background Umeng pre-init
 * and registers the class as the default uncaught-exception handler. The full Umeng init is left
 * to initUm, which later callers invoke and which runs at most once per process.
 */
package com.zensavik.sport.main

import android.content.Context
import android.os.Process
import androidx.multidex.MultiDex
import base.BaseApplication
import com.alipay.mobile.android.verify.sdk.MPVerifyService
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sellario.library.utils.AppInfo
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.SPUtils
import com.sellario.library.utils.umeng.UmengShareManager
import com.obnolia.base_library.utils.LogUtil
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager
import kotlin.system.exitProcess

class MyApplication : BaseApplication(), Thread.UncaughtExceptionHandler {

    /**
     * 用于让其它地方更方便访问全局变量
     */
    companion object {
        /**
         * Assigned in onCreate; reading it before the Application's onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: MyApplication
    }

    /**
     * Becomes true on the first initUm call and is never reset; isFirstInit is its counterpart
     * that closes the gate.
     */
    var isInitialized = false
    private var isFirstInit: Boolean = true;


    /**
     * 配置刷新、加载控件
     */
    private fun setSmartRefresh() {
        //设置全局默认配置
        //设置全局的 Header 构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context)
        }
        //设置全局的 Footer 构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            //指定为经典 Footer
            ClassicsFooter(context)
        }
        //设置全局的初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.setEnableHeaderTranslationContent(true)
                .setEnableFooterTranslationContent(true) //Footer 跟随内容移动
                .setEnableFooterFollowWhenNoMoreData(true) //没有更多数据时 Footer 跟随内容移动
                .setEnableLoadMoreWhenContentNotFull(false) //内容不满一页时不允许上拉加载
                .setEnableOverScrollDrag(false) //关闭越界拖动
        }
    }

    /**
     * 配置视频播放库
     */
    private fun setVideo() {
        val config = VideoViewConfig.newBuilder()
            .setLogEnabled(false)
            .setPlayerFactory(ExoMediaPlayerFactory.create())
            .build()
        VideoViewManager.setConfig(config)
    }

    /**
     * 在onCreate方法前执行
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs right after the base context is attached and before onCreate, so the startup code
        // that follows can load classes from secondary dex files.
        MultiDex.install(this)
    }

    /**
     * 初始化友盟，只执行一次
     */
    fun initUm() {
        // Both flags change before the worker thread starts, so a repeat call returns at once even
        // while the first init is still running.
        if (isFirstInit) {
            AppUtils.logDebug("COMMON_TAG", "友盟初始化------")
            isInitialized = true;
            isFirstInit = false
            //友盟初始化
            Thread {
                // Runs on its own thread, so initUm returns before Umeng is ready.
                UmengShareManager.init(
                    this,
                    false,
                    AppInfo.getChannelName()
                )
            }.start()
        }
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        com.sellario.library.utils.SPUtils.init(this, "golf_sp")
        //支付宝安全SDK
        MPVerifyService.setup(this)
        // These builders are static defaults, so they only reach refresh layouts created after
        // this call.
        setSmartRefresh()
        //视频播放库配置
        setVideo()
        //友盟预初始化
        Thread {
            // The pre-init thread is not joined, so it may still be running when initUm starts the
            // full init.
            UmengShareManager.preInit(this, false, AppInfo.getChannelName())
        }.start()

        //捕获崩溃日志
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    //捕获崩溃日志并结束进程
    override fun uncaughtException(t: Thread, e: Throwable) {
        LogUtil.e("EException", "uncaughtException: "+e.message)
        // Killing its own pid ends the process; exitProcess(10) is only reached if the kill has
        // not yet taken effect, with 10 as the exit status.
        Process.killProcess(Process.myPid())
        exitProcess(10)
    }
}
