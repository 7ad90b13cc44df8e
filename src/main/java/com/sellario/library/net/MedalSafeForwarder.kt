/*
 * Relays a MedalModel response to an optional ResultCallback. When the callback is null, success
 * and failure are both dropped.
 */
package com.sellario.library.net

import com.sellario.library.model.MedalModel

class MedalSafeForwarder(private val listen: ResultCallback<*>?) : ResponseObserver<MedalModel>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(t: MedalModel?) {
        listen?.deliver(t)
    }
}
