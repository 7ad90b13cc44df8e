/*
 * Loads each URL string into the image_cover view through BitmapLoader.loadCornersIms.
 */
package com.zensavik.sport.main.person.adapter

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.view.bitmap.BitmapLoader

class CoverImageAdapter(val ctx: Context) : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_activity_registration_list) {
    override fun convert(holder: BaseViewHolder?, s: String?) {
        holder?.let {
            // ctx must be an Activity for this cast to succeed; a null holder binds nothing.
            BitmapLoader.loadCornersIms(ctx as Activity, s, it.getView(R.id.image_cover), R.mipmap.icon_head_default)
        }
    }
}
