/*
 * Handles a PictureSelector gallery pick the same way as a camera capture. The first selected
 * image's path becomes a URI and getRealPathFromUri copies it into the cache. The copy is uploaded
 * only if a path is returned.
 */
package com.zensavik.sport.main.person

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class GalleryResultListener(private val activity: PersonInfoActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        val media = result[0]
        val uri = Uri.parse(media?.path)
        val realPath = activity.getRealPathFromUri(uri)
        val originalPath = result[0]?.fileName
        if (realPath != null) {
            activity.upload(realPath)
        }

    }

    override fun onCancel() {
    }
}
