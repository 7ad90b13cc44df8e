/*
 * Forwards failures and TeacherData results to a required ResultCallback.
 */
package com.sellario.library.net

import com.sellario.library.model.TeacherData

class TeacherDataListener(private val listen: ResultCallback<*>): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        // Null passes this cast, but a value of another type throws ClassCastException.
        onSuccess(data as TeacherData?)
    }

    fun onSuccess(data: TeacherData?) {
        listen.deliver(data)
    }

}
