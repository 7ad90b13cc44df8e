/*
 * Hands a successful String to an optional observer's deliver. Failures are never passed on.
 */
package com.sellario.library.net

class StringSafeForwarder(private val listen: ResponseObserver<*>?) : ResponseObserver<String>() {
    override fun onFailure(code: Int, error: String) {
    }

    override fun onSuccess(t: String?) {
        listen?.deliver(t)
    }
}
