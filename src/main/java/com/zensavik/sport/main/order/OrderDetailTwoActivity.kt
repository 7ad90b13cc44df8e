/*
 * Opens a second order detail screen that takes no intent extras, gives its bound layout to the
 * base class and listens for taps on imgDh.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zensavik.sport.databinding.ActivityOrderDetailTwoBinding
import callbacks.ClickListenerHost
import com.sellario.library.base.BaseActivity

@SuppressLint("CustomSplashScreen")
class OrderDetailTwoActivity : BaseActivity(), ClickListenerHost {
    private val binding by lazy { ActivityOrderDetailTwoBinding.inflate(layoutInflater) }
    /**
     * A fixed amount string, already formatted with the yuan sign and two decimals.
     */
    private var accountMoney = "¥1299.00"

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, OrderDetailTwoActivity::class.java)

            activity.startActivity(intent)
        }
    }

    override fun initView() {
        setOnClickListener(binding.imgDh)
    }

    override fun initData(bundle: Bundle?) {}

    /**
     * Returning true asks BaseActivity to register this screen on the event bus.
     */
    override fun isRegisterBus() = true

    override fun setConView() = binding

    override fun onClick(view: View) {
        when (view) {
            binding.imgDh -> {

            }

        }
    }
}
