/*
 * Collects a personal signature from a text box and hands it back through an EventBus CommonResult
 * event labelled "个性签名". Nothing is sent to the network here. The activity closes right after
 * posting.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zensavik.sport.databinding.UserSignBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.CommonResultData
import com.sellario.library.utils.ValidationUtils
import callbacks.ClickListenerHost
import org.greenrobot.eventbus.EventBus

@SuppressLint("CustomSplashScreen")
class UserSignActivity : BaseActivity(), ClickListenerHost {

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity, UserSignActivity::class.java
                )
            )
        }
    }

    private val binding: UserSignBinding by lazy {
        UserSignBinding.inflate(
            layoutInflater
        )
    }

    override fun setConView(): UserSignBinding {
        return binding
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        setOnClickListener(binding.tvSend)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {

    }

    override fun onClick(view: View) {
        if (view == binding.tvSend) {
            // Input is trimmed first, so text made only of spaces is rejected the same as empty
            // text.
            if (!ValidationUtils.valid(binding.editContent.text.toString().trim())) {
                toast("请输入自我介绍的内容!")
                return
            }
            // The trimmed text is posted as this event, which is the activity's only output.
            // Anything that saves the signature has to listen for it.
            EventBus.getDefault().post(
                BaseEventMap.CommonResult(
                    CommonResultData("个性签名", binding.editContent.text.toString().trim())
                )
            )
            finish()
        }
    }

    /**
     * Returns true to opt into BaseActivity's bus registration hook.
     */
    override fun isRegisterBus(): Boolean {
        return true
    }

}
