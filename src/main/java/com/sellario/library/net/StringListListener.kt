/*
 * Forwards failures and read-only string lists to an optional ResultCallback. A null listener
 * drops both.
 */
package com.sellario.library.net

class StringListListener(private val listen: ResultCallback<*>?): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen?.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        // Only the list type is checked here. Element types are erased.
        onSuccess(data as List<String>?)
    }

    fun onSuccess(data: List<String>?) {
        listen?.deliver(data)
    }

}
