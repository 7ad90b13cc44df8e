package com.sellario.library.net

/**
 * When listen is null, both success and failure are dropped with no effect.
 */
class NullableForwardOnlyCallback(private val listen: ResultCallback<Any?>?) : ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(response: Any?) {
        listen?.onSuccess(response)
    }
}
