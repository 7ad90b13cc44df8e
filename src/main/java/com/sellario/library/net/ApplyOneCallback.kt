/*
 * Relays an ApplyOneBean response or a failure code and message to an optional listener, doing
 * nothing when listen is null.
 */
package com.sellario.library.net

import com.sellario.library.model.ApplyOneBean

class ApplyOneCallback(private val listen: ResultCallback<*>?) :
    ResponseObserver<ApplyOneBean>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(response: ApplyOneBean) {
        listen?.deliver(response)
    }
}
