/*
 * Relays a TeacherData response to a ResultCallback, passing success to deliver and the failure
 * code and message to onFailure.
 */
package com.sellario.library.net

import com.sellario.library.model.TeacherData

class TeacherDataForwarder(private val listen: ResultCallback<*>) : ResponseObserver<TeacherData>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(t: TeacherData?) {
        listen.deliver(t)
    }
}
