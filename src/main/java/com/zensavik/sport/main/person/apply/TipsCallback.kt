/*
 * Receives the tips dialog's string result and ignores it.
 */
package com.zensavik.sport.main.person.apply

import com.sellario.library.net.StringSuccessListener

class TipsCallback : StringSuccessListener {
    override fun onSuccess(t: String) {

    }
}
