/*
 * Forwards failures and UserInfoData results to an optional ResultCallback. A null listener drops
 * both.
 */
package com.sellario.library.net

import com.sellario.library.model.UserInfoData

class UserInfoListener(private val listen: ResultCallback<*>?): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen?.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        // Null passes this cast, but a value of another type throws ClassCastException.
        onSuccess(data as UserInfoData?)
    }

    fun onSuccess(data: UserInfoData?) {
        listen?.deliver(data)
    }

}
