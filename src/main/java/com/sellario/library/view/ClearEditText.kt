/*
 * Single-line search field that shows a clear icon at its end while it holds text. A text watcher
 * refreshes the icon after every edit. A touch listener empties the field when a finger lifts
 * inside the icon's horizontal band. setClearIcon swaps the drawable and refreshes at once.
 */
package com.sellario.library.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.sellario.library.DrawableRes

class ClearEditText : AppCompatEditText {

    private var clearIcon: Drawable? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun init(context: Context) {
        // Loaded once for each view here; setClearIcon can replace it later, including with null,
        // which turns off both the icon and the tap handling.
        clearIcon = ContextCompat.getDrawable(context, DrawableRes.icon_common_delete)

        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Also fires after setText(null) from the touch handler, which is what hides the icon
            // once the field is emptied.
            override fun afterTextChanged(s: Editable?) {
                updateClearIconVisibility()
            }
        })

        setSingleLine(true)
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Long single-line text is cut at the start, so the end the user is typing stays visible.
        ellipsize = TextUtils.TruncateAt.START
        setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Returning false lets EditText handle the touch normally.
                val icon = clearIcon ?: return@setOnTouchListener false
                // Only the x coordinate is checked. For example, width 600, paddingRight 20 and an
                // icon 48 wide give a tap band of 532 to 580 px.
                val touchAreaStartX = width - paddingRight - icon.intrinsicWidth
                val touchAreaEndX = width - paddingRight

                if (event.x in touchAreaStartX.toFloat()..touchAreaEndX.toFloat()
                    && clearIconVisible()
                ) {
                    setText(null)
                    // Consuming the event keeps EditText from also treating this lift as a normal
                    // touch.
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    private fun updateClearIconVisibility() {

        val displayClearIcon = if (clearIconVisible()) {
            clearIcon
        } else {
            null
        }

        // Start, top and bottom drawables are reset to null on every refresh; only the end slot
        // carries the icon.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            displayClearIcon,
            null
        )
    }

    fun setClearIcon(clearIcon: Drawable?) {
        this.clearIcon = clearIcon
        updateClearIconVisibility()
    }

    private fun clearIconVisible(): Boolean {
        // True only for non-null text of length at least 1.
        return text != null && text!!.isNotEmpty()
    }

}
