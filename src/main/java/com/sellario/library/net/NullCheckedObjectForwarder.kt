/*
 * Relays any payload to an optional ResultCallback. A null callback makes both success and failure
 * do nothing.
 */
package com.sellario.library.net

class NullCheckedObjectForwarder(private val listen: ResultCallback<*>?) : ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(t: Any?) {
        listen?.deliver(t)
    }
}
