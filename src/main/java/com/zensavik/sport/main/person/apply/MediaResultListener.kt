/*
 * Merges photos chosen in the picker into the activity's photo list and then starts uploads for
 * local photos that have not been uploaded yet.
 */
package com.zensavik.sport.main.person.apply

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zensavik.sport.main.utils.QiniuUploader
import com.sellario.library.model.PhotoItem
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils.valid

class MediaResultListener(private val activity: CostSchemeActivity) : OnResultCallbackListener<LocalMedia> {
    @SuppressLint("NotifyDataSetChanged") override fun onResult(result: ArrayList<LocalMedia?>) {
        activity.binding.clHint.visibility = View.GONE
        for (i in activity.mList) {
            if (!valid(i.path) && !valid(i.url)) {
                // Removes only the first placeholder, and the break ends the loop right after the
                // removal.
                activity.mList.remove(i)
                break
            }
        }
        for (i in result.indices) {
            val localMedia = result[i]
            val photoUri = Uri.parse(localMedia?.path)
            // Each pick is copied into the cache, and the copied path, which may be null, becomes
            // the new item's path.
            val photoPath = activity.getRealPathFromUri(photoUri)
            activity.mList.add(PhotoItem(photoPath))
            AppUtils.logDebug("PHOTO_VIDEO_TAG", "position = $i   图片地址 = $photoPath")
        }
        // A placeholder is appended again only while there is room.
        if (activity.mList.size < activity.maxPhoto) {
            activity.mList.add(PhotoItem(""))
        }
        activity.mAdapter.notifyDataSetChanged()
        //上传图片
        for (i in activity.mList.indices) {
            val item = activity.mList[i]
            // po below 1 marks photos that were never uploaded, and the index passed lets
            // UploadCallback bind to this item.
            if (item.po < 1 && valid(item.path)) {
                item.path?.let { QiniuUploader.getToken(it, UploadCallback(activity, i)) }
            }
        }
    }

    override fun onCancel() {

    }
}
