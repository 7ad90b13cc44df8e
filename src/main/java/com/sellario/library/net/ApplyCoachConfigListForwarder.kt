package com.sellario.library.net

import com.sellario.library.net.model.ApplyCoachConfigModel

/**
 * Forwards successes, including a null list, to listen; failures never reach it.
 */
class ApplyCoachConfigListForwarder(private val listen: ResultCallback<List<ApplyCoachConfigModel>>): ResponseObserver<List<ApplyCoachConfigModel>>(){
    override fun onSuccess(t: List<ApplyCoachConfigModel>?) {
        listen.onSuccess(t)
    }

    override fun onFailure(code: Int, error: String) {
    }
}
