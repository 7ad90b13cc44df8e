/*
 * Draws the bubble as one path. The bounds are shrunk by arrowHeight on the arrow's edge to give
 * the card body, and a rounded rectangle is added for it. A triangle is added on top, with its
 * base on that body edge and its tip on the outer bounds. All sizes are pixels. The builder's
 * defaults are a 12 dp wide, 6 dp high arrow at the top centre, no corner radius and a white fill.
 * Alpha and colour filter go straight to the paint.
 */
package com.zensavik.sport.main.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View

/**
 * A speech-bubble background: a rounded card with a small triangular arrow on one edge.
 * ArrowPopupBuilder sets the arrow's edge (orientation), its place along that edge (gravity plus
 * offset), the corner radius and the colour; apply(view) makes it the view's background and pads
 * the view so its content stays clear of the arrow.
 */
class ArrowPopup private constructor(
    private val arrowOrientation: Int,
    private val arrowGravity: Int,
    private val arrowWidth: Float,
    private val arrowHeight: Float,
    private val arrowOffsetX: Int,
    private val arrowOffsetY: Int,
    private val radius: Float,
    color: Int
) : Drawable() {

    /**
     * Kept for the drawable's life; setAlpha and setColorFilter change this paint and redraw.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val b = bounds
        val body = RectF(b)
        when (arrowOrientation) {
            // With an arrow height of 6 px and bounds 0..100 tall, a TOP arrow leaves the body
            // spanning 6 to 100.
            Gravity.TOP -> body.top += arrowHeight
            Gravity.BOTTOM -> body.bottom -= arrowHeight
            Gravity.LEFT -> body.left += arrowHeight
            Gravity.RIGHT -> body.right -= arrowHeight
        }
        path.reset()
        path.addRoundRect(body, radius, radius, Path.Direction.CW)
        val half = arrowWidth / 2
        // The arrow's centre is kept radius plus half its width away from a corner so its base
        // stays on the straight part of the edge. With radius 8 and width 12, a LEFT-gravity arrow
        // centres at body.left + 14 and its base spans 8 to 20 past the left edge.
        val margin = radius + half
        if (arrowOrientation == Gravity.TOP || arrowOrientation == Gravity.BOTTOM) {
            // The offset is added after gravity is applied, so it also shifts a centred arrow. The
            // X offset applies only to top and bottom arrows; the Y offset applies only to side
            // arrows.
            val x = when (arrowGravity) {
                Gravity.LEFT, Gravity.START -> body.left + margin
                Gravity.RIGHT, Gravity.END -> body.right - margin
                else -> body.centerX()
            } + arrowOffsetX
            val baseY = if (arrowOrientation == Gravity.TOP) body.top else body.bottom
            // The tip reaches the outer bounds, into the strip the body gave up for the arrow.
            val tipY = if (arrowOrientation == Gravity.TOP) b.top.toFloat() else b.bottom.toFloat()
            path.moveTo(x - half, baseY)
            path.lineTo(x, tipY)
            path.lineTo(x + half, baseY)
            path.close()
        } else {
            val y = when (arrowGravity) {
                Gravity.TOP -> body.top + margin
                Gravity.BOTTOM -> body.bottom - margin
                else -> body.centerY()
            } + arrowOffsetY
            val baseX = if (arrowOrientation == Gravity.LEFT) body.left else body.right
            val tipX = if (arrowOrientation == Gravity.LEFT) b.left.toFloat() else b.right.toFloat()
            path.moveTo(baseX, y - half)
            path.lineTo(tipX, y)
            path.lineTo(baseX, y + half)
            path.close()
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * TRANSLUCENT because the area beside the arrow and outside the rounded corners stays
     * transparent.
     */
    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    class ArrowPopupBuilder(context: Context) {
        /**
         * Density turns the default arrow size into pixels; the setters take pixels directly.
         */
        private val density = context.resources.displayMetrics.density
        private var arrowOrientation = Gravity.TOP
        private var arrowGravity = Gravity.CENTER
        private var arrowWidth = 12 * density
        private var arrowHeight = 6 * density
        private var arrowOffsetX = 0
        private var arrowOffsetY = 0
        private var radius = 0f
        private var color = android.graphics.Color.WHITE

        /** The edge the arrow sits on: Gravity.TOP, BOTTOM, LEFT or RIGHT. */
        fun setArrowOrientation(orientation: Int): ArrowPopupBuilder {
            arrowOrientation = orientation
            return this
        }

        /** Where along that edge: Gravity.LEFT/RIGHT (or TOP/BOTTOM on a side edge), else centre. */
        fun setArrowGravity(gravity: Int): ArrowPopupBuilder {
            arrowGravity = gravity
            return this
        }

        /**
         * Takes pixels and replaces the density-scaled default.
         */
        fun setArrowWidth(width: Int): ArrowPopupBuilder {
            arrowWidth = width.toFloat()
            return this
        }

        fun setArrowHeight(height: Int): ArrowPopupBuilder {
            arrowHeight = height.toFloat()
            return this
        }

        /** Shifts the arrow along a top or bottom edge, in px. */
        fun setArrowOffsetX(offset: Int): ArrowPopupBuilder {
            arrowOffsetX = offset
            return this
        }

        /** Shifts the arrow along a left or right edge, in px. */
        fun setArrowOffsetY(offset: Int): ArrowPopupBuilder {
            arrowOffsetY = offset
            return this
        }

        fun setRadius(radius: Int): ArrowPopupBuilder {
            this.radius = radius.toFloat()
            return this
        }

        fun setBackgroundColor(color: Int): ArrowPopupBuilder {
            this.color = color
            return this
        }

        fun build(): ArrowPopup = ArrowPopup(
            arrowOrientation, arrowGravity, arrowWidth, arrowHeight,
            arrowOffsetX, arrowOffsetY, radius, color
        )

        /**
         * Makes the bubble [view]'s background, adding the arrow's height to the padding on the
         * arrow's edge.
         */
        fun apply(view: View): ArrowPopup {
            val drawable = build()
            // The padding gains the arrow height rounded down: 6 dp at density 2.75 is 16.5 px and
            // adds 16. Calling apply again on the same view adds this padding a second time.
            val extra = arrowHeight.toInt()
            view.setPadding(
                view.paddingLeft + if (arrowOrientation == Gravity.LEFT) extra else 0,
                view.paddingTop + if (arrowOrientation == Gravity.TOP) extra else 0,
                view.paddingRight + if (arrowOrientation == Gravity.RIGHT) extra else 0,
                view.paddingBottom + if (arrowOrientation == Gravity.BOTTOM) extra else 0
            )
            // build() makes a new drawable on each call; the one returned here is the instance now
            // set on the view.
            view.background = drawable
            return drawable
        }
    }
}
