/*
 * Relays a non-null String response or a failure to an optional listener, dropping both when
 * listen is null.
 */
package com.sellario.library.net

class StringCallback(private val listen: ResultCallback<*>?) : ResponseObserver<String>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(response: String) {
        listen?.deliver(response)
    }
}
