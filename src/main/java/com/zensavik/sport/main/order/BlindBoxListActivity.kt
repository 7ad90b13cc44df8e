/*
 * Hosts an OrderListFragment3 for the list type passed to skipTo and sets the screen title for
 * that type. initView reads the type extra, sets the title, then puts the fragment into flContent.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zensavik.sport.R
import com.zensavik.sport.databinding.BlindBoxListBinding
import com.sellario.library.base.BaseActivity

@SuppressLint("CustomSplashScreen")
class BlindBoxListActivity : BaseActivity() {

    companion object {
        fun skipTo(activity: Activity, type: Int) {
            val intent = Intent(activity, BlindBoxListActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    private val binding: BlindBoxListBinding by lazy {
        BlindBoxListBinding.inflate(layoutInflater)
    }

    private var type = 0

    override fun initView() {
        // When the extra is missing the type falls back to 0, the same as an explicit 0.
        type = intent.getIntExtra("type", 0)
        // Types other than 0 and 3 keep the layout's default title, but the fragment still
        // receives them.
        when (type) {
            0 -> binding.myTitle.setTitleContent("盲盒订单")
            3 -> binding.myTitle.setTitleContent("抢单中心")
        }
        val fragment = OrderListFragment3.newInstance(type)
        supportFragmentManager.beginTransaction().replace(R.id.flContent, fragment).commit()
    }

    override fun initData(bundle: Bundle?) {}

    override fun setConView(): BlindBoxListBinding = binding

}
