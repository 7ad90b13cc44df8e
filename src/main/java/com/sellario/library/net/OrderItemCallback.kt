/*
 * Relays a single OrderItemData response to listen.deliver and a failure code and message to
 * listen.onFailure; listen is required, so both always reach it.
 */
package com.sellario.library.net

import com.sellario.library.model.OrderItemData

class OrderItemCallback(private val listen: ResultCallback<*>) : ResponseObserver<OrderItemData>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(response: OrderItemData) {
        listen.deliver(response)
    }
}
