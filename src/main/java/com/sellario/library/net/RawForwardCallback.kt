/*
 * Forwards untyped responses and failure codes with messages straight to the required listen
 * instance.
 */
package com.sellario.library.net

class RawForwardCallback(private val listen: ResultCallback<*>) : ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(response: Any?) {
        listen.deliver(response)
    }
}
