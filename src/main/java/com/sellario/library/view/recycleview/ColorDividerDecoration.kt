/*
 * Draws a solid divider under RecyclerView items, painted on top of their content because it draws
 * in onDrawOver.
 */
package com.sellario.library.view.recycleview

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.sellario.library.utils.AppUtils

class ColorDividerDecoration(color: Int, private val dividerHeight: Float = 1f) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint()

    init {
        // The constructor color is resolved through AppUtils.getColor before it is set on the
        // paint.
        paint.color = AppUtils.getColor(color)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        //当前子View数减一，最后一个Item下方不画线
        val childCount: Int = parent.getChildCount() - 1
        //逐个进行画线
        for (index in 0 until childCount) {
            //获取RecyclerView中的Item
            val child = parent.getChildAt(index)
            //分隔线画在每个Item的底部
            val left = child.left.toFloat()
            val right = child.right.toFloat()
            val top = child.bottom.toFloat()
            // The rectangle spans the child's full width and starts at its bottom edge,
            // dividerHeight pixels tall; the default 1f gives a one-pixel line.
            val bottom: Float = top + dividerHeight
            c.drawRect(left, top, right, bottom, paint)
        }
    }
}
