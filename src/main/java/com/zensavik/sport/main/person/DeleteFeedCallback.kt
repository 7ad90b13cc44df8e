/*
 * Posts a refresh event naming the dynamic list and closes the given video activity when a delete
 * succeeds; on failure it only shows a non-null message.
 */
package com.zensavik.sport.main.person

import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ResultCallback
import org.greenrobot.eventbus.EventBus

class DeleteFeedCallback(private val activity: DynamicVideoActivity):
    ResultCallback<Any> {
    override fun onSuccess(data: Any?) {
        EventBus.getDefault().post(BaseEventMap.CommonString("DynamicListFragment刷新数据"))
        activity.finish()
    }
    override fun onFailure(code: Int, msg: String?) {
        msg?.let {
            activity.toast(it)
        }
    }
}
