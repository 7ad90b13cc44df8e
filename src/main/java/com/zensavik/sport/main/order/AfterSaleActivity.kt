/*
 * Shows the after-sale entry for one order and lets the user open the refund page only while the
 * order allows it. skipTo passes the order id and status as extras. initView reads them and maps
 * the status to a label and the isClick lock. eventData can later lock the entry when a
 * CommonResult titled "售后" arrives. onClick checks isClick before opening the refund page.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityAfterSaleBinding
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.utils.AppUtils
import callbacks.ClickListenerHost

@SuppressLint("CustomSplashScreen")
class AfterSaleActivity : BaseActivity(), ClickListenerHost {
    companion object {
        /**
         * The id defaults to "" and the type to 0. Type 0 matches no case in initView, so the
         * entry stays clickable with the layout's own label.
         */
        fun skipTo(activity: Activity, id: String? = "", type: Int = 0) {
            val intent = Intent(activity, AfterSaleActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    private val binding: ActivityAfterSaleBinding by lazy {
        ActivityAfterSaleBinding.inflate(layoutInflater)
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    /**
     * 0 lets a tap open the refund page; 1 (processing) and 2 (refunded) block it.
     */
    private var isClick = 0
    private var orderStatus = 0

    private var id: String? = ""

    override fun initView() {
        id = intent.getStringExtra("id")
        orderStatus = intent.getIntExtra("type", 0)
        // A status other than 7, 10, 12 or 13 leaves isClick at 0 and the label unchanged, so the
        // entry still leads to the refund page.
        when (orderStatus) {
            //7 10
            7, 10 -> {
                isClick = 0
                binding.tvAfterSale.setContent("退款申请")
            }
            //12
            12 -> {
                isClick = 2
                binding.tvAfterSale.setContentColor(AppUtils.getColor(R.color.c_a3acbe))
                binding.tvAfterSale.setContent("退款申请（已退款）")
            }
            //13
            13 -> {
                isClick = 1
                binding.tvAfterSale.setContentColor(AppUtils.getColor(R.color.c_a3acbe))
                binding.tvAfterSale.setContent("退款申请（正在处理，请耐心等待）")
            }
        }

        setOnClickListener(binding.tvAfterSale)
    }

    override fun onClick(view: View) {
        if (view == binding.tvAfterSale) {
            // Only the unlocked state navigates; taps in a locked state do nothing.
            if (isClick == 0) PageNavigator.skipToRefundCase(this, id)
        }
    }

    override fun setConView(): ActivityAfterSaleBinding = binding

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.CommonResult) {
            val data = event.data
            // Only a result with this exact title locks the entry. The label is replaced only when
            // content is non-null, but the entry is greyed and locked either way.
            if (data.title == "售后") {
                isClick = 1
                binding.tvAfterSale.setContentColor(AppUtils.getColor(R.color.c_a3acbe))
                data.content?.let { binding.tvAfterSale.setContent(it) }
            }
        }
    }

    override fun initData(bundle: Bundle?) {}
}
