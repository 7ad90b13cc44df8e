/*
 * Delivers any response or failure to an optional listener; a null listen discards both outcomes.
 */
package com.sellario.library.net

class NullableObjectCallback(private val listen: ResultCallback<*>?) : ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(response: Any?) {
        listen?.deliver(response)
    }
}
