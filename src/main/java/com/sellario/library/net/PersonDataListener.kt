/*
 * Forwards failures and PersonBaseData results to an optional ResultCallback. A null listener
 * drops both.
 */
package com.sellario.library.net

import com.sellario.library.model.PersonBaseData

class PersonDataListener(private val listen: ResultCallback<*>?): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen?.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        // Null passes this cast, but a value of another type throws ClassCastException.
        onSuccess(data as PersonBaseData?)
    }

    fun onSuccess(data: PersonBaseData?) {
        listen?.deliver(data)
    }

}
