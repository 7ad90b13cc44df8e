/*
 * Accepts a String response or a failure and discards either one.
 */
package com.sellario.library.net

class StringIgnoringCallback : ResponseObserver<String>() {
    override fun onFailure(code: Int, error: String) = Unit
    override fun onSuccess(response: String) = Unit
}
