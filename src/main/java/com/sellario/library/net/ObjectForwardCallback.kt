/*
 * Forwards any response, possibly null, and each failure code and message directly to the required
 * listener.
 */
package com.sellario.library.net

class ObjectForwardCallback(private val listen: ResultCallback<*>) : ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(response: Any?) {
        listen.deliver(response)
    }
}
