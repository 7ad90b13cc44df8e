/*
 * Hands a successful OrderItemData to an optional observer's deliver. Failures are not forwarded,
 * and a null observer gets nothing.
 */
package com.sellario.library.net

import com.sellario.library.model.OrderItemData

class OrderItemSafeForwarder(private val listen: ResponseObserver<*>?): ResponseObserver<OrderItemData>() {
    override fun onSuccess(t: OrderItemData?) {
        listen?.deliver(t)
    }

    override fun onFailure(code: Int, error: String) {
    }
}
