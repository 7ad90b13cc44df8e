/*
 * Handles the photos returned by the gallery picker that setPicPermission opens. It drops the
 * blank add slot, appends each pick as a local copy in the cache, restores the slot while below
 * maxPhoto, and starts an upload for each row not yet uploaded.
 */
package com.zensavik.sport.main.person.apply

import android.annotation.SuppressLint
import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zensavik.sport.main.utils.QiniuUploader
import com.sellario.library.model.PhotoItem
import com.sellario.library.utils.ValidationUtils
import java.util.ArrayList

class PictureResultListener(private val activity: ApplyTwoActivity) : OnResultCallbackListener<LocalMedia?> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onResult(result: ArrayList<LocalMedia?>) {
        for (i in activity.mList.indices) {
            if (ValidationUtils.valid(activity.mList[i].path)) {
                continue
            }
            // The first row that has neither a valid path nor a url is the add slot; it is removed
            // so that the new photos go before it.
            if (activity.mList[i].url.isNullOrEmpty()) {
                activity.mList.removeAt(i)
                break
            }
        }
        result.forEachIndexed { _, localMedia ->
            val uri = Uri.parse(localMedia?.path)
            val filePath = activity.getRealPathFromUri(uri)
            activity.mList.add(PhotoItem(filePath))
        }
        if (activity.mList.size < activity.maxPhoto) {
            activity.mList.add(PhotoItem(""))
        }
        activity.mAdapter.notifyDataSetChanged()
        //证件上传
        for (i in activity.mList.indices) {
            // A po below 1 marks a row with no upload progress, and saved rows carry po 100. Each
            // upload gets a PhotoUploadListener bound to index i.
            if (activity.mList[i].po < 1 && ValidationUtils.valid(activity.mList[i].path)) {
                activity.mList[i].path?.let { path ->
                    QiniuUploader.getToken(path, PhotoUploadListener(activity,i))
                }
            }
        }
    }

    override fun onCancel() {}
}
