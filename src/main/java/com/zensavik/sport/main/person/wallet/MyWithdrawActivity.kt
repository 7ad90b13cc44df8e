/*
 * Lets the user withdraw from their balance. The amount given to MyWalletActivity.skipTo arrives
 * under the "one" extra and pre-fills both the amount field and the balance label. The withdraw
 * button sends name, phone and amount in one request, and only WithdrawCallback sees the result.
 */
package com.zensavik.sport.main.person.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import callbacks.ClickListenerHost
import com.zensavik.sport.databinding.MyWithdrawBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.model.WithdrawalParams

class MyWithdrawActivity : BaseActivity(), ClickListenerHost {
    private val binding: MyWithdrawBinding by lazy { MyWithdrawBinding.inflate(layoutInflater) }
    private var price: String? = ""
    override fun initData(bundle: Bundle?) {
    }

    private fun withdrawalByAlipay() {
        val name = binding.etName.text.toString()
        val phone = binding.etPhone.text.toString()
        val amount = binding.etMoney.text.toString()
        // Fields are sent as typed, with no checks here; WithdrawalParams takes phone before name.
        SportNetApi.withdrawalByAlipay(WithdrawalParams(phone, name, amount, 1), WithdrawCallback())
    }

    override fun initView() {
        // The field keeps whatever the user types, while price holds the original amount so
        // "withdraw all" can restore it.
        price = intent.getStringExtra("one")
        binding.etMoney.setText(price)
        price?.let { binding.etMoney.setSelection(it.length) }
        binding.tvBalance.text = "可提现金额:¥$price"
        setOnClickListener(binding.tvWithdrawAll, binding.tvWithdraw)
    }

    override fun onClick(view: View) {
        if (view == binding.tvWithdrawAll) {
            binding.etMoney.setText(price)
            price?.let { binding.etMoney.setSelection(it.length) }
        } else if (view == binding.tvWithdraw) {
            withdrawalByAlipay()
        }
    }

    companion object {
        fun skipTo(activity: Activity, price: String?) {
            val intent = Intent(activity, MyWithdrawActivity::class.java)
            intent.putExtra("one", price)
            activity.startActivity(intent)
        }
    }

    override fun setConView() = binding

    override fun isRegisterBus(): Boolean = true
}
