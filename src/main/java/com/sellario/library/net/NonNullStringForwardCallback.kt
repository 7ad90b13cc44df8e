/*
 * Relays a non-null String response to listen.deliver and a failure code and message to
 * listen.onFailure on a required listener.
 */
package com.sellario.library.net

class NonNullStringForwardCallback(private val listen: ResultCallback<*>) :
    ResponseObserver<String>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(response: String) {
        listen.deliver(response)
    }
}
