/*
 * Receives the answer from the camera permission tips dialog and ignores it.
 */
package com.zensavik.sport.main.person

import com.sellario.library.net.StringSuccessListener

class CameraPermissionTipsCallback : StringSuccessListener {
    override fun onSuccess(t: String) {
    }

}
