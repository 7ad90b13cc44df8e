/*
 * Relays a MessageOfficialBean list response to an optional ResultCallback. Success goes to
 * deliver and failure to onFailure, and a null callback drops both.
 */
package com.sellario.library.net

import com.sellario.library.model.MessageOfficialBean

class MessageOfficialListForwarder(private val listen: ResultCallback<*>?): ResponseObserver<List<MessageOfficialBean>>() {
    override fun onFailure(code: Int, error: String) {
        listen?.onFailure(code, error)
    }

    override fun onSuccess(t: List<MessageOfficialBean>?) {
        listen?.deliver(t)
    }
}
