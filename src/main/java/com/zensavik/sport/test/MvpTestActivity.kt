/*
 * Test screen for the MVP base: the submit button sends the query text to the presenter's login
 * call. createPresenter builds that presenter with this activity as its ToastView. The binding is
 * lazy, so whichever of setConView or initView reads it first inflates it, and both then use the
 * same instance.
 */
package com.zensavik.sport.test

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.zensavik.sport.databinding.MvpTestBinding
import com.sellario.library.base.mvp.BaseMvpActivity
import com.sellario.library.base.mvp.LoginPresenter
import com.sellario.library.base.mvp.LoginPresenterImpl
import com.sellario.library.base.mvp.ToastView

class MvpTestActivity : BaseMvpActivity<LoginPresenter>(), ToastView {
    private val binding: MvpTestBinding by lazy { MvpTestBinding.inflate(layoutInflater) }

    override fun isUseStatusBar(): Boolean {
        return true
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun initView() {
        binding.submit.setOnClickListener {
            // trim strips surrounding whitespace, so input such as "  abc " reaches login as
            // "abc".
            presenter.login(binding.editQuery.text.toString().trim())
        }
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenterImpl(this)
    }

    override fun setConView(): MvpTestBinding {
        return binding
    }

    companion object {
        /**
         * Starts this screen from any activity, with no extras.
         */
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, MvpTestActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
