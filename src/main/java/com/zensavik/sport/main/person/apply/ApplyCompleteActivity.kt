/*
 * Confirmation screen shown after an application is submitted. The title reads 申请成为助教 for type 0
 * and 申请成为教练 otherwise, and the only action, tvOk, sends the user to the main page and closes this
 * activity. Extras are read in initView, and initData does nothing.
 */
package com.zensavik.sport.main.person.apply

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import callbacks.ClickListenerHost
import com.zensavik.sport.databinding.ApplyCompleteBinding
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.base.BaseActivity

/**
 * 申请成为教练成功
 */
@SuppressLint("CustomSplashScreen")
class ApplyCompleteActivity : BaseActivity(), ClickListenerHost {
    private val binding by lazy { ApplyCompleteBinding.inflate(layoutInflater) }
    private var teacherType: Int = 0//教练类型 0助教
    private var sportType: String? = "高尔夫"

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        teacherType = intent.getIntExtra("type", 0)
        binding.myTitle.setTitleContent(if (teacherType == 0) {
            "申请成为助教"
        } else "申请成为教练")
        sportType = intent.getStringExtra("one")
        setOnClickListener(binding.tvOk)
    }

    /**
     * Registered in initView through ClickListenerHost; calling finish after the navigation closes
     * this screen, so Back does not return to it.
     */
    override fun onClick(view: View) {
        if (view == binding.tvOk) {
            PageNavigator.skipToMain(this)
            finish()
        }
    }

    override fun initData(bundle: Bundle?) {}

    override fun setConView(): ApplyCompleteBinding = binding

    companion object {
        /**
         * @param activity activity
         * @param type == 0 申请成为助教
         */
        fun skipTo(activity: Activity, type: Int = 0, one: String?) {
            // The keys "type" and "one" must match the reads in initView.
            val intent = Intent(activity, ApplyCompleteActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("one", one)
            activity.startActivity(intent)
        }
    }
}
