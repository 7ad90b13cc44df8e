/*
 * Shows a two-step phone login dialog that reuses tvOk for both steps and tells them apart by its
 * label. The first tap on tvOk checks the number, reveals the code field and countdown, requests
 * an SMS code and relabels tvOk "完成". The next tap checks the number and code and calls
 * SportNetApi.phoneLogin. On success it saves the user, posts a login-state event on EventBus and
 * closes. While the agreement box is unticked, tvOk instead opens ServerLoginDialog, whose confirm
 * ticks the box.
 */
package com.sellario.library.dialog.login

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatCheckBox
import callbacks.ClickListenerHost
import com.sellario.library.ColorIds
import com.sellario.library.LayoutRes
import com.sellario.library.ViewIds
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LoginState
import com.sellario.library.model.ServerData
import com.sellario.library.model.UserBaseData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.TextStyleUtils
import com.sellario.library.view.ClearEditText
import com.sellario.library.view.CountdownView
import com.sellario.library.view.bitmap.BitmapLoader
import org.greenrobot.eventbus.EventBus

/**
 * The dialog is not cancelable, so inside this class it closes only through imgCancel or the login
 * success callback.
 */
class PhoneLoginDialog(private val mContext: Context) : AppCompatDialog(mContext), ClickListenerHost {


    private var imgCancel: ImageView? = null
    private var ePhone: ClearEditText? = null
    private var tvMobileWarning: TextView? = null
    private var eCode: ClearEditText? = null
    private var tvCodeWarning: TextView? = null
    private var tvCode: CountdownView? = null
    private var tvOk: TextView? = null
    private var loginCheckBox: AppCompatCheckBox? = null
    private var tvAgreeDescribe: TextView? = null


    /**
     * setContentView must run before any findViewById. Each !! below throws if the layout lacks
     * that id.
     */
    init {
        setContentView(LayoutRes.layout_dialog_phone_login)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置透明背景

        setCancelable(false)
        imgCancel = findViewById(ViewIds.imgCancel)
        ePhone = findViewById(ViewIds.ePhone)
        tvMobileWarning = findViewById(ViewIds.tvMobileWarning)
        eCode = findViewById(ViewIds.eCode)
        tvCodeWarning = findViewById(ViewIds.tvCodeWarning)
        tvCode = findViewById(ViewIds.tvCode)
        tvOk = findViewById(ViewIds.tvOk)
        loginCheckBox = findViewById(ViewIds.loginCheckBox)
        BitmapLoader.setTouchDelegate(loginCheckBox!!, 50)
        tvAgreeDescribe = findViewById(ViewIds.tvAgreeDescribe)
        // Registers the three tappable views so their clicks reach onClick; ePhone, eCode and the
        // checkbox are not registered.
        setOnClickListener(tvOk!!, imgCancel!!, tvCode!!)
        initView()

    }


    /**
     * The isShowing checks make repeated calls to showDialog or dismissDialog do nothing.
     */
    fun showDialog() {
        if (!isShowing) {
            show()
        }
    }

    fun dismissDialog() {
        if (isShowing) {
            dismiss()
        }
    }


    override fun onClick(v: View) {
        if (v == imgCancel) {
            dismissDialog()
        } else if (v == tvCode) {
            // Resending only happens while tvCode is selected. The first send sets it unselected,
            // so taps on tvCode are ignored until something marks it selected again.
            if (tvCode?.isSelected == true) {
                tvCode?.start()
                SportNetApi.sendMessage(ePhone?.text.toString(), "1")
            }
        } else if (v == tvOk) {
            if (loginCheckBox?.isChecked == true) {
                // The label doubles as step state: "获取验证码" means no code has been requested yet,
                // and any other label is treated as the submit step.
                if (tvOk?.text.toString() == "获取验证码") {
                    // A number is accepted only if it has exactly 11 characters and starts with
                    // "1". A 10-character entry, or one starting with "2", shows the warning and
                    // stops here.
                    if (ePhone?.text.toString().length != 11 || !ePhone?.text.toString().startsWith("1")) {
                        tvMobileWarning?.visibility = View.VISIBLE
                        return
                    }
                    tvMobileWarning?.visibility = View.GONE
                    // Reveals the code input and countdown only after the number passes, then
                    // starts the countdown and sends the request before switching to the submit
                    // step.
                    eCode?.visibility = View.VISIBLE
                    tvCode?.visibility = View.VISIBLE
                    tvCode?.isSelected = false
                    tvCode?.start()
                    SportNetApi.sendMessage(ePhone?.text.toString(), "1")
                    tvOk?.text = "完成"
                } else {
                    // The number is checked again because it can be edited after the code was
                    // requested.
                    if (ePhone?.text.toString().length != 11 || !ePhone?.text.toString().startsWith("1")) {
                        tvMobileWarning?.visibility = View.VISIBLE
                        return
                    }
                    // Only the length is checked, so any 4 characters pass. A 3- or 5-character
                    // code shows the code warning without calling the server.
                    if (eCode?.text.toString().length != 4) {
                        tvCodeWarning?.visibility = View.VISIBLE
                        return
                    }

                    val phone = ePhone?.text.toString()
                    SportNetApi.phoneLogin(    phone
                        , eCode?.text.toString()
                        , object : ResultCallback<UserBaseData> {
                            // A null data still closes the dialog, but nothing is saved and no
                            // login event is posted.
                            override fun onSuccess(data: UserBaseData?) {
                                data?.let {
                                    AppUtils.saveUserBase(it)
                                    //通知登录成功
                                    EventBus.getDefault()
                                        .post(BaseEventMap.CommonLoginState(LoginState(1)))

                                }
                                dismissDialog()

                            }

                            // Every failure shows the code warning, whatever the code and message.
                            // The dialog stays open so the user can retry.
                            override fun onFailure(code: Int, message: String?) {
                                tvCodeWarning?.visibility = View.VISIBLE
                            }
                        })



                }
            } else {
                // A new consent dialog is built on each tap. Its confirm only ticks the box, so
                // the user must tap tvOk again to continue.
                ServerLoginDialog(mContext, object : StringSuccessListener {
                    override fun onSuccess(t: String) {
                        loginCheckBox?.isChecked = true
                    }
                }).showDialog()
            }
        }

    }

    /**
     * Makes the two agreement titles inside tvAgreeDescribe tappable. The three arrays are paired
     * by index: service agreement first, privacy policy second.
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
                // Opening the page is left to whatever EventBus subscriber handles CommonServer;
                // this dialog stays open.
                EventBus.getDefault().post(
                    BaseEventMap.CommonServer(
                        ServerData("服务协议", "https://web.example/production-api/system/notice/golf/ServiceHtml ")
                    )
                )

            },
            View.OnClickListener {
                EventBus.getDefault().post(
                    BaseEventMap.CommonServer(
                        ServerData("隐私政策"
                          ,  "https://web.example/production-api/system/notice/golf/privacyPolicyHtml")
                    )
                )
            }
        )

        TextStyleUtils.setClickableText(
            context, tvAgreeDescribe!!,
            "已阅读并同意《服务协议》和《隐私政策》", agreementsText, agreementsColor, listeners
        )

    }
}
