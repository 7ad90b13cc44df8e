/*
 * Hosts an OrderFilterFragment built with argument 3 inside flContentParent and adds no behaviour
 * of its own.
 */
package com.zensavik.sport.main.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zensavik.sport.R
import com.zensavik.sport.databinding.BlindBoxHallBinding
import com.sellario.library.base.BaseActivity

class BlindBoxHallActivity : BaseActivity() {

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, BlindBoxHallActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private val binding: BlindBoxHallBinding by lazy {
        BlindBoxHallBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // replace drops any fragment already in flContentParent before adding this one.
        val fragment = OrderFilterFragment.newInstance(3)
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContentParent, fragment).commit()
    }

    override fun initData(bundle: Bundle?) {}

    override fun setConView(): BlindBoxHallBinding = binding
}
