/*
 * Delegates failures and untyped responses to an optional listener; when listen is null, nothing
 * is forwarded or thrown.
 */
package com.sellario.library.net

class NullableRawDelegateCallback(private val listen: ResultCallback<*>?) : ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(response: Any?) {
        listen?.deliver(response)
    }
}
