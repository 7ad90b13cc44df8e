/*
 * Screen that collects one piece of text. A caller starts it through skipTo with a title, which is
 * shown in the title bar. When the title bar's text action is tapped, the trimmed input is posted
 * on EventBus as a CommonResult together with that title, and then the screen closes.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zensavik.sport.databinding.CommonEditBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.CommonResultData
import com.sellario.library.utils.ValidationUtils
import org.greenrobot.eventbus.EventBus

@SuppressLint("CustomSplashScreen")
class CommonEditActivity: BaseActivity() {
    companion object {
        /**
         * The title is shown in the title bar and is also sent back inside the posted result.
         */
        fun skipTo(activity: Activity, title: String? = "") {
            val intent = Intent(activity, CommonEditActivity::class.java)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }
    }

    private val binding by lazy { CommonEditBinding.inflate(layoutInflater) }

    private var title: String? = ""

    override fun setConView(): CommonEditBinding {
        return binding
    }

    override fun initView() {
        title = intent.getStringExtra("title")
        // When the extra is absent, the title bar keeps its layout content.
        title?.let {
            binding.myTitle.setTitleContent(it)
        }
        // 提交：发送输入内容并关闭页面
        binding.myTitle.setOnTextClick {
            // Input that ValidationUtils rejects after trimming shows a toast and keeps the screen
            // open, so nothing is posted.
            if (!ValidationUtils.valid(binding.editS1.getText().toString().trim())) {
                toast("输入内容不能为空！")
                return@setOnTextClick
            } else {
                // The result is posted before finish, so it goes out even though the screen closes
                // right after.
                EventBus.getDefault().post(BaseEventMap.CommonResult(CommonResultData(title, binding.editS1.getText().toString().trim())))
                finish()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
