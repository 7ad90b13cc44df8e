/*
 * Collects free-text feedback and sends it with SportNetApi.addFeedback. tvSend is the only view
 * given a click listener; the page closes after a successful send and stays open showing the
 * server message on failure, so the user can retry.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import callbacks.ClickListenerHost
import com.zensavik.sport.databinding.FeedBackBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.ValidationUtils

@SuppressLint("CustomSplashScreen")
class FeedBackActivity: BaseActivity(),ClickListenerHost {
    private val binding by lazy { FeedBackBinding.inflate(layoutInflater) }

    override fun setConView() = binding

    override fun isRegisterBus(): Boolean = true

    companion object {
         fun skipTo(activity: Activity){
            val intent = Intent(activity, FeedBackActivity::class.java)
            activity.startActivity(intent)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        setOnClickListener(binding.tvSend)
    }

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {

    }

    override fun onClick(view: View) {
        when(view) {
            binding.tvSend -> {
                // Text is trimmed first, so input made only of spaces counts as empty and is
                // rejected with a toast before any request.
                val content = binding.editContent.text.toString().trim()
                if(!ValidationUtils.valid(content)) return toast("请输入需要反馈的内容!")
                SportNetApi.addFeedback(content, object : ResultCallback<Any> {
                    override fun onSuccess(data: Any?) {
                        toast("反馈成功！")
                        // finish runs only after the server accepts the feedback.
                        finish()
                    }
                    override fun onFailure(code: Int, msg: String?) {
                        msg?.let {
                            toast(it)
                        }
                    }
                })
            }
        }
    }
}
