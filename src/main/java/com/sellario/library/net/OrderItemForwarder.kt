/*
 * Relays a single OrderItemData response to a ResultCallback, passing success to deliver and the
 * failure code and message to onFailure.
 */
package com.sellario.library.net

import com.sellario.library.model.OrderItemData

class OrderItemForwarder(private val listen: ResultCallback<*>): ResponseObserver<OrderItemData>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(t: OrderItemData?) {
        listen.deliver(t)
    }
}
