/*
 * Forwards failures and HomeData lists to an optional ResultCallback. Both are dropped when it is
 * null.
 */
package com.sellario.library.net

import com.sellario.library.model.HomeData

class HomeListListener(private val listen: ResultCallback<*>?): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen?.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        // Only the list type is checked here. Element types are erased.
        onSuccess(data as MutableList<HomeData>?)
    }

    fun onSuccess(data: MutableList<HomeData>?) {
        listen?.deliver(data)
    }

}
