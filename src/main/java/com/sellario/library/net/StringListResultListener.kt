/*
 * Forwards failures and mutable string lists to an optional ResultCallback. A null listener drops
 * both events.
 */
package com.sellario.library.net

class StringListResultListener(private val listen: ResultCallback<*>?): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen?.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        // The cast verifies only the list type. Erased element types go unchecked.
        onSuccess(data as MutableList<String>?)
    }

    fun onSuccess(data: MutableList<String>?) {
        listen?.deliver(data)
    }

}
