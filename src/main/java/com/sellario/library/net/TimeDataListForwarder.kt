/*
 * Relays a TimeData list response to an optional ResultCallback. Success goes to deliver and
 * failure to onFailure, and a null callback drops both.
 */
package com.sellario.library.net

import com.sellario.library.model.TimeData

class TimeDataListForwarder(private val listen: ResultCallback<*>?) : ResponseObserver<List<TimeData>>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(t: List<TimeData>?) {
        listen?.deliver(t)
    }
}
