/*
 * Hands a successful ActivityDetailModel to an optional observer's deliver. Failures go nowhere,
 * and a null observer gets nothing.
 */
package com.sellario.library.net

import com.sellario.library.model.ActivityDetailModel

class ActivityDetailSafeForwarder(private val listen: ResponseObserver<*>?): ResponseObserver<ActivityDetailModel>(){
    override fun onSuccess(t: ActivityDetailModel?) {
        listen?.deliver(t)
    }

    override fun onFailure(code: Int, error: String) {

    }
}
