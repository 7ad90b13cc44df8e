/*
 * Forwards a String response to a ResultCallback, with success going to deliver and failures going
 * to onFailure unchanged.
 */
package com.sellario.library.net

class StringForwarder(private val listen: ResultCallback<*>): ResponseObserver<String>() {
    override fun onFailure(code: Int,error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(t: String?) {
        listen.deliver(t)
    }
}
