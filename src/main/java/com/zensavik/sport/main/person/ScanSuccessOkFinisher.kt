/*
 * Finishes the scan screen when the success dialog reports "ok"; any other value leaves it open.
 */
package com.zensavik.sport.main.person

import com.sellario.library.net.StringSuccessListener

class ScanSuccessOkFinisher(private val activity: ScanCodeActivity) : StringSuccessListener {
    override fun onSuccess(data: String) {
        if (data == "ok") {
            activity.finish()
        }
    }
}
