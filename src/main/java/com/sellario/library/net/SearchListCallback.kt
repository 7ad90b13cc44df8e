/*
 * Passes a List of SearchData response or a failure code and message unchanged to the required
 * listener.
 */
package com.sellario.library.net

import com.sellario.library.model.SearchData

class SearchListCallback(private val listen: ResultCallback<*>) :
    ResponseObserver<List<SearchData>>() {
    override fun onFailure(code: Int, error: String) {
        listen.onFailure(code, error)
    }

    override fun onSuccess(response: List<SearchData>) {
        listen.deliver(response)
    }
}
