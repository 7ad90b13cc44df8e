/*
 * Settings screen that shows the app version, marks an available update with a dot, and sends taps
 * to legal web pages, feedback, about, update, logout and account write-off. Logout and write-off
 * end in the same local sequence: the token and shared preferences are cleared, login state 2 is
 * posted on EventBus, and every activity except main is finished. Write-off runs that sequence
 * only after the server has answered, whether the request succeeded or failed.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zensavik.sport.databinding.SettingBinding
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LoginState
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.ActivityStackManager
import com.sellario.library.utils.SPUtils
import callbacks.ClickListenerHost
import org.greenrobot.eventbus.EventBus

@SuppressLint("CustomSplashScreen")
class SettingActivity : BaseActivity(), ClickListenerHost {

    private val binding by lazy {
        SettingBinding.inflate(layoutInflater)
    }

    override fun setConView() = binding

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    override fun initData(intent: Bundle?) {
    }

    override fun initView() {
        // The version row shows the version name with a "v" prefix.
        binding.tvVersion.setDescribe("v" + SportUtils.getVersionNam())
        // The dot's visibility also serves as the flag checked when the version row is tapped.
        binding.newDot.visibility = if (SportUtils.isNewVersion()) View.VISIBLE else View.GONE
        setOnClickListener(
            binding.tvPrivate,
            binding.tvServer,
            binding.tvVersion,
            binding.tvOk,
            binding.tvFeedBack,
            binding.tvAbout,
            binding.tvWriteOff
        )
    }

    override fun onClick(v: View) {
        if (v === binding.tvOk) {
            SportUtils.clearToken()
            SPUtils.clear()
            // Subscribers elsewhere receive login state 2 and update their own state.
            EventBus.getDefault().post(BaseEventMap.CommonLoginState(LoginState(2)))
            // Leaves only the main activity, so the user lands there logged out.
            ActivityStackManager.getInstance().finishAllActivityExceptMain()
        } else if (v === binding.tvServer) {
            PageNavigator.skipToWeb(
                this,
                "https://portal.example/production-api/system/notice/golf/ServiceHtml ",
                "服务协议"
            )
        } else if (v === binding.tvPrivate) {
            PageNavigator.skipToWeb(
                this,
                "https://portal.example/production-api/system/notice/golf/privacyPolicyHtml",
                "隐私政策"
            )
        } else if (v === binding.tvVersion) {
            // A tap starts the update only while the dot is shown; otherwise it does nothing.
            if (binding.newDot.visibility == View.VISIBLE) {
                SportUtils.updateVersion(this)
            }
        } else if (v === binding.tvFeedBack) {
            PageNavigator.skipToFeedBack(this);
        } else if (v === binding.tvAbout) {
            AboutUsActivity.skipTo(this)
        } else if (v === binding.tvWriteOff) {
            // The same local logout as tvOk follows once the server has answered: the request
            // reads the token when it is sent, so clearing it first would send it without one.
            SportNetApi.zxAccount(object : ResultCallback<Any> {
                // Both callbacks ignore their arguments and log out locally, so a failed server
                // call still ends the session on the device.
                override fun onSuccess(data: Any?) = writeOff()
                override fun onFailure(code: Int, msg: String?) = writeOff()
            })
        }
    }

    /**
     * Mirrors the tvOk branch step for step, so any change to logout must be made in both places.
     */
    private fun writeOff() {
        SportUtils.clearToken()
        SPUtils.clear()
        EventBus.getDefault().post(BaseEventMap.CommonLoginState(LoginState(2)))
        ActivityStackManager.getInstance().finishAllActivityExceptMain()
    }
}
