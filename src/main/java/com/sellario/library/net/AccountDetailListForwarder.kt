/*
 * Relays an account-detail list response to a ResultCallback: success goes to deliver, and the
 * failure code and message go to onFailure.
 */
package com.sellario.library.net

import com.sellario.library.model.AccountDetailData

class AccountDetailListForwarder(private val listen: ResultCallback<*>): ResponseObserver<List<AccountDetailData>>(){
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code,error)
    }

    override fun onSuccess(t: List<AccountDetailData>?) {
        listen.deliver(t)
    }
}
