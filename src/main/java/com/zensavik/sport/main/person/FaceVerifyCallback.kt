/*
 * On a successful confirmation it shows a toast, posts a login-state event with value 6 and a
 * result event addressed to ApplyOneActivity, then closes the face page; failures only show a
 * non-null message.
 */
package com.zensavik.sport.main.person

import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.CommonResultData
import com.sellario.library.model.LoginState
import com.sellario.library.net.ResultCallback
import org.greenrobot.eventbus.EventBus

class FaceVerifyCallback(private val activity: FaceDiscernActivity):
    ResultCallback<Any> {
    override fun onSuccess(data: Any?) {
        activity.toast("人脸认证成功!")
        EventBus.getDefault().post(BaseEventMap.CommonLoginState(LoginState(6)))
        //页面接收到人脸认证成功
        EventBus.getDefault().post(BaseEventMap.CommonResult(
            CommonResultData(
            "ApplyOneActivity", "人脸认证成功"
        )));
        activity.finish()
    }
    override fun onFailure(code: Int, msg: String?) {
        msg?.let {
            activity.toast(it)
        }
    }
}
