/*
 * Marks text as clickable and draws it with a transparent background and no underline; clicking
 * runs no action.
 */
package com.sellario.library.view.fold

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

class FoldClickSpan(private val context: Context, listener: ClickListener?) : ClickableSpan() {

    private var clickListener: ClickListener? = null

    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        // A transparent background means the clickable span draws no highlight color behind its
        // text.
        ds.bgColor = ContextCompat.getColor(context, android.R.color.transparent)
        // 设置文件字体下划线不显示
        ds.isUnderlineText = false
    }

    interface ClickListener
}
