/*
 * Launch screen that decides whether to show a first-install dialog before moving on to the main
 * screen. On first run, an answer of "ok" calls MyApplication.app.initUm, stores the install flag
 * and navigates to main. Any other answer closes the screen. Later runs call initUm only for a
 * logged-in user and then go straight to main. The screen also listens on EventBus, so a
 * CommonServer event opens a web page, and tapping the progress view skips ahead.
 */
package com.zensavik.sport.test

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.zensavik.sport.databinding.SplashBinding
import com.zensavik.sport.main.MyApplication
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogManager
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.SPUtils
import com.sellario.library.view.CircleProgressbar
import callbacks.ClickListenerHost

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(), ClickListenerHost {

    private val binding: SplashBinding by lazy { SplashBinding.inflate(layoutInflater) }

    /**
     * Required for eventData to receive CommonServer events, since BaseActivity registers with the
     * bus only when this returns true.
     */
    override fun isRegisterBus(): Boolean {
        return true
    }

    private fun countDown() {
        binding.tvProgress.setCountDownListen(object : CircleProgressbar.CountDownListener {
            override fun onProgress(progress: Int) {
                // Navigates only when progress equals 100, stopping the bar first so the countdown
                // ends there.
                if (progress == 100) {
                    binding.tvProgress.stop()
                    PageNavigator.skipToMain(this@SplashActivity)
                }
            }
        })
        binding.tvProgress.start()
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        when (event) {
            is BaseEventMap.CommonServer -> {
                // Opens the url and title carried in the event payload.
                PageNavigator.skipToWeb(this, event.data.url, event.data.title)
            }

            else -> {
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        // The flag is written as true only after an "ok" answer, so a declined dialog appears
        // again on the next launch.
        if (!SPUtils.getBoolean("is_first_install")) {
            DialogManager.serverDialog(this, object : StringSuccessListener {
                override fun onSuccess(t: String) {
                    if (t == "ok") {
                        MyApplication.app.initUm()
                        SPUtils.put("is_first_install", true)
                        PageNavigator.skipToMain(this@SplashActivity)
                    } else {
                        finish()
                    }
                }
            })
        } else {
            if (SportUtils.isLogin()) {
                MyApplication.app.initUm()
            }
            PageNavigator.skipToMain(this)
        }
    }

    override fun initView() {
        setOnClickListener(binding.tvProgress)
    }

    override fun onClick(view: View) {
        if (view == binding.tvProgress) {
            // Stopping first keeps the countdown from later reaching 100 and opening main a second
            // time.
            binding.tvProgress.stop()
            PageNavigator.skipToMain(this)
        }

    }

    override fun setConView(): SplashBinding {
        return binding
    }
}
