/*
 * Test screen for the MVVM base. bindData hands the view model, whose class createViewModel names,
 * to the binding so the layout can read it. Tapping the name text calls upDataName, which
 * republishes the model data for the bound layout. mViewModel is nullable, so the tap does nothing
 * when it is unset.
 */
package com.zensavik.sport.test

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zensavik.sport.databinding.ActivityMvvmTestBinding
import com.zensavik.sport.test.viewModel.MvvmTestViewModel
import com.sellario.library.base.mvvm.BaseMvvmActivity
import callbacks.ClickListenerHost

class MvvmTestActivity : BaseMvvmActivity<MvvmTestViewModel>(), ClickListenerHost {

    private val binding: ActivityMvvmTestBinding by lazy {
        ActivityMvvmTestBinding.inflate(
            layoutInflater
        )
    }

    override fun isUseStatusBar(): Boolean {
        return true
    }

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, MvvmTestActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView() {
        setOnClickListener(binding.tvNameClick)
    }

    override fun createViewModel(): Class<MvvmTestViewModel> {
        return MvvmTestViewModel::class.java
    }

    override fun bindData() {
        // Sets the layout variable so layout expressions can read the model's LiveData; without it
        // the layout has no model to read.
        binding.viewModel = mViewModel
    }

    override fun onClick(view: View) {
        // Compares against the bound view by reference, since every click routed through
        // setOnClickListener arrives at this one onClick.
        if (view == binding.tvNameClick) {
            mViewModel?.upDataName("绑定name成功")
        }
    }

    override fun setConView(): ActivityMvvmTestBinding {
        return binding
    }
}
