/*
 * Withdraws the balance handed in by skipTo to an Alipay account. A tap on tvLogin checks the name
 * and account fields with ValidationUtils, then checks that the balance is positive. It then shows
 * a confirmation dialog with the amount. Only the "ok" tag goes on to call addTransactions with 0
 * and the trimmed name and account. Success toasts and closes the page, while failure shows the
 * server's message if there is one.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import callbacks.ClickListenerHost
import com.zensavik.sport.databinding.WithdrawBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogManager
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.ValidationUtils

@SuppressLint("CustomSplashScreen")
class WithdrawActivity : BaseActivity(), ClickListenerHost {
    /**
     * description 导航者【只负责页面的跳转逻辑和传参】
     */
    companion object {
        fun skipTo(activity: Activity, content: Int) {
            val intent = Intent(activity, WithdrawActivity::class.java)
            intent.putExtra("content", content)
            activity.startActivity(intent)
        }
    }

    /**
     * Shown unformatted after "¥", so 1234 displays as ¥1234. A missing extra reads as 0, which
     * the tap handler rejects.
     */
    private var accountMoney: Int = 0
    private val binding by lazy { WithdrawBinding.inflate(layoutInflater) }

    override fun setConView(): WithdrawBinding {
        return binding
    }

    override fun initView() {
        accountMoney = intent.getIntExtra("content", 0)

        setOnClickListener(binding.tvLogin)
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun onClick(view: View) {
        if (view == binding.tvLogin) {
            // The fields are trimmed before validation and before sending. Both checks share one
            // message, and the name is checked first.
            if (!ValidationUtils.valid(binding.etName.text.trim().toString())) {
                toast("请输入支付宝姓名、账号")
                return
            }
            if (!ValidationUtils.valid(binding.etNo.text.trim().toString())) {
                toast("请输入支付宝姓名、账号")
                return
            }
            if (accountMoney <= 0) {
                toast("暂无可提现的余额!")
                return
            }
            DialogManager.okOrCancelDialog(
                this,
                "确认要将余额提现至支付宝账户吗？",
                "¥" + accountMoney,
                object : StringSuccessListener {
                    override fun onSuccess(tag: String) {
                        // Any tag other than "ok" leaves the page unchanged.
                        if (tag == "ok") {
                            // The fields are read again when the user confirms. accountMoney
                            // itself is not passed to this call.
                            SportNetApi.addTransactions(0, binding.etName.text.trim().toString(),
                                binding.etNo.text.trim().toString(), object : ResultCallback<Any?> {
                                    override fun onSuccess(success: Any?) {
                                        toast("提现申请发起成功，请耐心等待查收")
                                        finish()
                                    }

                                    override fun onFailure(errCode: Int, errMsg: String?) {
                                        // A null message shows no toast, and the page stays open
                                        // either way.
                                        errMsg?.let { toast(it) }
                                    }
                                })
                        }
                    }
                })
        }
    }
}
