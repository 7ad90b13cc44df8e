package com.sellario.library.net

/**
 * When listen is null, this observer consumes the string result silently.
 */
class StringCallback(private val listen: ResultCallback<String>?) : ResponseObserver<String>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(response: String) {
        listen?.onSuccess(response)
    }
}
