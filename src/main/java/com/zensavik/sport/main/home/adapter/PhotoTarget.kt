/*
 * Glide target that puts the loaded bitmap into the row's img view and, on the first load, records
 * the bitmap's size on the photo item.
 */
package com.zensavik.sport.main.home.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.PhotoItem

class PhotoTarget(private val item: PhotoItem, private val holder:BaseViewHolder): CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // A width below 1 means the size is still unknown; once it is set, later loads leave it
        // alone.
        if (item.width < 1) {
            item.width = resource.width
            item.height = resource.height
        }
        holder.setImageBitmap(R.id.img, resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
