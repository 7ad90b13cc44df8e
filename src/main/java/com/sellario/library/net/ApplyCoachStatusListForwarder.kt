/*
 * Passes a successful ApplyCoachStatusModel list to the callback's deliver. onFailure is empty, so
 * failures never reach the callback.
 */
package com.sellario.library.net

import com.sellario.library.net.model.ApplyCoachStatusModel

class ApplyCoachStatusListForwarder(private val listen: ResultCallback<*>): ResponseObserver<List<ApplyCoachStatusModel>>(){
    override fun onSuccess(t: List<ApplyCoachStatusModel>?) {
        listen.deliver(t)
    }

    override fun onFailure(code: Int, error: String) {
    }
}
