/*
 * Hands a successful CouponInfoModel to an optional observer's deliver. Failures are not passed
 * on, and a null observer gets nothing.
 */
package com.sellario.library.net

import com.sellario.library.model.CouponInfoModel

class CouponInfoSafeForwarder(private val listen: ResponseObserver<*>?): ResponseObserver<CouponInfoModel>() {
    override fun onSuccess(t: CouponInfoModel?) {
        listen?.deliver(t)
    }

    override fun onFailure(code: Int, error: String) {

    }
}
