/*
 * Forwards a StadiumModel response to listen.deliver and a failure code and message to
 * listen.onFailure on a required listener.
 */
package com.sellario.library.net

import com.sellario.library.net.model.StadiumModel

class StadiumCallback(private val listen: ResultCallback<*>) :
    ResponseObserver<StadiumModel>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(response: StadiumModel) {
        listen.deliver(response)
    }
}
