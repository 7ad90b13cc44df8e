/*
 * A swipe-to-reveal row built on the view's own scroll offset. onLayout places the menu just past
 * the content's right edge, and scrollX, from 0 to menuWidth, decides how much of the menu shows.
 * onInterceptTouchEvent takes over a gesture once it turns into a mostly horizontal drag past the
 * touch slop, or on a down over the content while the menu is open. onTouchEvent then follows the
 * finger, and smoothTo settles the row through the Scroller, which computeScroll applies frame by
 * frame.
 */
package com.zensavik.sport.main.view.easyswipemenu

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import kotlin.math.abs

/**
 * Swipe menu row. The first child is the content; the second child is the menu laid out to the
 * right of it, revealed by swiping the row to the left. A swipe past half the menu width, or a fast
 * fling, opens it; anything less closes it. Tapping the content while open closes the menu.
 */
class EasySwipeMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * The minimum fling velocity in px per second; the release decision requires ten times this.
     */
    private val minFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var downTime = 0L
    /**
     * True once the current gesture has become a horizontal drag; cleared on each new down, on up,
     * on cancel and in resetStatus.
     */
    private var dragging = false

    private val contentView: View? get() = if (childCount > 0) getChildAt(0) else null
    private val menuView: View? get() = if (childCount > 1) getChildAt(1) else null

    /**
     * Zero when there is no menu or it is GONE, which stops any drag from starting. Margins count
     * toward the scroll distance.
     */
    private val menuWidth: Int
        get() {
            val menu = menuView ?: return 0
            if (menu.visibility == View.GONE) return 0
            val lp = menu.layoutParams as MarginLayoutParams
            return menu.measuredWidth + lp.leftMargin + lp.rightMargin
        }

    /** Closes the menu at once, without animation. */
    fun resetStatus() {
        if (!scroller.isFinished) {
            scroller.abortAnimation()
        }
        dragging = false
        scrollTo(0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        var contentWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // Every child is measured against the full width spec, so the menu takes its own
            // natural width, not the room left by the content.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            maxHeight = maxOf(maxHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
            if (i == 0) {
                contentWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            }
        }
        // Only the content's width sizes the row; the menu lies outside it and is reached by
        // scrolling.
        val width = resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(maxHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
        // A menu that matches its parent's height takes the row's final height.
        val menu = menuView
        if (menu != null && menu.visibility != View.GONE && menu.layoutParams.height == LayoutParams.MATCH_PARENT) {
            val lp = menu.layoutParams as MarginLayoutParams
            // For a 60 px row with 4 px padding at top and bottom and no margins, the menu is
            // remeasured to exactly 52 px tall and keeps its measured width.
            val h = maxOf(0, height - paddingTop - paddingBottom - lp.topMargin - lp.bottomMargin)
            menu.measure(
                MeasureSpec.makeMeasureSpec(menu.measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var contentRight = paddingLeft
        contentView?.takeIf { it.visibility != View.GONE }?.let {
            val lp = it.layoutParams as MarginLayoutParams
            val left = paddingLeft + lp.leftMargin
            val top = paddingTop + lp.topMargin
            it.layout(left, top, left + it.measuredWidth, top + it.measuredHeight)
            // contentRight includes the content's right margin, so the menu's left margin counts
            // from there. With no visible content, the menu starts at the left padding.
            contentRight = left + it.measuredWidth + lp.rightMargin
        }
        menuView?.takeIf { it.visibility != View.GONE }?.let {
            val lp = it.layoutParams as MarginLayoutParams
            val left = contentRight + lp.leftMargin
            val top = paddingTop + lp.topMargin
            it.layout(left, top, left + it.measuredWidth, top + it.measuredHeight)
        }
    }

    /** Where and when the gesture began. */
    private fun touchDown(ev: MotionEvent) {
        downX = ev.x
        downY = ev.y
        lastX = ev.x
        downTime = ev.eventTime
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDown(ev)
                dragging = false
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
                // While open, a touch on the visible part of the content is kept here to close.
                val content = contentView
                // content.right - scrollX is where the content's right edge appears on screen.
                // With content spanning 0..300 and scrollX 120, a down at x 150 is claimed, while
                // one at x 200 lands on the menu and is left to it.
                if (scrollX > 0 && content != null && ev.x < content.right - scrollX) {
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                if (menuWidth > 0 && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    dragging = true
                    lastX = ev.x
                    // Stops a scrolling parent from taking the gesture once the row has claimed
                    // it.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDown(ev)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Covers gestures that reach here without a drag having been intercepted, such as
                // one that began with a claimed down on the open content.
                if (!dragging && menuWidth > 0 && abs(ev.x - downX) > touchSlop && abs(ev.x - downX) > abs(ev.y - downY)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    // Moving the finger left raises scrollX. With menuWidth 200 and scrollX 150,
                    // an 80 px leftward move gives a target of 230, which is held to 200.
                    val target = (scrollX + (lastX - ev.x)).toInt().coerceIn(0, menuWidth)
                    scrollTo(target, 0)
                }
                lastX = ev.x
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    val elapsed = (ev.eventTime - downTime).coerceAtLeast(1)
                    // The average speed over the whole gesture, in px per second. elapsed is at
                    // least 1 ms, so a zero duration never divides by zero.
                    val velocity = (ev.x - downX) * 1000f / elapsed
                    // A leftward fling faster than ten times minFling opens the menu, and a
                    // rightward one closes it. Otherwise the menu opens only if more than half of
                    // it shows, e.g. scrollX 101 of a 200 px menu.
                    val open = when {
                        velocity < -minFling * 10 -> true
                        velocity > minFling * 10 -> false
                        else -> scrollX > menuWidth / 2
                    }
                    smoothTo(if (open) menuWidth else 0)
                } else if (scrollX > 0) {
                    // A tap without a drag while the menu is open closes it.
                    smoothTo(0)
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture settles on whichever side is nearer instead of staying half
                // open.
                smoothTo(if (scrollX > menuWidth / 2) menuWidth else 0)
                dragging = false
            }
        }
        return true
    }

    private fun smoothTo(x: Int) {
        // Every settle takes 250 ms, whatever the distance.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 250)
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidateOnAnimation()
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Children must carry MarginLayoutParams because measuring and layout cast to that type.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
