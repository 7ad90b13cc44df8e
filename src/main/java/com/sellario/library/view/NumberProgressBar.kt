package com.sellario.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal bar with the percentage written at the end of the reached part. Setting progress
 * redraws it and tells the OnProgressBarListener.
 */
open class NumberProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnProgressBarListener {
        fun onProgressChange(current: Int, max: Int)
    }

    var max = 100

    var progress = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
            listener?.onProgressChange(field, max)
        }

    private var listener: OnProgressBarListener? = null
    private val density = resources.displayMetrics.density
    private val barHeight = 2f * density
    private val textOffset = 3f * density
    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#226E4B") }
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#CCCCCC") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#226E4B")
        textSize = 10f * resources.displayMetrics.scaledDensity
    }

    fun setOnProgressBarListener(listener: OnProgressBarListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (textPaint.descent() - textPaint.ascent()).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val centerY = height / 2f
        val label = "${progress * 100 / max}%"
        val labelWidth = textPaint.measureText(label)
        val available = right - left - labelWidth - 2 * textOffset
        val reachedEnd = left + available * progress / max
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint)
        }
        val textStart = reachedEnd + textOffset
        canvas.drawText(label, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        val unreachedStart = textStart + labelWidth + textOffset
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint)
        }
    }
}
