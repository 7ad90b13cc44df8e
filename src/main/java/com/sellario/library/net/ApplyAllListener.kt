/*
 * Bridges ResponseObserver events to an optional ResultCallback and casts success data to
 * ApplyAllBean. A null listener drops both events.
 */
package com.sellario.library.net

import com.sellario.library.model.ApplyAllBean

class ApplyAllListener(private val listen: ResultCallback<*>?): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen?.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        // Null passes this cast, but any other value that is not an ApplyAllBean throws
        // ClassCastException.
        onSuccess(data as ApplyAllBean?)
    }

    fun onSuccess(data: ApplyAllBean?) {
        listen?.deliver(data)
    }

}
