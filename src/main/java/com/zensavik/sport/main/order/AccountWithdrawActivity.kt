/*
 * Shows the user's platform coin balance and links to the account detail page and the withdraw
 * page. initData asks SportNetApi.applyState for the balance, stores it in accountMoney and shows
 * it on tvSex. Tapping tvAge opens the withdraw page with whatever accountMoney holds at that
 * moment.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zensavik.sport.databinding.ActivityAccountWithdrawBinding
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.PersonBaseData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import callbacks.ClickListenerHost

@SuppressLint("CustomSplashScreen")
class AccountWithdrawActivity : BaseActivity(), ClickListenerHost {

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, AccountWithdrawActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Stays 0 until applyState succeeds, so tapping withdraw before the reply arrives passes 0.
     */
    private var accountMoney = 0

    private val binding: ActivityAccountWithdrawBinding by lazy {
        ActivityAccountWithdrawBinding.inflate(layoutInflater)
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun initView() {
        setOnClickListener(
            binding.tvNickName,
            binding.tvSex,
            binding.tvAge
        )
    }

    override fun onClick(view: View) {
        if (view == binding.tvNickName) {
            PageNavigator.skipToAccountDetail(this)
        } else if (view == binding.tvAge) {
            PageNavigator.skipToWithdraw(this, accountMoney)
        }
    }

    override fun initData(bundle: Bundle?) {
        SportNetApi.applyState(object : ResultCallback<PersonBaseData> {
            override fun onSuccess(data: PersonBaseData?) {
                data?.let {
                    accountMoney = it.platformCoins
                    binding.tvSex.setDescribe("$accountMoney")
                }
            }

            // On failure the shown balance and accountMoney keep their current values.
            override fun onFailure(code: Int, msg: String?) {}
        })
    }

    override fun setConView(): ActivityAccountWithdrawBinding = binding
}
