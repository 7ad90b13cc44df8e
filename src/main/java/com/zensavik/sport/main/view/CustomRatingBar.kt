/*
 * Shows five stars and turns a horizontal touch position into a rating in steps of 0.5.
 * Construction loads the three star drawables, sizes stars and gaps in pixels, adds five ImageView
 * children and paints them from mRating. That order matters, because initStars needs the sizes and
 * updateStars needs the drawables. onInterceptTouchEvent claims a horizontal drag once it passes
 * the touch slop, and onTouchEvent recomputes the rating and notifies the listener on each change.
 * onLayout and calculateRating share the same left-to-right spacing arithmetic, so a change to one
 * must be matched in the other.
 */
package com.zensavik.sport.main.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import com.zensavik.sport.R
import kotlin.math.abs

class CustomRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    companion object {
        private const val STAR_COUNT = 5
        private const val STAR_SIZE_DP = 27
        private const val STAR_SPACING_DP = 12
    }

    private var mFullStar: Drawable? = null
    private var mEmptyStar: Drawable? = null
    private var mHalfStar: Drawable? = null
    private var mStarSize = 0
    private var mStarSpacing = 0
    private var mRating = 0f // 当前评分（可0.5递增）
    private var mIsDragging = false // 是否正在拖动
    private var mLastX = 0f // 上次触摸的X坐标
    private var mTouchSlop = 0 // 触摸滑动阈值
    private var mListener: OnRatingChangeListener? = null // 评分变化监听器
    private var mClickable = true // 是否可交互

    init {
        initResources() // 初始化资源
        initParams() // 初始化参数
        initStars() // 初始化星星视图
        mTouchSlop =
            ViewConfiguration.get(context).scaledTouchSlop
    } // 获取触摸滑动阈值

    /**
     * 根据触摸位置计算对应评分
     */
    private fun calculateRating(x: Float): Float {
        // Walks the stars from left to right. At density 2, stars are 54 px wide and gaps 24 px.
        // x=20 lies in the first half of star 0 and gives 0.5, x=40 gives 1.0, x=60 falls in the
        // gap and returns 1 at the next star's start, and any x at or below 0 gives 0.
        var currentX = 0f
        for (i in 0 until STAR_COUNT) {
            val starStart = currentX
            val starEnd = currentX + mStarSize
            if (x <= starStart) return i.toFloat()
            if (x <= starEnd) {
                // 在星星区域内，判断是半星还是全星
                return if (x - starStart <= mStarSize / 2f) {
                    i + 0.5f
                } else {
                    i + 1f
                }
            }
            currentX = starEnd + mStarSpacing
        }
        // 超出最后一颗星
        return STAR_COUNT.toFloat()
    }

    /**
     * 初始化参数（星星尺寸和间距）
     */
    private fun initParams() {
        mStarSize = dp2px(STAR_SIZE_DP.toFloat())
        mStarSpacing = dp2px(STAR_SPACING_DP.toFloat())
    }

    /**
     * 初始化资源（获取星星图片）
     */
    private fun initResources() {
        mEmptyStar = context.getDrawable(R.mipmap.ic_star_empty)
        mFullStar = context.getDrawable(R.mipmap.ic_star_full)
        mHalfStar = context.getDrawable(R.mipmap.ic_star_half)
    }

    /**
     * 初始化星星视图（添加5颗星）
     */
    private fun initStars() {
        removeAllViews()
        for (i in 0 until STAR_COUNT) {
            val star = ImageView(context)
            val params = MarginLayoutParams(mStarSize, mStarSize)
            if (i > 0) params.leftMargin = mStarSpacing
            star.layoutParams = params
            addView(star)
        }
        updateStars()
    }

    /**
     * 根据触摸位置更新星星（核心逻辑）
     */
    private fun setRatingByPosition(x: Float) {
        val newRating = calculateRating(x)
        if (newRating != mRating) {
            mRating = newRating
            updateStars()
            mListener?.onRatingChange(mRating)
        }
    }

    /**
     * 强制设置星星评分视图
     */
    private fun updateStars() {
        // The fraction selects the half star only from 0.5 up: 2.3 shows two full stars and three
        // empty, while 2.5 shows two full, one half and two empty.
        val fullStars = mRating.toInt()
        val decimal = mRating - fullStars
        for (i in 0 until STAR_COUNT) {
            // Stops quietly if a child is missing or is not an ImageView, leaving the later stars
            // unchanged.
            val star = getChildAt(i) as? ImageView ?: return
            // 设置星星图片
            when {
                i < fullStars -> {
                    star.setImageDrawable(mFullStar)
                }

                i == fullStars && decimal > 0 -> {
                    star.setImageDrawable(if (decimal >= 0.5f) mHalfStar else mEmptyStar)
                }

                else -> {
                    star.setImageDrawable(mEmptyStar)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!mClickable) return super.onInterceptTouchEvent(ev)

        val x = ev.x
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = x
                mIsDragging = false
                // Keeps ancestors such as scroll containers from taking the gesture; returning
                // false leaves normal dispatch to the children in place.
                parent?.requestDisallowInterceptTouchEvent(true)
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!mIsDragging) {
                    // 判断滑动距离是否超过阈值
                    if (abs(x - mLastX) > mTouchSlop) {
                        // Once the finger has moved farther than the slop horizontally, the
                        // gesture becomes a drag, and later moves are intercepted into
                        // onTouchEvent.
                        mIsDragging = true
                        parent?.requestDisallowInterceptTouchEvent(true)
                    } else {
                        return super.onInterceptTouchEvent(ev)
                    }
                }
                return true // 拦截事件，交给onTouchEvent处理
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mIsDragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 水平线性布局
        var currentX = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            // Children are placed from the fixed size and spacing rather than from their
            // MarginLayoutParams, so the first star starts at x 0, matching calculateRating.
            child.layout(currentX, 0, currentX + mStarSize, mStarSize)
            currentX += mStarSize + mStarSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 计算总宽度：星星宽度*5 + 间距*4
        val width = mStarSize * STAR_COUNT + mStarSpacing * (STAR_COUNT - 1)
        val height = mStarSize
        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mClickable) return super.onTouchEvent(event)

        val x = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A tap sets the rating at once, and returning true below keeps the following move
                // and up events coming here.
                mIsDragging = true
                mLastX = x
                setRatingByPosition(x)
            }

            MotionEvent.ACTION_MOVE -> {
                if (mIsDragging) {
                    setRatingByPosition(x)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mIsDragging = false
            }
        }
        return true
    }

    // ================= 对外API =================
    var rating: Float
        get() = mRating
        set(value) {
            // Values outside 0..5 are clamped. Unlike touch input, this setter does not call the
            // listener and does not round to 0.5 steps.
            mRating = value.coerceIn(0f, STAR_COUNT.toFloat())
            updateStars()
        }

    /**
     * 设置评分变化监听器
     */
    fun setOnRatingChangeListener(mListener: OnRatingChangeListener?) {
        this.mListener = mListener
    }

    private fun dp2px(dp: Float): Int {
        // Adding 0.5 rounds to the nearest pixel: 27 dp at density 2.625 is 70.875 and becomes 71
        // px.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    // ================= 监听器接口 =================
    interface OnRatingChangeListener {
        fun onRatingChange(rating: Float)
    }
}
