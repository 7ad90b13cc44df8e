/*
 * Finishes a profile update. On success it hides the progress bar and shows the new avatar, but
 * only when a valid avatar was sent. On failure it toasts the server message.
 */
package com.zensavik.sport.main.person

import android.view.View
import com.sellario.library.net.ResultCallback
import com.sellario.library.utils.ValidationUtils

class TeacherInfoUpdateCallback(private val avatar: String,private val activity: PersonInfoActivity) : ResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        if (ValidationUtils.valid(avatar)) {
            activity.binding.progressBar.visibility = View.GONE
            activity.binding.tvHead.setRightHead(avatar)
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        msg?.let { activity.toast(it) }
    }
}
