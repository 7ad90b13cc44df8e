/*
 * Backs an ItemTouchHelper that reorders the shared photo list while dragging. onMove rearranges
 * list itself and then notifies adapter of the move, so the adapter must display this same list.
 * Passing no swipe flags disables swiping, so onSwiped has no work to do.
 */
package com.zensavik.sport.main.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.sellario.library.model.PhotoItem
import java.util.Collections

/**
 * Long-press drag that reorders the photo list in place; swiping is off.
 */
class PhotoItemTouchCallback(
    private val list: MutableList<PhotoItem>,
    private val adapter: RecyclerView.Adapter<*>
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A grid lets a photo move in all four directions, a list only up and down.
        val dragFlags = if (recyclerView.layoutManager is GridLayoutManager) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // A position can be NO_POSITION while a layout is pending, and either position may lie
        // past the list's end if the list changed. Returning false rejects the move.
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION
            || from >= list.size || to >= list.size
        ) {
            return false
        }
        // Swapping step by step keeps the items between from and to in their order.
        if (from < to) {
            // Moving from 1 to 3 swaps (1,2) then (2,3). The dragged item lands at 3 and the old
            // items 2 and 3 each move up one, which matches notifyItemMoved(1, 3).
            for (i in from until to) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in from downTo to + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
