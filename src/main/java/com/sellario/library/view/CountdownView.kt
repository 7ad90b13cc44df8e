package com.sellario.library.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The send-code button of the SMS forms. start() counts down [totalSeconds], showing the seconds
 * left and ignoring taps; at the end the original text comes back and the view is selected, which
 * its screens read as "may resend".
 */
open class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var totalSeconds = 60

    private var timer: CountDownTimer? = null
    private var idleText: CharSequence? = null
    private val layoutBackground: Drawable? = background

    /**
     * With false the layout's background is removed, with true it is put back.
     */
    fun setHasBg(hasBg: Boolean) {
        background = if (hasBg) layoutBackground else null
    }

    fun start() {
        timer?.cancel()
        if (idleText == null) idleText = text
        isEnabled = false
        isSelected = false
        timer = object : CountDownTimer(totalSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                text = idleText
                isEnabled = true
                isSelected = true
                timer = null
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }
}
