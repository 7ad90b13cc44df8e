package com.sellario.library.net

/**
 * Builds a ResponseObserver from lambdas. Unset callbacks default to no-ops, so either one may be
 * omitted.
 */
class ResponseObserverBuilder {
    var success: (Any?) -> Unit = { }
    var failure: (Int, String) -> Unit = {_, _ -> }

    fun build(): ResponseObserver {
        return object : ResponseObserver() {
            override fun onSuccess(any: Any?) {
                success.invoke(any)
            }

            override fun onFailure(code: Int, error: String) {
                failure.invoke(code,error)
            }
        }
    }
}
