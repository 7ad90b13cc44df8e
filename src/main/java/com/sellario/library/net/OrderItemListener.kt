/*
 * Forwards failures and OrderItemData results to a required ResultCallback. The listener is never
 * null.
 */
package com.sellario.library.net

import com.sellario.library.model.OrderItemData

class OrderItemListener(private val listen: ResultCallback<*>): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        // Null passes this cast, but a value of another type throws ClassCastException.
        onSuccess(data as OrderItemData?)
    }

    fun onSuccess(data: OrderItemData?) {
        listen.deliver(data)
    }

}
