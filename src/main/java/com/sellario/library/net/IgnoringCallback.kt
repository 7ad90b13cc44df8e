/*
 * Accepts any response or failure and discards it with no side effects.
 */
package com.sellario.library.net

class IgnoringCallback : ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) = Unit
    override fun onSuccess(response: Any?) = Unit
}
