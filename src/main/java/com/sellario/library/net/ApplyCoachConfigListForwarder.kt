/*
 * Passes a successful ApplyCoachConfigModel list to the callback's deliver. onFailure is empty, so
 * failures never reach the callback.
 */
package com.sellario.library.net

import com.sellario.library.net.model.ApplyCoachConfigModel

class ApplyCoachConfigListForwarder(private val listen: ResultCallback<*>): ResponseObserver<List<ApplyCoachConfigModel>>(){
    override fun onSuccess(t: List<ApplyCoachConfigModel>?) {
        listen.deliver(t)
    }

    override fun onFailure(code: Int, error: String) {
    }
}
