/*
 * Hands any response, null included, to listen.deliver and each failure to listen.onFailure on a
 * required listener.
 */
package com.sellario.library.net

class PlainForwardCallback(private val listen: ResultCallback<*>) : ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(response: Any?) {
        listen.deliver(response)
    }
}
