/*
 * Pays for an existing order with Alipay. skipTo passes the order id, amount, type and creation
 * time through the Intent; initView reads them, shows the amount and wires the buttons. initData
 * starts an expiry countdown from mOrderCreateTime, so it depends on initView having filled that
 * field first. Pressing tvOk locks further taps with mIsPaying and asks the server for an order
 * string, then goAliPay hands that string to Alipay's PayTask on a worker thread. The result
 * returns to the main thread through mHandler, which reports the outcome and unlocks the button.
 */
package com.zensavik.sport.main.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.alipay.sdk.app.PayTask
import com.zensavik.sport.databinding.CommonPayBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.common.calculateOrderRemainingPayTime
import com.sellario.library.model.PayResult
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.DateHelper
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.CustomToast
import com.obnolia.base_library.utils.LogUtil
import callbacks.ClickListenerHost
import dialog.DialogUtils
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 订单支付页
 */
class CommonPayActivity :
    BaseActivity(), ClickListenerHost {

    companion object {
        fun skipTo(
            activity: Activity,
            orderId: String = "",
            orderMoney: String = "",
            orderType: Int,
            createTime: String = ""
        ) {
            val intent = Intent(activity, CommonPayActivity::class.java)
            intent.putExtra("order_id", orderId)
            intent.putExtra("order_money", orderMoney)
            intent.putExtra("order_type", orderType)
            intent.putExtra("order_create_time", createTime)
            activity.startActivity(intent)
        }
    }

    private var mOrderType: Int = 0
    private var mOrderId: String = ""
    private var mOrderMoney: String = ""
    private var mOrderCreateTime: String = ""
    /**
     * Set before the network request and cleared in mHandler and in every failure branch, so the
     * button stays locked only while a payment is in flight.
     */
    private var mIsPaying = false
    private var countDownTimer: CountDownTimer? = null
    private val TAG = "CommonPayActivity"
    private val binding by lazy { CommonPayBinding.inflate(layoutInflater) }
    private var title: String? = ""
    private val time = 1000 * 60 * 30L

    //支付方式
    private var PAY_TYPE_ZFB = 0
    private val PAY_TYPE_WX = 1

    // 支付类型
    private var payType = PAY_TYPE_ZFB

    /**
     * Lazy, so the dialog is built the first time cancelDialog or showPayDialog reads it.
     */
    private val progressDialog by lazy { DialogUtils.showProgressDialog(this, "", false) }

    /**
     * Bound to the main looper so the result produced on the executor thread is handled where
     * views and toasts may be touched.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            cancelDialog()
            // msg.obj is the Map returned by payV2, which goAliPay put there.
            val payResult = PayResult(msg.obj as Map<String?, String?>)
            val resultStatus = payResult.resultStatus
            // Only status "9000" counts as success; any other status shows the SDK's result text
            // if ValidationUtils accepts it, else a generic failure message.
            if (TextUtils.equals(resultStatus, "9000")) {
                toast("支付成功!")
            } else {
                //支付失败状态处理
                val result = payResult.result
                toast(if (ValidationUtils.valid(result)) result else "支付失败!")
            }

            LogUtil.i(TAG, "handleMessage  handleMessage  handleMessage")
            mIsPaying = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops onTick from writing to the views after the activity is destroyed.
        countDownTimer?.cancel()
        cancelDialog()
    }

    override fun setConView() = binding

    private fun cancelDialog() {
        progressDialog.dismiss()
    }

    private fun goAliPay(orderInfo: String) {
        LogUtil.i(TAG, "goAliPay  goAliPay  goAliPay")
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            // payV2 blocks until the Alipay flow returns, which is why this runnable runs on the
            // executor thread rather than the main thread.
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            val msg = Message.obtain()
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 在子线程中调起支付
        val executor = ThreadPoolExecutor(
            1, 1, 0,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(1024),
            ThreadPoolExecutor.AbortPolicy()
        )
        // A new single-thread pool is made per payment; calling shutdown right after execute still
        // lets the queued task finish, and then the thread ends.
        executor.execute(payRunnable)
        executor.shutdown()
    }

    override fun initData(savedInstanceState: Bundle?) {
        val remainingPayTime =
            calculateOrderRemainingPayTime(mOrderCreateTime)
        // Gets the time left in milliseconds from the creation time; when it is zero or less no
        // timer starts and tvTime keeps its layout text.
        if (remainingPayTime > 0)
            // start() returns the timer itself, so the field holds the running instance that
            // onDestroy cancels.
            countDownTimer = PayCountDownTimer(remainingPayTime, this).start()
    }

    override fun initView() {
        mOrderId = intent.getStringExtra("order_id") ?: ""
        mOrderMoney = intent.getStringExtra("order_money") ?: ""
        mOrderType = intent.getIntExtra("order_type", 0)
        mOrderCreateTime = intent.getStringExtra("order_create_time") ?: ""

        //设置Title
        binding.myTitle.setTitleContent(title ?: "")
        binding.tvMoney.text = mOrderMoney

        binding.run {
            sbWechat.setOnClickListener {
                CustomToast.showText("暂不支持")
            }
            sbAlipay.setOnClickListener { switchPayType(PAY_TYPE_ZFB) }

            tvOk.setOnClickListener {
                LogUtil.i(TAG, "mIsPaying: $mIsPaying")
                // A tap that arrives while a payment is in flight is dropped here.
                if (mIsPaying) return@setOnClickListener

                mIsPaying = true

                // 5 为活动订单
                if (mOrderType == 5) {
                    payActivityOrder()
                } else {
                    payNormalOrder()
                }
            }
        }
    }

    //活动订单 pay
    private fun payActivityOrder() {
        SportNetApi.payActivityOrder(
            mOrderId,
            payType,
            object : ResultCallback<String> {
                override fun onFailure(code: Int, msg: String?) {
                    cancelDialog()
                    CustomToast.showText(msg ?: "支付失败")
                    mIsPaying = false
                }

                override fun onSuccess(result: String?) {
                    // A null or blank order string cannot be paid, so it is handled like a failure
                    // and unlocks the button.
                    if (result.isNullOrBlank()) {
                        cancelDialog()
                        CustomToast.showText("参数异常")
                        mIsPaying = false
                        return
                    }
                    goAliPay(result)
                }
            })
    }

    //普通订单 pay
    private fun payNormalOrder() {
        SportNetApi.payOrder(
            mOrderId,
            payType,
            object : ResultCallback<String> {
                override fun onFailure(code: Int, msg: String?) {
                    cancelDialog()
                    mIsPaying = false
                    CustomToast.showText(msg ?: "支付失败")
                }

                override fun onSuccess(result: String?) {
                    // Same guard as in payActivityOrder: a blank response unlocks the button
                    // instead of launching Alipay.
                    if (result.isNullOrBlank()) {
                        cancelDialog()
                        CustomToast.showText("参数异常")
                        mIsPaying = false
                        return
                    }
                    goAliPay(result)
                }
            })
    }

    //弹出支付框
    private fun showPayDialog() = progressDialog.show()

    private fun switchPayType(payType: Int) {
        // Keeps the two checkboxes in step with payType; only the Alipay button calls this, while
        // the WeChat button just shows a toast.
        this.payType = payType
        binding.cbWechat.isChecked = payType == PAY_TYPE_WX
        binding.cbAlipay.isChecked = payType == PAY_TYPE_ZFB
    }

    override fun onClick(v: View?) {
    }

    /**
     * 支付过期倒计时
     */
    class PayCountDownTimer(millisInFuture: Long, private val activity: CommonPayActivity) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Called every 1000 ms; for example, 754000 ms left is 754 s and shows as 12:34 in the
            // mm:ss format.
            activity.binding.tvTime.text =
                "剩余支付时间 ${DateHelper.timestampFormatString(millisUntilFinished, "mm:ss")}"
        }

        override fun onFinish() {
            // The timer has already finished at this point; tvTime keeps the text from the last
            // tick.
            activity.countDownTimer?.cancel()
        }

    }
}
