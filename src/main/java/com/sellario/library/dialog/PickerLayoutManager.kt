/*
 * Measures the RecyclerView to maxItem rows and pads it top and bottom by half the leftover
 * height. The padding lets the LinearSnapHelper, attached in onAttachedToWindow, bring any row,
 * the first and last included, to the vertical centre. Every real layout pass and every scroll
 * step calls scaleChildren, which sizes and optionally fades rows by their distance from that
 * centre. The RecyclerView reference is held only between attach and detach, and onMeasure and the
 * idle callback read it. Instances come only from Builder, because the constructor is private.
 */
package com.sellario.library.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A vertical wheel picker: the RecyclerView is [maxItem] rows high, the row nearest the middle
 * snaps into the centre and is the picked one, and rows shrink and fade with their distance from
 * the centre. When a scroll settles, the OnPickerListener gets the picked position.
 */
class PickerLayoutManager private constructor(
    context: Context,
    private val maxItem: Int,
    private val scale: Float,
    private val alpha: Boolean
) : LinearLayoutManager(context, VERTICAL, false) {

    /**
     * The recyclerView argument is the attached view, or null when none is held.
     */
    fun interface OnPickerListener {
        fun onPicked(recyclerView: RecyclerView?, position: Int)
    }

    /**
     * Attached and detached together with the RecyclerView, and also asked for the centre row by
     * pickedPosition.
     */
    private val snapHelper = LinearSnapHelper()
    /**
     * Set only while attached; while it is null onMeasure falls back to default measuring.
     */
    private var recyclerView: RecyclerView? = null
    private var listener: OnPickerListener? = null

    /**
     * The adapter position in the centre, or 0 before any row is laid out.
     */
    val pickedPosition: Int
        get() {
            // findSnapView returns null when no row is laid out, which gives the 0; otherwise it
            // returns the child closest to the centre of the padded area.
            val view = snapHelper.findSnapView(this) ?: return 0
            return getPosition(view)
        }

    fun setOnPickerListener(listener: OnPickerListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // Rows above and below the centre sit in the top and bottom padding, and with clipping on
        // they would be cut off at the padding edge.
        view.clipToPadding = false
        // The snap helper handles fling and settling, so a row always comes to rest on the centre
        // line.
        snapHelper.attachToRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        snapHelper.attachToRecyclerView(null)
        recyclerView = null
    }

    /**
     * With maxItem above 0 auto-measure is off, and RecyclerView keeps the size onMeasure sets; 0
     * or less keeps default measuring.
     */
    override fun isAutoMeasureEnabled(): Boolean = maxItem <= 0

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val rv = recyclerView
        // Without a view, items or a row count, the default measure runs and no padding is
        // changed.
        if (rv == null || state.itemCount == 0 || maxItem <= 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }
        // One row is measured at the width the view gets; the view is maxItem rows high (unless
        // its layout fixes the height) and padded so the first and last rows can reach the centre
        // of the height it gets.
        val itemView = recycler.getViewForPosition(0)
        // Row 0 is the sample, and every row is taken to be as tall as it, margins included.
        val lp = itemView.layoutParams as RecyclerView.LayoutParams
        itemView.measure(
            getChildMeasureSpec(
                View.MeasureSpec.getSize(widthSpec), View.MeasureSpec.getMode(widthSpec),
                rv.paddingLeft + rv.paddingRight + lp.leftMargin + lp.rightMargin, lp.width, false
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val itemHeight = itemView.measuredHeight + lp.topMargin + lp.bottomMargin
        // The sample row was only measured, so it goes back to the recycler for the layout pass to
        // reuse.
        recycler.recycleView(itemView)
        val width = View.MeasureSpec.getSize(widthSpec)
        // Example: rows 100 px high with maxItem 3 ask for 300 px; an EXACTLY spec uses its own
        // size instead, and an AT_MOST spec caps the 300.
        val height = chooseSize(heightSpec, itemHeight * maxItem, minimumHeight)
        // Continuing the example, (300 - 100) / 2 = 100 px on each side, so row 0's centre lands
        // at 150, the middle of the view.
        val padding = (height - itemHeight) / 2
        // Padding is written only when it differs, so measuring again at the same height leaves
        // the view as it is.
        if (rv.paddingTop != padding || rv.paddingBottom != padding) {
            rv.setPadding(rv.paddingLeft, padding, rv.paddingRight, padding)
        }
        setMeasuredDimension(chooseSize(widthSpec, width, minimumWidth), height)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Pre-layout puts rows at temporary positions for predictive animations, so scaling waits
        // for the real pass.
        if (itemCount > 0 && !state.isPreLayout) scaleChildren()
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Only the settled state reports, so one drag or fling ends in one callback.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            listener?.onPicked(recyclerView, pickedPosition)
        }
    }

    /**
     * Example: height 300 gives middle 150, and a row centred at 250 gets fraction 100 / 150 ≈
     * 0.67. With scale 0.6 it draws at 1 - 0.4 × 0.67 ≈ 0.73, and with alpha on it gets 1 - 0.7 ×
     * 0.67 ≈ 0.53.
     */
    private fun scaleChildren() {
        val middle = height / 2f
        // Before the first measure the height is 0, and dividing by it would give no usable
        // fraction.
        if (middle <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMiddle = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            // Rows at or past the edge are capped at fraction 1, so alpha never drops below 0.3.
            val fraction = (abs(middle - childMiddle) / middle).coerceAtMost(1f)
            val childScale = 1f - (1f - scale) * fraction
            child.scaleX = childScale
            child.scaleY = childScale
            if (alpha) child.alpha = 1f - 0.7f * fraction
        }
    }

    /**
     * Defaults are 3 visible rows, edge rows at 60 % size and fading on; each setter returns the
     * builder for chaining.
     */
    class Builder(private val context: Context) {
        private var maxItem = 3
        private var scale = 0.6f
        private var alpha = true

        /**
         * How many rows are visible; 0 lets the RecyclerView measure itself.
         */
        fun setMaxItem(maxItem: Int) = apply { this.maxItem = maxItem }

        fun setScale(scale: Float) = apply { this.scale = scale }

        fun setAlpha(alpha: Boolean) = apply { this.alpha = alpha }

        fun build(): PickerLayoutManager = PickerLayoutManager(context, maxItem, scale, alpha)
    }
}
