/*
 * Forwards failures and coupon detail lists from this observer to another optional
 * ResponseObserver. A null target silently drops both.
 */
package com.sellario.library.net

import com.sellario.library.model.CouponDetailModel

class CouponDetailListListener(private val listen: ResponseObserver<*>?): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen?.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        // The cast checks only that data is a list. Element types are erased, so they are not
        // verified until the items are read.
        onSuccess(data as MutableList<CouponDetailModel>?)
    }

    fun onSuccess(data: MutableList<CouponDetailModel>?) {
        listen?.deliver(data)
    }

}
