/*
 * Relays both success and failure of a coupon-detail list to an optional observer. With a null
 * observer, both calls do nothing.
 */
package com.sellario.library.net

import com.sellario.library.model.CouponDetailModel

class CouponDetailListSafeForwarder(private val listen: ResponseObserver<*>?): ResponseObserver<List<CouponDetailModel>>(){
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(t: List<CouponDetailModel>?) {
        listen?.deliver(t)
    }
}
