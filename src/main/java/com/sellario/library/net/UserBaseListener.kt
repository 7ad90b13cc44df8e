/*
 * Forwards failures and UserBaseData results to a required ResultCallback.
 */
package com.sellario.library.net

import com.sellario.library.model.UserBaseData

class UserBaseListener(private val listen: ResultCallback<*>): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        // Null passes this cast, but a value of another type throws ClassCastException.
        onSuccess(data as UserBaseData?)
    }

    fun onSuccess(data: UserBaseData?) {
        listen.deliver(data)
    }

}
