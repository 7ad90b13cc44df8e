/*
 * Passes a List of OrderItemData to listen.deliver and failures to listen.onFailure; the listener
 * is non-null, so every outcome reaches it.
 */
package com.sellario.library.net

import com.sellario.library.model.OrderItemData

class OrderItemListCallback(private val listen: ResultCallback<*>) :
    ResponseObserver<List<OrderItemData>>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(response: List<OrderItemData>) {
        listen.deliver(response)
    }
}
