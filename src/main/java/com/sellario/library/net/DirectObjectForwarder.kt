/*
 * Relays any response payload to a ResultCallback: success goes to deliver, and the failure code
 * and message go to onFailure.
 */
package com.sellario.library.net

class DirectObjectForwarder(private val listen: ResultCallback<*>) : ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(t: Any?) {
        listen.deliver(t)
    }
}
