/*
 * Wraps a required ResultCallback as a ResponseObserver. Success values and the failure code and
 * message pass through unchanged.
 */
package com.sellario.library.net

/**
 * Purpose: 将 ResultCallback 以透传方式封装为 ResponseObserver。
 */
class PassThroughListener(
    private val listen: ResultCallback<*>
) : ResponseObserver<Any?>() {
    override fun onSuccess(data: Any?) {
        listen.deliver(data)
    }

    override fun onFailure(errorCode: Int, error: String) {
        listen.onFailure(errorCode, error)
    }
}
