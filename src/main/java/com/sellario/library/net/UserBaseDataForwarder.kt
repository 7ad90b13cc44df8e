/*
 * Relays a UserBaseData response to a ResultCallback, passing success to deliver and the failure
 * code and message to onFailure.
 */
package com.sellario.library.net

import com.sellario.library.model.UserBaseData

class UserBaseDataForwarder(private val listen: ResultCallback<*>): ResponseObserver<UserBaseData>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code,error)
    }

    override fun onSuccess(t: UserBaseData?) {
        listen.deliver(t)
    }
}
