/*
 * Sets per-item spacing in a RecyclerView from dp values, converted to pixels for each item. In a
 * grid, left and right gaps go only between columns, and top and bottom gaps go only between rows.
 * Other layouts add gaps only between neighbouring items: horizontally for a horizontal
 * LinearLayoutManager and vertically otherwise. addEdgePadding also keeps the outer top and bottom
 * gaps, or in linear layouts the gaps before the first item and after the last.
 */
package com.obnolia.base_library.view

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnolia.base_library.utils.DensityUtils

class SpacingItemDecoration(
    private val left: Float = 0f,
    private val top: Float = 0f,
    private val right: Float = 0f,
    private val bottom: Float = 0f,
    private val addEdgePadding: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        if (parent.layoutManager is GridLayoutManager) {
            val gridLayoutManager = parent.layoutManager as GridLayoutManager
            val spanCount = gridLayoutManager.spanCount
            val column = position % spanCount// item column
            // Example: 7 items in 3 columns give 7 % 3 = 1 item in the last row, so only positions
            // 0 to 5 get a bottom gap, while 6 items give 0, which is reset to 3.
            var lastRowCount = itemCount % spanCount
            if (lastRowCount == 0) {
                // If the number of data is just right, the last row is filled with data
                lastRowCount = spanCount
            }

            if (column > 0) {
                outRect.left = convertDpToPx(left, view) // column > 0；
            }

            if (column < spanCount - 1) {
                outRect.right = convertDpToPx(right, view) // column < (spanCount - 1)
            }

            // Items in the first row, whose position is below spanCount, get no top gap unless
            // edge padding is on.
            if (addEdgePadding || position >= spanCount) {
                outRect.top = convertDpToPx(top, view)
            }
            if (addEdgePadding || position < itemCount - lastRowCount) {
                outRect.bottom = convertDpToPx(bottom, view)
            }
        } else {
            // Without edge padding, the first item gets no leading gap and the last gets no
            // trailing gap, so spacing appears only between items.
            if (addEdgePadding || position > 0) {
                if (((parent.layoutManager) as? LinearLayoutManager)?.orientation == LinearLayoutManager.HORIZONTAL) {
                    outRect.left = DensityUtils.dp2px(view.context, left)
                } else {
                    outRect.top = DensityUtils.dp2px(view.context, top)
                }
            }
            if (addEdgePadding || position < itemCount - 1) {
                if (((parent.layoutManager) as? LinearLayoutManager)?.orientation == LinearLayoutManager.HORIZONTAL) {
                    outRect.right = DensityUtils.dp2px(view.context, right)
                } else {
                    outRect.bottom = DensityUtils.dp2px(view.context, bottom)
                }
            }
        }
    }

    /**
     * toInt drops the fraction, so 4.5 dp at density 2.75 gives 12.375 and then 12 px.
     */
    private fun convertDpToPx(dp: Float, view: View): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            view.resources.displayMetrics
        ).toInt()
    }


}
