package com.zensavik.sport.main.person.apply

import com.zensavik.sport.main.utils.QiniuUploader

/**
 * The upload results are written to the item at index, captured when the upload started.
 */
class UploadCallback  (
    private val activity: CostSchemeActivity,
    private val index: Int
) : QiniuUploader.UploadListener {
    override fun onName(key: String) {
        activity.mList[index].key = key
    }

    /**
     * The key match only decides whether the write happens; the url always goes to mList[index].
     */
    override fun onCompletion(key: String, url: String) {
        for (i in activity.mList.indices) {
            if (activity.mList[i].key == key) {
                activity.mList[index].url = url
            }
        }
    }

    override fun onFailure(key: String) {
    }

    /**
     * Stores the progress on mList[index] and refreshes the matched row; po of 1 or more keeps the
     * item from being uploaded again.
     */
    override fun onPercent(key: String, percent: Int) {
        for (i in activity.mList.indices) {
            if (activity.mList[i].key == key) {
                activity.mList[index].po = percent
                activity.mAdapter.notifyItemChanged(i)
            }
        }
    }

}
