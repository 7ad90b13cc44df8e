/*
 * Forwards outcomes to an optional listener; on failure it calls listen first and then shows the
 * error text with CustomToast.showText, even when listen is null.
 */
package com.sellario.library.net

import com.sellario.library.view.CustomToast

class ToastFailureCallback(private val listen: ResultCallback<*>?) :
    ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)

        CustomToast.showText(error)
    }

    override fun onSuccess(response: Any?) {
        listen?.deliver(response)
    }
}
