package com.zensavik.sport.main.person.apply

import com.zensavik.sport.main.utils.QiniuUploader

/**
 * Writes upload progress and the final url into the item that was at position when the upload
 * started. Rows are matched by the key recorded in onName.
 */
class PhotoUploadListener(private val activity: ApplyTwoActivity, private val position: Int) : QiniuUploader.UploadListener {
    private val item = activity.mList[position]

    /**
     * A failed upload leaves url unset, so saveApplyInfo leaves that photo out.
     */
    override fun onFailure(path: String) {
    }

    override fun onPercent(path: String, percent: Int) {
        for (i in activity.mList.indices) {
            if (activity.mList[i].key == path) {
                activity.mList[i].po = percent
                activity.mAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Setting url is what makes the photo count in saveApplyInfo.
     */
    override fun onCompletion(path: String, url: String) {
        for (i in activity.mList.indices) {
            if (activity.mList[i].key == path) {
                activity.mList[i].url = url
            }
        }
    }

    /**
     * Until this runs, no item's key matches, so progress and completion are not applied.
     */
    override fun onName(path: String) {
        item.key = path
    }

}
