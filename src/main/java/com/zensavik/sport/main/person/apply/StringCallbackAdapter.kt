/*
 * Adapts a Kotlin (String) -> Unit lambda to StringSuccessListener and calls it with each result.
 */
package com.zensavik.sport.main.person.apply

import com.sellario.library.net.StringSuccessListener

class StringCallbackAdapter(private val callback: (String) -> Unit) : StringSuccessListener {
    override fun onSuccess(data: String) {
        callback(data)
    }
}
