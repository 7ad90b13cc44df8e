/*
 * Shows a list of photo paths as rounded images, each converted by AppUtils.picUrl and loaded with
 * a colour placeholder. Tapping any image opens PageNavigator's album at that photo.
 */
package com.zensavik.sport.main.home.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.utils.AppUtils
import com.sellario.library.view.bitmap.BitmapLoader

class PhotoAdapter(private var c: Context, layoutResId: Int, data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    init {
        // With more than one photo, the album opens at the tapped position with the whole list,
        // which must be an ArrayList or the cast throws. With one photo, it opens at index 0 with
        // a new single-item list.
        this.setOnItemClickListener { _, _, position ->
            AppUtils.logDebug("COMMON_TAG", "\u76f8\u518c\u6570\u636e = $data")
            if (data.size > 1) PageNavigator.skipToAlbum(c, position, data as ArrayList) else PageNavigator.skipToAlbum(c, 0, arrayListOf(data[0]))
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val img = helper.getView<ImageView>(R.id.img_cover)
        val activity = BitmapLoader.contextGetActivity(img.context)
        BitmapLoader.loadCornersIms(activity, AppUtils.picUrl(item), img, R.color.color_F4F5FA)
    }
}
