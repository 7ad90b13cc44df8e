/*
 * A Glide bitmap target that hands a finished load to a CustomImageView through setImageBitmap.
 * DynamicAdapter keeps it in the view's tag so it can clear the request later.
 */
package com.zensavik.sport.main.person.adapter

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zensavik.sport.main.view.CustomImageView

class CoverImageTarget(private val imgCover: CustomImageView) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imgCover.setImageBitmap(resource)
    }
}
