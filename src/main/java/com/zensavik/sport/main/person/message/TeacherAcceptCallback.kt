/*
 * Shows the string returned by a teacher acceptance request as a toast. A null result or a failure
 * shows nothing.
 */
package com.zensavik.sport.main.person.message

import com.sellario.library.net.ResultCallback
import com.sellario.library.view.CustomToast

class TeacherAcceptCallback : ResultCallback<String> {

    override fun onSuccess(obj: String?) {
        obj?.run {
            CustomToast.showText(obj)
        }
    }

    override fun onFailure(code: Int, message: String?) {

    }
}
