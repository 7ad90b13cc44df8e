/*
 * Passes every failure and success value to the required callback without casting or inspecting
 * it.
 */
package com.sellario.library.net

/**
 * 只转发结果
 */
class ForwardingResultListener(private val listen: ResultCallback<*>): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        listen.deliver(data)
    }

}
