package com.sellario.library.view.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Center-crops to the target size and rounds the corners by [radius] px. By default all four
 * corners are rounded; setNeedCorner picks which ones.
 */
class RoundedCornerTransformation(private val radius: Int) : BitmapTransformation() {

    private var topLeft = true
    private var topRight = true
    private var bottomRight = true
    private var bottomLeft = true

    fun setNeedCorner(topLeft: Boolean, topRight: Boolean, bottomRight: Boolean, bottomLeft: Boolean) {
        this.topLeft = topLeft
        this.topRight = topRight
        this.bottomRight = bottomRight
        this.bottomLeft = bottomLeft
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val result = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val r = radius.toFloat()
        val tl = if (topLeft) r else 0f
        val tr = if (topRight) r else 0f
        val br = if (bottomRight) r else 0f
        val bl = if (bottomLeft) r else 0f
        val path = Path().apply {
            addRoundRect(
                RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()),
                floatArrayOf(tl, tl, tr, tr, br, br, bl, bl),
                Path.Direction.CW
            )
        }
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun equals(other: Any?): Boolean =
        other is RoundedCornerTransformation && other.radius == radius &&
            other.topLeft == topLeft && other.topRight == topRight &&
            other.bottomRight == bottomRight && other.bottomLeft == bottomLeft

    override fun hashCode(): Int = "$ID$radius$topLeft$topRight$bottomRight$bottomLeft".hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array())
        messageDigest.update(byteArrayOf(flag(topLeft), flag(topRight), flag(bottomRight), flag(bottomLeft)))
    }

    private fun flag(b: Boolean): Byte = if (b) 1 else 0

    private companion object {
        const val ID = "com.sellario.library.view.bitmap.RoundedCornerTransformation"
    }
}
