/*
 * Forwards a NoticeCountBean response or a failure code and message to listen when it is set; a
 * null listen turns both calls into no-ops.
 */
package com.sellario.library.net

import com.sellario.library.model.NoticeCountBean

class NoticeCountCallback(private val listen: ResultCallback<*>?) :
    ResponseObserver<NoticeCountBean>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(response: NoticeCountBean) {
        listen?.deliver(response)
    }
}
