/*
 * Relays a MessageOrderBean list response to an optional ResultCallback. Success goes to deliver
 * and failure to onFailure, and a null callback drops both.
 */
package com.sellario.library.net

import com.sellario.library.model.MessageOrderBean

class MessageOrderListSafeForwarder(private val listen: ResultCallback<*>?) : ResponseObserver<List<MessageOrderBean>>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(t: List<MessageOrderBean>?) {
        listen?.deliver(t)
    }
}
