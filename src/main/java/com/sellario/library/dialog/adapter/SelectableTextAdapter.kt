/*
 * Lists strings and shows the one at selectedPosition in c_1c1d23 and every other one in c_777d8b;
 * position 0 starts highlighted.
 */
package com.sellario.library.dialog.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R

class SelectableTextAdapter(
    c: Context,
    layoutResId: Int,
    data: List<String>
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    private var c: Context? = c

    private var selectedPosition = 0

    /**
     * Redraws every row, since both the old and the new highlighted rows change color; a position
     * outside the list highlights no row.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_picker_name, item)
        helper.setTextColor(R.id.tv_picker_name, ContextCompat.getColor(c!!, if (helper.adapterPosition == selectedPosition) R.color.c_1c1d23 else R.color.c_777d8b))
    }

    init {
        setOnItemClickListener { adapter, view, position -> var selectData = data.get(position) }
    }

}
