/*
 * Counts the payment or acceptance window down in one-second ticks, writing the remaining mm:ss
 * into the label with wording chosen by isTeacherUser. When it finishes, it asks the owning
 * OrderDetailActivity to reload the order so the screen shows the new status.
 */
package com.zensavik.sport.main.order

import android.os.CountDownTimer
import android.widget.TextView
import com.sellario.library.utils.DateHelper

class PayCountDownTimer(
    millis: Long,
    private val isTeacherUser: Boolean,
    private val view: TextView,
    private val activity: OrderDetailActivity
) : CountDownTimer(millis, 1000) {

    override fun onFinish() {
        // 倒计时完成
        activity.countDownTimer?.cancel()
        activity.getData()
    }

    override fun onTick(millisUntilFinished: Long) {
        val time = DateHelper.timestampFormatString(millisUntilFinished, "mm:ss")

        val text = if (isTeacherUser) {
            "立即接单（${time}自动拒绝）"
        } else {
            "立即支付（${time}）"
        }
        view.text = text
    }
}
