/*
 * Passes a CostSchemeBean response to listen.deliver and failures to listen.onFailure, silently
 * skipping both when listen is null.
 */
package com.sellario.library.net

import com.sellario.library.model.CostSchemeBean

class CostSchemeCallback(private val listen: ResultCallback<*>?) :
    ResponseObserver<CostSchemeBean>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(response: CostSchemeBean) {
        listen?.deliver(response)
    }
}
