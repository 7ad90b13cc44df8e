/*
 * Forwards a List of PlaceData response or a failure code and message to the required listener
 * without changing either.
 */
package com.sellario.library.net

import com.sellario.library.model.PlaceData

class PlaceListCallback2(private val listen: ResultCallback<*>) :
    ResponseObserver<List<PlaceData>>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(response: List<PlaceData>) {
        listen.deliver(response)
    }
}
