/*
 * Forwards failures and string results to a required ResultCallback.
 */
package com.sellario.library.net

class StringResultListener(private val listen: ResultCallback<*>): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        // Null passes this cast, but a value that is not a String throws ClassCastException.
        onSuccess(data as String?)
    }

    fun onSuccess(data: String?) {
        listen.deliver(data)
    }

}
