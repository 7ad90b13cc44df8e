/*
 * Relays an AccountRemainingModel response to a ResultCallback, passing success to deliver and the
 * failure code and message to onFailure.
 */
package com.sellario.library.net

import com.sellario.library.net.model.AccountRemainingModel

class AccountRemainingForwarder(private val listen: ResultCallback<*>): ResponseObserver<AccountRemainingModel>(){
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code,error)
    }

    override fun onSuccess(t: AccountRemainingModel?) {
        listen.deliver(t)
    }
}
