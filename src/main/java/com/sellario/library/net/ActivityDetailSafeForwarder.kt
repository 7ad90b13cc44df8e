package com.sellario.library.net

import com.sellario.library.model.ActivityDetailModel

/**
 * Only successes reach listen; failures are dropped, and a null listen ignores both.
 */
class ActivityDetailSafeForwarder(private val listen: ResponseObserver<ActivityDetailModel>?): ResponseObserver<ActivityDetailModel>(){
    override fun onSuccess(t: ActivityDetailModel?) {
        listen?.onSuccess(t)
    }

    override fun onFailure(code: Int, error: String) {

    }
}
