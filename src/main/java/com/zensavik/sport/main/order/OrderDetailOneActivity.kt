/*
 * Opens a single order detail screen for an order id handed over in the "id" intent extra, and
 * gives its bound layout to the base class.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zensavik.sport.databinding.OrderDetailOneBinding
import callbacks.ClickListenerHost
import com.sellario.library.base.BaseActivity

@SuppressLint("CustomSplashScreen")
class OrderDetailOneActivity : BaseActivity(), ClickListenerHost {
    private val binding by lazy { OrderDetailOneBinding.inflate(layoutInflater) }
    /**
     * Holds the id extra; getStringExtra returns null when the extra is missing, hence the
     * nullable type.
     */
    private var id: String? = ""

    companion object {
        fun skipTo(activity: Activity, id: String? = "") {
            val intent = Intent(activity, OrderDetailOneActivity::class.java)
            intent.putExtra("id", id)

            activity.startActivity(intent)
        }
    }

    override fun initView() {
        id = intent.getStringExtra("id")

        setOnClickListener(binding.tvLogin)
    }

    override fun initData(bundle: Bundle?) {

    }

    /**
     * Asks BaseActivity to register this screen with the event bus.
     */
    override fun isRegisterBus() = true
    override fun setConView() = binding

    override fun onClick(view: View) {
        when (view) {
            binding.tvLogin -> {

            }

        }
    }
}
