/*
 * Relays a List of RemainingMoneyModel response to listen.deliver and a failure code and message
 * to listen.onFailure; listen is required, so neither outcome is dropped.
 */
package com.sellario.library.net

import com.sellario.library.net.model.RemainingMoneyModel

class RemainingMoneyListCallback(private val listen: ResultCallback<*>) :ResponseObserver<List<RemainingMoneyModel>>(){
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code,error)
    }

    override fun onSuccess(response: List<RemainingMoneyModel>) {
        listen.deliver(response)
    }
}
