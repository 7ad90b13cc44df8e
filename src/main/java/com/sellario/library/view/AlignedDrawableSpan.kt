package com.sellario.library.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

/**
 * Draws a drawable in place of the spanned text, sized to [setDrawableSize] px (its own size
 * until then), with horizontal margins, aligned to the line's top, center or bottom.
 */
class AlignedDrawableSpan(private val drawable: Drawable) : ReplacementSpan() {

    enum class Alignment { TOP, CENTER, BOTTOM }

    private var size = -1
    private var align = Alignment.CENTER
    private var marginLeft = 0
    private var marginRight = 0

    fun setDrawableSize(size: Int) {
        this.size = size
    }

    fun setAlign(align: Alignment) {
        this.align = align
    }

    fun setMarginHorizontal(left: Int, right: Int) {
        marginLeft = left
        marginRight = right
    }

    private fun drawableWidth() = if (size >= 0) size else drawable.intrinsicWidth

    private fun drawableHeight() = if (size >= 0) size else drawable.intrinsicHeight

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            fm.ascent = fontMetrics.ascent
            fm.descent = fontMetrics.descent
            fm.top = fontMetrics.top
            fm.bottom = fontMetrics.bottom
            val h = drawableHeight()
            val textHeight = fontMetrics.descent - fontMetrics.ascent
            if (h > textHeight) {
                // The line grows on the side(s) the icon extends to, so a tall icon is not cut off.
                val extraAbove = when (align) {
                    Alignment.TOP -> 0
                    Alignment.CENTER -> (h - textHeight + 1) / 2
                    Alignment.BOTTOM -> h - textHeight
                }
                val extraBelow = when (align) {
                    Alignment.TOP -> h - textHeight
                    Alignment.CENTER -> (h - textHeight + 1) / 2
                    Alignment.BOTTOM -> 0
                }
                fm.ascent -= extraAbove
                fm.top = minOf(fm.top, fm.ascent)
                fm.descent += extraBelow
                fm.bottom = maxOf(fm.bottom, fm.descent)
            }
        }
        return marginLeft + drawableWidth() + marginRight
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val w = drawableWidth()
        val h = drawableHeight()
        drawable.setBounds(0, 0, w, h)
        val fontMetrics = paint.fontMetricsInt
        val transY = when (align) {
            Alignment.TOP -> y + fontMetrics.ascent
            Alignment.CENTER -> y + (fontMetrics.ascent + fontMetrics.descent) / 2 - h / 2
            Alignment.BOTTOM -> y + fontMetrics.descent - h
        }
        canvas.save()
        canvas.translate(x + marginLeft, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
