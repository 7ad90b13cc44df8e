/*
 * Forwards any response or failure to an optional SimpleResultCallback rather than a
 * ResultCallback, doing nothing when it is null.
 */
package com.sellario.library.net

class NullableResultCallback(private val listen: SimpleResultCallback<*>?) :
    ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(response: Any?) {
        listen?.deliver(response)
    }
}
