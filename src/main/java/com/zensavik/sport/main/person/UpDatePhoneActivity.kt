/*
 * Changes the account's phone number in two steps: request an SMS code for the typed number, then
 * submit the number and code through SportNetApi.updatePhone. On success it posts a CommonResult
 * event labelled "手机号" with the new number and closes. The text of tvCode acts as the guard
 * against re-requesting a code.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zensavik.sport.databinding.UpdatePhoneBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.CommonResultData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.ValidationUtils
import callbacks.ClickListenerHost
import org.greenrobot.eventbus.EventBus

@SuppressLint("CustomSplashScreen")
class UpDatePhoneActivity : BaseActivity(), ClickListenerHost {

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, UpDatePhoneActivity::class.java))
        }
    }

    private val binding: UpdatePhoneBinding by lazy {
        UpdatePhoneBinding.inflate(layoutInflater)
    }


    override fun setConView(): UpdatePhoneBinding {
        return binding
    }

    override fun initView() {
        binding.tvCode.setHasBg(false)
        setOnClickListener(binding.tvCode, binding.tvOk)
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvCode -> {
                // A code request goes through only while tvCode shows the label "获取验证码". Any other
                // text returns early.
                if (binding.tvCode.text != "获取验证码") return
                // If the field's text is null, this chain yields the string "null". That string
                // fails the 11-character check below.
                val phone = binding.ePhone.text?.trim().toString()
                // The number must pass ValidationUtils.valid and be exactly 11 characters, so a
                // 10-digit entry is rejected.
                if (!(ValidationUtils.valid(phone) && phone.length == 11)) {
                    toast("手机号码输入有误！")
                    return
                }
                binding.tvCode.isSelected = false
                binding.tvCode.start()
                // This call has no callback, so the countdown keeps running whatever the request's
                // outcome.
                SportNetApi.sendMessage(phone, "5")
            }

            binding.tvOk -> {
                val phone = binding.ePhone.text?.trim().toString()
                val code = binding.eCode.text?.trim().toString()
                // Only lengths are checked here. For example, an 11-character phone with the code
                // "123" is rejected, while the code "1234" passes.
                if (phone.length != 11 || code.length < 4) {
                    toast("输入有误")
                    return
                }
                SportNetApi.updatePhone(phone, code, object : ResultCallback<Any?> {
                    override fun onSuccess(data: Any?) {
                        toast("手机号修改成功")
                        // The event carries the new number so other screens can update without
                        // reloading.
                        EventBus.getDefault().post(
                            BaseEventMap.CommonResult(
                                CommonResultData("手机号", phone)
                            )
                        )
                        finish()
                    }
                    override fun onFailure(code: Int, msg: String?) {
                        // A failure with a null message shows nothing, and the activity stays
                        // open.
                        msg?.let { toast(it) }
                    }
                })
            }
        }
    }
}
