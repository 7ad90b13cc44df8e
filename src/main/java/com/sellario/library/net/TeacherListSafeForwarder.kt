/*
 * Relays a TeacherData list response to an optional ResultCallback. Success goes to deliver and
 * failure to onFailure, and a null callback drops both.
 */
package com.sellario.library.net

import com.sellario.library.model.TeacherData

class TeacherListSafeForwarder(private val listen: ResultCallback<*>?) : ResponseObserver<List<TeacherData>>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(t: List<TeacherData>?) {
        listen?.deliver(t)
    }
}
