/*
 * Shows a screen built only from the AboutUs layout binding, with no view setup or data loading;
 * other screens open it through skipTo.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zensavik.sport.databinding.AboutUsBinding
import com.sellario.library.base.BaseActivity

@SuppressLint("CustomSplashScreen")
class AboutUsActivity  : BaseActivity() {

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, AboutUsActivity::class.java))
        }
    }

    /**
     * Inflated on first access, so setConView and any later use share one binding instance.
     */
    private val binding by lazy { AboutUsBinding.inflate(layoutInflater) }
    override fun setConView() = binding

    override fun initView() {

    }

    override fun initData(bundle: Bundle?) {

    }
}
