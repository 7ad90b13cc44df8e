package com.zensavik.sport.main.person.apply

import com.zensavik.sport.main.utils.QiniuUploader

/**
 * The upload results are written to the item that was at index when the upload started.
 */
class UploadCallback  (
    private val activity: CostSchemeActivity,
    private val index: Int
) : QiniuUploader.UploadListener {
    private val item = activity.mList[index]

    override fun onName(key: String) {
        item.key = key
    }

    /**
     * The url goes to the item whose key matches, wherever it is now.
     */
    override fun onCompletion(key: String, url: String) {
        for (i in activity.mList.indices) {
            if (activity.mList[i].key == key) {
                activity.mList[i].url = url
            }
        }
    }

    override fun onFailure(key: String) {
    }

    /**
     * Stores the progress on the matched item and refreshes its row; po of 1 or more keeps the
     * item from being uploaded again.
     */
    override fun onPercent(key: String, percent: Int) {
        for (i in activity.mList.indices) {
            if (activity.mList[i].key == key) {
                activity.mList[i].po = percent
                activity.mAdapter.notifyItemChanged(i)
            }
        }
    }

}
