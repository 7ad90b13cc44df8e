/*
 * Relays an OrderPayInfoModel response to a ResultCallback, passing success to deliver and the
 * failure code and message to onFailure.
 */
package com.sellario.library.net

import com.sellario.library.net.model.OrderPayInfoModel

class OrderPayInfoForwarder(private val listen: ResultCallback<*>): ResponseObserver<OrderPayInfoModel>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code,error)
    }

    override fun onSuccess(t: OrderPayInfoModel?) {
        listen.deliver(t)
    }
}
