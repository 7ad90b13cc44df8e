/*
 * Glide target that resizes the fragment's banner to the first picture's aspect ratio once it
 * loads, capping the height at 575dp but never going below maxHeight; if the load fails, the
 * banner is set to maxHeight.
 */
package com.zensavik.sport.main.person

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.sellario.library.utils.DensityUtils

// 根据图片宽高比调整轮播高度，不低于 maxHeight
class BannerImageTarget(
    private val fragment: DynamicImageFragment,
    private val maxHeight: Int
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val imageAspectRatio = resource.intrinsicWidth.toFloat() / resource.intrinsicHeight
        // Falls back to the screen width while the banner is not yet laid out and reports 0.
        val screenWidth = fragment.binding.xBanner.width.takeIf { it > 0 }
            ?: fragment.binding.xBanner.context.resources.displayMetrics.widthPixels
        val calculatedHeight = (screenWidth / imageAspectRatio).toInt()
        // Example: width 1080px and an 800x400 image give ratio 2.0 and 540px, which is kept
        // unless 575dp is smaller.
        val targetHeight = minOf(DensityUtils.dip2px(575f), calculatedHeight)

        // This cast requires the banner's parent to be a LinearLayout; any other layout params
        // type throws here.
        fragment.binding.xBanner.layoutParams = (fragment.binding.xBanner.layoutParams as LinearLayout.LayoutParams).apply {
            height = maxOf(maxHeight, targetHeight)
        }

    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        fragment.binding.xBanner.layoutParams = fragment.binding.xBanner.layoutParams.apply {
            height = maxHeight
        }
    }
}
