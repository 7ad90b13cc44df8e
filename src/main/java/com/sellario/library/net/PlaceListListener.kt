/*
 * Forwards failures and PlaceData lists to an optional ResultCallback. A null listener drops both
 * events.
 */
package com.sellario.library.net

import com.sellario.library.model.PlaceData

class PlaceListListener(private val listen: ResultCallback<*>?): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen?.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        // The cast checks only the list type, or null. Elements are not verified.
        onSuccess(data as MutableList<PlaceData>?)
    }

    fun onSuccess(data: MutableList<PlaceData>?) {
        listen?.deliver(data)
    }

}
