/*
 * Builds a ResponseObserver from two lambdas; setters return the builder for chaining, and unset
 * callbacks stay no-ops, so those results are dropped.
 */
package com.sellario.library.net

class ResponseObserverBuilder<T> {
    private var success: (T) -> Unit = { }
    private var failure: (Int, String) -> Unit = {_, _ -> }

    fun setSuccess(success: (T) -> Unit): ResponseObserverBuilder<T> {
        this.success = success
        return this
    }

    fun setFailure(failure: (Int, String) -> Unit): ResponseObserverBuilder<T> {
        this.failure = failure
        return this
    }

    fun build(): ResponseObserver<T> {
        // The observer reads the builder's fields at call time, so setters called after build
        // still change its callbacks.
        return object : ResponseObserver<T>() {
            override fun onSuccess(any: T) {
                success.invoke(any)
            }

            override fun onFailure(code: Int, error: String) {
                failure.invoke(code,error)
            }
        }
    }
}
