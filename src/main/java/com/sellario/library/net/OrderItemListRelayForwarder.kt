/*
 * Relays an OrderItemData list response to a ResultCallback, sending success to deliver and the
 * failure code and message to onFailure.
 */
package com.sellario.library.net

import com.sellario.library.model.OrderItemData

class OrderItemListRelayForwarder(private val listen: ResultCallback<*>): ResponseObserver<List<OrderItemData>>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(t: List<OrderItemData>?) {
        listen.deliver(t)
    }
}
