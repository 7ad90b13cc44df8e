/*
 * Draws an image view's bitmap clipped to a rectangle with a separate radius for each corner.
 * setCornerRadii stores the four radii and invalidates the view. On each pass, onDraw rebuilds the
 * rounded path at the view's current size before letting the base class draw.
 */
package com.zensavik.sport.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CustomImageView(
    context: Context, attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val bitmap = getBitmapFromDrawable(drawable)
        if (bitmap != null) {
            val shader =
                BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            val paint = Paint().apply {
                isAntiAlias = true
                this.shader = shader
            }

            val path = Path().apply {
                // addRoundRect reads the radii as x/y pairs clockwise from top-left, so
                // bottom-right comes before bottom-left here even though setCornerRadii takes
                // bottom-left first.
                val radii = floatArrayOf(
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
                )
                addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
            }

            // The clip is not restored, so the base drawing in super.onDraw below is also confined
            // to the rounded shape; the bitmap itself is drawn unscaled at the origin.
            canvas.clipPath(path)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
        }
        super.onDraw(canvas)
    }

    private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        // Only a BitmapDrawable yields a bitmap; any other drawable skips the clip and is drawn
        // square by the base class.
        return when (drawable) {
            is BitmapDrawable -> drawable.bitmap
            else -> null
        }
    }

    fun setCornerRadii(
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomLeftRadius: Float,
        bottomRightRadius: Float
    ) {
        this.topLeftRadius = topLeftRadius
        this.topRightRadius = topRightRadius
        this.bottomLeftRadius = bottomLeftRadius
        this.bottomRightRadius = bottomRightRadius
        invalidate()
    }
}
