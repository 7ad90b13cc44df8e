/*
 * Relays a List of TeacherData response to listen.deliver and a failure code and message to
 * listen.onFailure; the listener is non-null, so every outcome reaches it.
 */
package com.sellario.library.net

import com.sellario.library.model.TeacherData

class TeacherListCallback(private val listen: ResultCallback<*>) :
    ResponseObserver<List<TeacherData>>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(response: List<TeacherData>) {
        listen.deliver(response)
    }
}
