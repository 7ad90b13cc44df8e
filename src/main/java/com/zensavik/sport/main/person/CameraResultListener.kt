/*
 * Handles a PictureSelector camera capture by parsing the first item's path as a URI. The activity
 * copies that URI into its cache, and the copy is uploaded when a path comes back. Cancelling does
 * nothing.
 */
package com.zensavik.sport.main.person

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class CameraResultListener(private val activity: PersonInfoActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        val media = result[0]
        val uri = Uri.parse(media?.path)
        val realPath = activity.getRealPathFromUri(uri)
        if (realPath != null) {
            activity.upload(realPath)
        }
    }

    override fun onCancel() {
    }
}
