/*
 * Runs one step of an application flow: it shows an agreement page in a WebView, requires the
 * agreement checkbox to be ticked, then submits the sport and teacher type and opens the
 * completion screen on success. skipTo passes both values as intent extras, and initView reads
 * them back. initData uses teacherType to pick the page, so it depends on initView having read
 * that value. The checkbox state drives both the progress display and whether submitting sends
 * anything.
 */
package com.zensavik.sport.main.person.apply

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import callbacks.ClickListenerHost
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ApplyThreeBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.SportTypeRequest
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils

@SuppressLint("CustomSplashScreen")
class ApplyThreeActivity : BaseActivity(), ClickListenerHost {

    private val binding by lazy { ApplyThreeBinding.inflate(layoutInflater) }
    /**
     * Holds the "type" extra. 0 selects the first title and agreement page, and any other value
     * selects the second.
     */
    private var teacherType: Int = 0
    /**
     * initView replaces this default with the "one" extra, which is null when that extra is
     * absent.
     */
    private var sportType: String? = "高尔夫"
    private var mWebView: WebView? = null

    companion object {
        /**
         * The keys "type" and "one" must match those read in initView.
         */
        fun skipTo(activity: Activity, teacherType: Int = 0, sportType: String?) {
            val intent = Intent(activity, ApplyThreeActivity::class.java)
            intent.putExtra("type", teacherType)
            intent.putExtra("one", sportType)
            activity.startActivity(intent)
        }
    }

    override fun setConView(): ApplyThreeBinding {
        return binding
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        teacherType = intent.getIntExtra("type", 0)
        binding.myTitle.setTitleContent(
            when (teacherType) {
                0 -> "申请成为助教"
                else -> "申请成为教练"
            }
        )
        sportType = intent.getStringExtra("one")

        //同意协议
        binding.tvAgreeDescribe.text = "已阅读并同意《服务协议》"
        // Ticking the box sets seekBar3 to 100 and highlights tv4 as reached. Unticking drops the
        // bar back to 50 and restores the plain style.
        binding.loginCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.seekBar3.progress = 100
                binding.tv4.setBackgroundResource(R.drawable.shape_circle_226e4b)
                binding.tv4.setTextColor(AppUtils.getColor(R.color.white))
            } else {
                binding.seekBar3.progress = 50
                binding.tv4.setBackgroundResource(R.drawable.shape_circle_white)
                binding.tv4.setTextColor(AppUtils.getColor(R.color.c_777d8b))
            }
        }

        setOnClickListener(binding.tvOk, binding.llAgreeProtocol)
    }

    override fun onClick(view: View) {
        when (view) {
            binding.llAgreeProtocol -> {
                // Tapping the whole row toggles the box, which fires the checked listener above.
                binding.loginCheckBox.isChecked = !binding.loginCheckBox.isChecked
            }

            //发送申请教练请求
            binding.tvOk -> {
                // No request is sent until the box is ticked. Only a toast is shown.
                if (!binding.loginCheckBox.isChecked) {
                    toast("请先勾选协议")
                    return
                }
                // teacherType is sent as text, so 1 becomes "1".
                val sportTypeRequest = SportTypeRequest(sportType, teacherType.toString())
                SportNetApi.submitApply(sportTypeRequest, object : ResultCallback<Any?> {
                    override fun onFailure(code: Int, message: String?) {
                        // A failure with a null message shows nothing.
                        message?.let {
                            toast(message)
                        }
                    }

                    override fun onSuccess(data: Any?) {
                        // Passes the same type and sport on to the next screen. This activity is
                        // not finished here.
                        ApplyCompleteActivity.skipTo(this@ApplyThreeActivity, teacherType, sportType)
                    }
                })
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mWebView = WebView(this)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Index 0 places the WebView beneath any children already in flWeb.
        binding.flWeb.addView(mWebView, 0, layoutParams)
        if (teacherType == 0) {
            mWebView?.loadUrl("https://web.sportservice.example/production-api/system/notice/golf/ServiceTutorHtml")
        } else {
            mWebView?.loadUrl("https://web.sportservice.example/production-api/system/notice/golf/ServiceCoachHtml")
        }
    }

}
