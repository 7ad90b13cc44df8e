/*
 * Loads images into ImageViews through Glide. Every Glide loader first returns when the activity
 * is null or destroyed, so no request starts for a finished screen. The rounded-corner loaders
 * choose a GIF pipeline or a static pipeline by looking at the URL text, and they pass the URL
 * through AppUtils.picUrl. The blur loader and the local-resource loader do not use picUrl. The
 * five-argument loadCornersIms hands off to the nine-argument one with all four corners on.
 * contextGetActivity and setTouchDelegate are separate helpers.
 */
package com.sellario.library.view.bitmap

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation
import com.bumptech.glide.request.RequestOptions
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.ValidationUtils
import jp.wasabeef.glide.transformations.BlurTransformation

object BitmapLoader {
    @SuppressLint("CheckResult")
    fun blur(
        activity: Activity?,
        url: String?,
        imageView: ImageView,
        radius: Int = 1,
        sampling: Int = 1
    ) {
        // Returning here leaves the ImageView showing whatever it had before.
        if (activity == null || activity.isDestroyed) {
            return
        }
        // If ValidationUtils rejects the url, nothing is loaded and the old image stays.
        if (!ValidationUtils.valid(url)) {
            return
        }
        // The raw url is loaded here without AppUtils.picUrl.
        val options = RequestOptions().transforms(BlurTransformation(radius, sampling))
        Glide.with(activity).load(url).apply(options).into(imageView)
    }

    /**
     * Unwraps wrappers recursively. For example, a wrapper around a wrapper around an Activity
     * recurses twice and returns that Activity. Null or any context that is neither returns null.
     */
    fun contextGetActivity(context: Context?): Activity? {
        return when (context) {
            is Activity -> {
                context
            }
            is ContextWrapper -> {
                contextGetActivity(context.baseContext)
            }
            else -> {
                null
            }
        }
    }

    @SuppressLint("CheckResult")
    fun loadCornersIms(
        activity: Activity?,
        radiusDp: Int,
        url: String?,
        imageView: ImageView,
        errorRes: Int,
        topLeft: Boolean,
        topRight: Boolean,
        bottomRight: Boolean,
        bottomLeft: Boolean
    ) {
        if (activity == null || activity.isDestroyed) {
            return
        }
        // contains() also matches a URL like "a.gif?w=1", but the three-argument overload below
        // checks endsWith.
        val isGif = url != null && url.contains(".gif")
        val options = RequestOptions()
        // An errorRes of 0 sets no error drawable, so a failed load shows nothing extra.
        if (errorRes != 0) {
            options.error(errorRes)
        }
        // The GIF branch rounds every corner evenly with RoundedCorners and ignores the four
        // corner flags.
        if (isGif) {
            options.transform(
                GifDrawable::class.java,
                GifDrawableTransformation(RoundedCorners(DensityUtils.dip2px(radiusDp.toFloat())))
            )
            Glide.with(activity)
                .asGif()
                .load(AppUtils.picUrl(url))
                .apply(options)
                .into(imageView)
        } else {
            options.dontAnimate()
            val transformation = RoundedCornerTransformation(DensityUtils.dip2px(radiusDp.toFloat()))
            // Only the corners passed as true are rounded.
            transformation.setNeedCorner(topLeft, topRight, bottomRight, bottomLeft)
            options.transforms(transformation)
            Glide.with(activity).load(AppUtils.picUrl(url)).apply(options).into(imageView)
        }
    }

    fun loadLocal(activity: Activity?, imageView: ImageView, resId: Int) {
        if (activity == null || activity.isDestroyed) {
            return
        }
        Glide.with(activity).load(resId).into(imageView)
    }


    /**
     * Grows the view's tappable area by expandPx on every side. Posting to the parent defers the
     * work until after layout, so getHitRect reads real bounds. For example, a rect of
     * 100,100–140,140 with expandPx 10 becomes 90,90–150,150.
     */
    fun setTouchDelegate(view: View, expandPx: Int) {
        val parentView = view.parent as View
        parentView.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.top -= expandPx
            rect.bottom += expandPx
            rect.left -= expandPx
            rect.right += expandPx
            // A parent holds one delegate, so calling this for a sibling view replaces this one.
            parentView.touchDelegate = TouchDelegate(rect, view)
        }
    }

    /**
     * Shortcut that rounds all four corners. It takes a non-null activity but still passes through
     * the destroyed check.
     */
    fun loadCornersIms(
        activity: Activity,
        radiusDp: Int,
        url: String?,
        imageView: ImageView,
        errorRes: Int
    ) {
        loadCornersIms(
            activity,
            radiusDp,
            url,
            imageView,
            errorRes,
            topLeft = true,
            topRight = true,
            bottomRight = true,
            bottomLeft = true
        )
    }

    @SuppressLint("CheckResult")
    fun loadCornersIms(
        activity: Activity?,
        url: String?,
        imageView: ImageView,
        errorRes: Int,
        animate: Boolean = true
    ) {
        if (activity == null || activity.isDestroyed) {
            return
        }
        // endsWith sends "x.gif?w=1" down the static path, unlike the contains check above.
        if (url != null && url.endsWith(".gif")) {
            val builder: RequestBuilder<GifDrawable> = Glide.with(activity)
                .asGif()
                .load(AppUtils.picUrl(url))
            // With animate false, the loaded image appears without a transition.
            if (!animate) {
                builder.dontAnimate()
            }
            val options = RequestOptions()
            // With no error resource, fall back to a plain gray drawable
            if (errorRes == 0) options.error(ColorDrawable(Color.GRAY)) else options.error(errorRes)
            builder
                .apply(options)
                .into(imageView)
            return
        }
        val builder: RequestBuilder<Drawable> = Glide.with(activity)
            .load(AppUtils.picUrl(url))
        if (!animate) {
            builder.dontAnimate()
        }
        val options = RequestOptions()
        if (errorRes == 0) options.error(ColorDrawable(Color.GRAY)) else options.error(errorRes)
        builder
            .apply(options)
            .into(imageView)
    }
}
