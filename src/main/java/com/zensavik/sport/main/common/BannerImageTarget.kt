/*
 * Glide target that receives the decoded bitmap and sets it directly on the image view it was
 * built with.
 */
package com.zensavik.sport.main.common

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * @desc 轮播图加载到图片控件
 */
class BannerImageTarget(private val photoView: ImageView) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // No transition is applied, so the new bitmap simply replaces what the view showed.
        photoView.setImageBitmap(resource)
    }
}
