/*
 * Relays an AgainOneOrderModel response to a ResultCallback, passing success to deliver and the
 * failure code and message to onFailure.
 */
package com.sellario.library.net

import com.sellario.library.net.model.AgainOneOrderModel

class AgainOneOrderForwarder(private val listen: ResultCallback<*>): ResponseObserver<AgainOneOrderModel>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code,error)
    }

    override fun onSuccess(t: AgainOneOrderModel?) {
        listen.deliver(t)
    }
}
