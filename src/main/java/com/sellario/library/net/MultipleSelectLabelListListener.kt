/*
 * Forwards failures and MultipleSelectLabelModel lists to an optional ResultCallback. A null
 * listener drops both.
 */
package com.sellario.library.net

import com.sellario.library.net.model.MultipleSelectLabelModel

class MultipleSelectLabelListListener(private val listen: ResultCallback<*>?): ResponseObserver<Any?>() {

    override fun onFailure(errorCode: Int, error: String) {
        listen?.onFailure(errorCode, error)
    }

    override fun onSuccess(data: Any?) {
        // The cast verifies only that data is a list or null. Erased element types go unchecked.
        onSuccess(data as MutableList<MultipleSelectLabelModel>?)
    }

    fun onSuccess(data: MutableList<MultipleSelectLabelModel>?) {
        listen?.deliver(data)
    }

}
