/*
 * Hands each failure to listen.onFailure and each response, possibly null, to listen.deliver on a
 * required listener.
 */
package com.sellario.library.net

class ForwardOnlyCallback(private val listen: ResultCallback<*>) : ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(response: Any?) {
        listen.deliver(response)
    }
}
