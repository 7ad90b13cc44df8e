/*
 * An observer that ignores every response, because its success and failure handlers both do
 * nothing.
 */
package com.sellario.library.net

class EmptyResponseCallback: ResponseObserver<Any?>() {
    override fun onFailure(code: Int, error: String) {
    }

    override fun onSuccess(t: Any?) {
    }
}
