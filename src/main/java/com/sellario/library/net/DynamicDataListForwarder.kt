/*
 * Relays a DynamicData list response to a ResultCallback, sending success to deliver and the
 * failure code and message to onFailure.
 */
package com.sellario.library.net

import com.sellario.library.model.DynamicData

class DynamicDataListForwarder(private val listen: ResultCallback<*>): ResponseObserver<List<DynamicData>>(){
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code,error)
    }

    override fun onSuccess(t: List<DynamicData>?) {
        listen.deliver(t)
    }
}
