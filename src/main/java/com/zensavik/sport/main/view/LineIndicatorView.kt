/*
 * Draws a row of equal-width rounded bars that span the view's full width, then overlays one bar
 * in the selected color at a position that may fall between two bars. onPageScrolled and
 * setCurrentPosition move that overlay by updating currentPosition and positionOffset and calling
 * for a redraw. onDraw recomputes every bar's geometry from the current width, count and spacing
 * on each pass. onMeasure sets the height from indicatorHeight plus vertical padding. Attributes
 * read in init override the dp defaults and paint colors, and the setters can change them later.
 */
package com.zensavik.sport.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import com.zensavik.sport.R

/**
 * 线条式 ViewPager 指示器
 *
 * 所有可调属性：
 * - 宽度固定占满父容器，自动计算每个线条的宽度
 * - indicatorHeight: 线条高度（dp）
 * - indicatorSpacing: 线条间距（dp）
 * - cornerRadius: 圆角大小（dp）
 * - normalColor: 未选中线条颜色
 * - selectedColor: 选中线条颜色
 * - animationDuration: 动画时长（ms）
 * - totalCount: 指示器总数（可动态修改）
 */
class LineIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#D8D8D8")
        style = Paint.Style.FILL
    }

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#226E4B")
        style = Paint.Style.FILL
    }

    /**
     * Nothing is drawn while this is zero or negative. setTotalCount accepts any value, while
     * setCurrentPosition rejects indices outside 0 until totalCount.
     */
    private var totalCount = 0
    private var currentPosition = 0
    /**
     * Fraction of a slot added to currentPosition when placing the selected bar, so 0.5 puts it
     * halfway to the next bar.
     */
    private var positionOffset = 0f
    /**
     * Stored in pixels. The dp defaults pass through dpToPx, which reads resources while the view
     * is being constructed.
     */
    private var indicatorHeight = 2f.dpToPx()
    private var indicatorSpacing = 5f.dpToPx()
    private var cornerRadius = 1f.dpToPx()
    private var animationDuration = 300L
    /**
     * Runs from 0 to 1, and setCurrentPosition maps that fraction onto positionOffset.
     */
    private val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = animationDuration
        interpolator = AccelerateDecelerateInterpolator()
    }

    /**
     * Styleable values are read by index, and each one falls back to the dp default or the current
     * paint color when absent. The TypedArray is recycled after the reads.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LineIndicatorView)
        indicatorHeight =
            a.getDimension(2, indicatorHeight)
        indicatorSpacing =
            a.getDimension(3, indicatorSpacing)
        cornerRadius = a.getDimension(1, cornerRadius)
        normalPaint.color =
            a.getColor(4, normalPaint.color)
        selectedPaint.color =
            a.getColor(5, selectedPaint.color)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (totalCount <= 0) return
        val totalWidth = width.toFloat()
        // Spacing is taken out of the width first and the rest is split evenly: a width of 300px
        // with 3 bars and 15px spacing gives (300 - 30) / 3 = 90px per bar.
        val indicatorWidth = (totalWidth - (totalCount - 1) * indicatorSpacing) / totalCount
        for (i in 0 until totalCount) {
            val left = i * (indicatorWidth + indicatorSpacing)
            // Centres each bar vertically within the measured height.
            val top = (height - indicatorHeight) / 2
            canvas.drawRoundRect(
                left, top, left + indicatorWidth, top + indicatorHeight,
                cornerRadius, cornerRadius, normalPaint
            )
        }
        // The slot stride is bar width plus spacing. With the 90px/15px example, position 1 and
        // offset 0.5 start the selected bar at 1.5 * 105 = 157.5px.
        val animLeft = (currentPosition + positionOffset) * (indicatorWidth + indicatorSpacing)
        val top = (height - indicatorHeight) / 2
        canvas.drawRoundRect(
            animLeft, top, animLeft + indicatorWidth, top + indicatorHeight,
            cornerRadius, cornerRadius, selectedPaint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the bar height plus vertical padding whatever the height spec says, and width
        // takes the spec size as given.
        val desiredHeight = (indicatorHeight + paddingTop + paddingBottom).toInt()
        val height = desiredHeight
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * Stores the index and fraction as given, without range checks, and redraws. onDraw places the
     * selected bar at their sum.
     */
    fun onPageScrolled(position: Int, positionOffset: Float) {
        this.currentPosition = position
        this.positionOffset = positionOffset
        invalidate()
    }

    /**
     * 设置动画时长（毫秒）
     */
    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
        // The animator keeps its own duration, so it has to be updated along with the field.
        valueAnimator.duration = duration
    }

    /**
     * 设置当前选中索引
     */
    fun setCurrentPosition(position: Int, animate: Boolean = true) {
        // Out-of-range indices and the index already current are ignored.
        if (position < 0 || position >= totalCount) return
        if (position == currentPosition) return
        if (animate) {
            // Drops the listener from an earlier call so that only the newest target drives
            // positionOffset.
            valueAnimator.removeAllUpdateListeners()
            valueAnimator.addUpdateListener { animation ->
                positionOffset = (position - currentPosition) * animation.animatedFraction
                invalidate()
            }
            valueAnimator.start()
        } else {
            // Jumps straight to the new slot, and resetting the offset makes the bar sit exactly
            // on it.
            currentPosition = position
            positionOffset = 0f
            invalidate()
        }
    }

    /**
     * 设置未选中颜色
     */
    fun setNormalColor(@ColorInt color: Int) {
        normalPaint.color = color
        invalidate()
    }

    /**
     * 设置选中颜色
     */
    fun setSelectedColor(@ColorInt color: Int) {
        selectedPaint.color = color
        invalidate()
    }

    /**
     * 设置指示器总数
     */
    fun setTotalCount(count: Int) {
        // Only redraws, because the measured height does not depend on the count.
        totalCount = count
        invalidate()
    }

    /**
     * Multiplies by display density, so 2dp at density 3.0 becomes 6px.
     */
    private fun Float.dpToPx(): Float = this * resources.displayMetrics.density

}
