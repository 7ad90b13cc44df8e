/*
 * Relays each response of any type and each failure code and message to listen, skipping both when
 * listen is null.
 */
package com.sellario.library.net

class NullableObjectForwardCallback(private val listen: ResultCallback<*>?) :
    ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(response: Any?) {
        listen?.deliver(response)
    }
}
