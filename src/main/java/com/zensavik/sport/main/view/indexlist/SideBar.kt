/*
 * Draws the 26 letters A to Z in equal vertical slots of the padded content area and turns touches
 * into a letter index. onTouchEvent maps the finger's y to a slot, stores it in selectIndex and
 * reports it to the callback set through setOnStrSelectCallBack. onDraw reads the same selectIndex
 * to colour and embolden that letter, and lifting or cancelling the touch sets it back to -1.
 */
package com.zensavik.sport.main.view.indexlist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * Vertical A–Z index bar. Touching or sliding over a letter reports its index and the letter.
 */
class SideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val letters = Array(26) { ('A' + it).toString() }
    /**
     * -1 means no letter is pressed; no slot index equals it, so no letter is highlighted.
     */
    private var selectIndex = -1
    private var callBack: ((index: Int, str: String) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
    }

    fun setOnStrSelectCallBack(callBack: (index: Int, str: String) -> Unit) {
        this.callBack = callBack
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentHeight = height - paddingTop - paddingBottom
        if (contentHeight <= 0) return
        // Slots split the content height evenly as floats, so the rows don't drift from rounding
        // over the 26 letters.
        val itemHeight = contentHeight.toFloat() / letters.size
        val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        // ascent is negative and descent positive, so subtracting their mean from the slot centre
        // puts the text's middle there: with ascent -10 and descent 3, the baseline lands 3.5 px
        // below the centre.
        val fm = paint.fontMetrics
        for (i in letters.indices) {
            paint.color = if (i == selectIndex) Color.parseColor("#226E4B") else Color.parseColor("#777D8B")
            paint.isFakeBoldText = i == selectIndex
            // Each letter is centred vertically in its own slot.
            val y = paddingTop + itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2
            canvas.drawText(letters[i], x, y, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val contentHeight = height - paddingTop - paddingBottom
        // With no content height there are no slots to hit, so the touch is declined.
        if (contentHeight <= 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // y is measured from the top padding as a fraction of the content height, times
                // 26: on 520 px of content with no padding, y = 130 gives 6.5, truncated to 6 (G).
                // Touches above or below the bar are clamped to A or Z.
                val index = ((event.y - paddingTop) / contentHeight * letters.size).toInt()
                    .coerceIn(0, letters.size - 1)
                // Sliding within one letter reports it once.
                if (index != selectIndex) {
                    selectIndex = index
                    callBack?.invoke(index, letters[index])
                    invalidate()
                }
            }
            // Clearing the selection lets the same letter be reported again on the next touch.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectIndex = -1
                invalidate()
            }
        }
        // Returning true for every action, DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true
    }
}
