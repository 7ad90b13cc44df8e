/*
 * Observer that drops both success responses and failures without any effect.
 */
package com.sellario.library.net

class EmptyCallback : ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) = Unit
    override fun onSuccess(response: Any?) = Unit
}
