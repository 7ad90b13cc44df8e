/*
 * Shows a consent dialog that asks the user to accept the service agreement and privacy policy.
 * Confirm reports back through the listener and then closes; cancel just closes. Its agreement
 * text has the same tappable titles as the phone login dialog, each posting a CommonServer event.
 */
package com.sellario.library.dialog.login

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import callbacks.ClickListenerHost
import com.sellario.library.ColorIds
import com.sellario.library.LayoutRes
import com.sellario.library.ViewIds
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.ServerData
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.TextStyleUtils
import org.greenrobot.eventbus.EventBus

/**
 * listen receives "ok" only when the user confirms. Cancelling calls nothing, so the caller's
 * state stays as it was.
 */
class ServerLoginDialog(context: Context, private val listen: StringSuccessListener) : AppCompatDialog(context), ClickListenerHost {


    private var tvCancel: TextView? = null
    private var tvOk: TextView? = null
    private var tvAgreeDescribe: TextView? = null


    init {
        setContentView(LayoutRes.layout_dialog_server_login)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置透明背景

        // With cancel turned off, back and outside taps do nothing; only the two buttons close it.
        setCancelable(false)
        tvCancel = findViewById(ViewIds.tvCancel)
        tvOk = findViewById(ViewIds.tvOk)
        tvAgreeDescribe = findViewById(ViewIds.tvAgreeDescribe)
        // tvAgreeDescribe is not registered here, because its clicks come from the spans set in
        // initView.
        setOnClickListener(tvOk!!, tvCancel!!)
        initView()

    }


    fun showDialog() {
        if (!isShowing) {
            show()
        }
    }

    private fun dismissDialog() {
        if (isShowing) {
            dismiss()
        }
    }


    override fun onClick(v: View) {
        if (v == tvCancel) {
            dismissDialog()
        }  else if (v == tvOk) {
            // The listener runs before dismissal, so the caller, for example ticking the phone
            // login checkbox, has already updated when this dialog closes.
            listen.onSuccess("ok")
            dismissDialog()

        }

    }

    /**
     * Pairs each title with its color and listener by array index; swapping one array's order
     * would link a title to the wrong page.
     */
    private fun initView() {
        val agreementsText = arrayOf(
            "《服务协议》", "《隐私政策》"
        )
        val agreementsColor = intArrayOf(
            ColorIds.c_226e4b, ColorIds.c_226e4b
        )
        val listeners = arrayOf(
            View.OnClickListener {
                EventBus.getDefault().post(
                    BaseEventMap.CommonServer(
                        ServerData("服务协议", "https://web.example/production-api/system/notice/golf/ServiceHtml ")
                    )
                )

            },
            View.OnClickListener {
                EventBus.getDefault().post(
                    BaseEventMap.CommonServer(
                        ServerData(
                            "隐私政策", "https://web.example/production-api/system/notice/golf/privacyPolicyHtml"
                        )
                    )
                )
            }
        )

        TextStyleUtils.setClickableText(
            context, tvAgreeDescribe!!, "已阅读并同意《服务协议》和《隐私政策》", agreementsText, agreementsColor, listeners
        )

    }
}
