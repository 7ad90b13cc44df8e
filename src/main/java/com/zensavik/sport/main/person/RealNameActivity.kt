/*
 * Shows a user's real-name verification state. skipTo passes the auth status, avatar URL and
 * nickname, and initView shows the entry form for status 0 or the completed section for status 1.
 * initData then requests the stored application, and when ocrAuth is "1" it shows the name and ID
 * number masked. Tapping tvFace sends the typed name and ID number to the face recognition page
 * and closes this screen.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zensavik.sport.R
import com.zensavik.sport.databinding.RealNameBinding
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.ApplyOneBean
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.view.CustomToast
import com.sellario.library.view.bitmap.BitmapLoader
import callbacks.ClickListenerHost

@SuppressLint("CustomSplashScreen")
class RealNameActivity : BaseActivity(), ClickListenerHost {

    // ViewBinding
    private val binding: RealNameBinding by lazy {
        RealNameBinding.inflate(layoutInflater)
    }

    /**
     * Read once from the Intent, defaulting to 0, so a launch without the extra shows the entry
     * form.
     */
    private var mAuthStatus = 0

    override fun onClick(view: View) {
        when (view) {
            binding.tvFace -> {
                // Both fields are trimmed before being passed. Empty input is forwarded as is,
                // since nothing here checks it.
                PageNavigator.skipToFaceDiscern(
                    this,
                    binding.etName.text.toString().trim(),
                    binding.etNo.text.toString().trim()
                )
                finish()
            }
            else -> {
            }
        }
    }

    override fun setConView(): RealNameBinding {
        return binding
    }

    override fun initView() {
        mAuthStatus = intent.getIntExtra("auth_status", 0)
        val headUrl = intent.getStringExtra("url_header")
        val url = AppUtils.picUrl(headUrl)
        BitmapLoader.loadCornersIms(
            this,
            url,
            binding.imgCover,
            R.mipmap.icon_head_default
        )
        // Any status other than 0 or 1 hides both sections.
        binding.ll.isVisible = mAuthStatus == 0
        binding.llAuthCompleted.isVisible = mAuthStatus == 1
        binding.tvNickName.text = intent.getStringExtra("name_nick")
        setOnClickListener(binding.tvFace)

    }

    override fun isRegisterBus(): Boolean {
        return true
    }


    override fun initData(savedInstanceState: Bundle?) {
        SportNetApi.applyOneData( object : ResultCallback<ApplyOneBean?> {
            override fun onSuccess(bean: ApplyOneBean?) {
                bean?.let {
                    // Masking is applied only when ocrAuth is exactly "1"; otherwise both fields
                    // keep their layout text.
                    if (it.ocrAuth == "1") {
                        // 脱敏显示：只保留首尾字符
                        binding.tvRealName.setDescribe(it.name?.let { name ->
                            if (name.length > 2) name.first() + "*".repeat(name.length - 2) + name.last()
                            else if (name.isNotEmpty()) name.first() + "*"
                            else ""
                        })
                        // The middle is always sixteen stars whatever the length, so "123" shows
                        // as "1", sixteen stars, then "3", and a one-character value repeats that
                        // character at both ends.
                        binding.tvCardNum.setDescribe(it.idNumber?.let { idNumber ->
                            if (idNumber.isNotEmpty()) idNumber.first() + "****************" + idNumber.last()
                            else ""
                        })
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                // Errors appear only as a toast when a message is present, and the masked rows are
                // left as they were.
                msg?.let { CustomToast.showText(it) }
            }
        })

    }

    companion object {
        fun skipTo(
            activity: Activity,
            authStatus: Int,
            userHeaderImg: String,
            nickName: String
        ) {
            val intent = Intent(activity, RealNameActivity::class.java)
            intent.putExtra("auth_status", authStatus)
            intent.putExtra("url_header", userHeaderImg)
            intent.putExtra("name_nick", nickName)
            activity.startActivity(intent)
        }
    }
}
