/*
 * Stateless helpers that encode text as a black-and-white QR bitmap, snapshot a view into a bitmap
 * sized to fit in memory, pick the first entry from a comma-separated picture string, pull a URL
 * out of a paragraph tag, and decode a drawable resource. The methods are independent and share no
 * state. generateQRCode returns null when encoding fails, and getBitmapFromView returns null when
 * the view has no size or the bitmap cannot be allocated.
 */
package com.zensavik.sport.main.utils

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.zensavik.sport.main.MyApplication
import java.util.Hashtable
import java.util.regex.Pattern

/**
 * 描述：生成二维码工具类
 */
object QrCodeUtils {

    fun generateQRCode(url: String, size: Int = 1): Bitmap? {
        val hints = Hashtable<EncodeHintType, Any>()
        // The size argument becomes the quiet-zone margin, counted in modules rather than pixels;
        // the bitmap's pixel size comes from the 512 request below.
        hints[EncodeHintType.MARGIN] = size
        val writer = QRCodeWriter()
        return try {
            // The writer returns a matrix at least this large, so the bitmap is built from the
            // matrix's own width and height.
            val bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE,
                512, 512, hints)

            val width = bitMatrix.width
            val height = bitMatrix.height

            // RGB_565 is enough because only pure black and pure white are written, and it uses
            // half the memory of ARGB_8888.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0..<width) {
                for (y in 0..<height) {
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            bitmap
        } catch (e: WriterException) {
            // Content the QR writer cannot encode makes this method return null.
            e.printStackTrace()
            null
        }
    }
    /**
     * 获取视图的截图
     */
    fun getBitmapFromView(context: Context, view: View): Bitmap? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        var width = view.width
        var height = view.height
        var freeMemory = Runtime.getRuntime().freeMemory()
        // If system-available memory exceeds free heap by more than 10 MB, the budget grows by
        // half; for example, 20 MB free becomes 30 MB.
        if (mi.availMem - freeMemory > 10 * 1024 * 1024) {
            freeMemory += freeMemory shr 1
        }
        var sampleSizeMultiplier = false
        var scale = 0f
        // ARGB_8888 needs 4 bytes per pixel. If that exceeds the budget, both sides shrink by
        // sqrt(budget/bytes) so the area fits: a 1000x2000 view needs 8,000,000 bytes, and a
        // 2,000,000 budget gives scale 0.5 and a 500x1000 bitmap.
        if (width * height * 4 > freeMemory) {
            scale = Math.sqrt(freeMemory / (width * height shl 2).toDouble()).toFloat()
            width = (width * scale).toInt()
            height = (height * scale).toInt()
            sampleSizeMultiplier = true
        }
        var bitmap: Bitmap? = null
        // A view that has not been laid out has zero size, so nothing is allocated and null is
        // returned.
        if (width > 0 && height > 0) {
            try {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                if (sampleSizeMultiplier) {
                    canvas.scale(scale, scale)
                }
                // Offsetting by the negative scroll puts the currently scrolled-to region at the
                // bitmap origin; the offset is applied after the scale, so it is scaled too.
                val dx: Float = -view.scrollX.toFloat()
                val dy: Float = -view.scrollY.toFloat()
                canvas.translate(dx, dy)
                view.draw(canvas)
            } catch (oOM: OutOfMemoryError) {

            }
        }
        return bitmap
    }

    /**
     * 获取第一张图
     */
    fun getPicUrl(picUrl: String): String {
        val list = picUrl.split(",")
        // Trailing empty pieces are dropped, so "a.jpg,b.jpg,," keeps "a.jpg" and "b.jpg". An
        // empty input splits to [""], which gives -1 here and an empty result.
        val indexOfLast = list.indexOfLast { it.isNotEmpty() }
        val realList = if (list.isNotEmpty() && indexOfLast >= 0) {
            list.take(indexOfLast + 1)
        } else {
            emptyList()
        }
        val picList = ArrayList<String>(realList)
        return picList.firstOrNull() ?: ""
    }

    /**
     * 从HTML中提取第一个<p>标签内的URL
     * 使用正则表达式匹配<p>标签内容，然后提取其中的URL
     */
    fun htmlPtoUrl(htmlString: String): String {
        val pattern = Pattern.compile("<p>(https?://\\S+?)</p>")
        val matcher = pattern.matcher(htmlString)
        return if (matcher.find()) {
            matcher.group(1) // 返回第一个匹配项的URL部分
        } else {
            htmlString // 如果没有找到URL，返回原字符串
        }
    }

    /**
     * 获取bitmap
     */
    fun getBitmap(bitmapResId:Int): Bitmap? {
        // Decodes through the application's resources, so callers need no Context.
        return BitmapFactory.decodeResource(MyApplication.app.resources, bitmapResId)
    }
}
