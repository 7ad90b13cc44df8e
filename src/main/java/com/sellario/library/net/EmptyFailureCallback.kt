/*
 * Ignores both outcomes, discarding the failure code, message and any response.
 */
package com.sellario.library.net

class EmptyFailureCallback : ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) = Unit
    override fun onSuccess(response: Any?) = Unit
}
