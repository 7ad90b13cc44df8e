/*
 * Loads each image URL string into the imgCover view through BitmapLoader.loadCornersIms.
 */
package com.zensavik.sport.main.person.adapter

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.view.bitmap.BitmapLoader

class StringImageAdapter(
    private val context: Context, layoutResId: Int, data: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        // context must be an Activity for this cast to succeed; a color resource is passed where
        // the other adapters pass an image resource.
        BitmapLoader.loadCornersIms(
            context as Activity, item, helper.getView(R.id.imgCover), R.color.color_F4F5FA
        )
    }
}
