/*
 * Binds each StadiumOrderItem to a price cell and styles it by whether the item is in the list
 * given to setSelectedData. The adapter only reads that list and never changes it.
 */
package com.sellario.library.dialog.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R
import com.sellario.library.net.model.StadiumOrderItem

/**
 * Price cells of one day's grid. A selected cell is green with white text; a sold cell shows its
 * status instead of the price.
 */
class ChooseTimeGolfVenuePriceAdapter(layoutResId: Int, data: MutableList<StadiumOrderItem>?) :
    BaseQuickAdapter<StadiumOrderItem, BaseViewHolder>(layoutResId, data) {

    /**
     * Null means no cell is selected.
     */
    private var selectedItems: List<StadiumOrderItem>? = null

    /**
     * Keeps the given list itself; changes to it show after the next rebind.
     */
    fun setSelectedData(list: List<StadiumOrderItem>?) {
        selectedItems = list
    }

    override fun convert(helper: BaseViewHolder, item: StadiumOrderItem) {
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        tvPrice.text = "¥" + item.price
        // contains compares by equals, so a selected entry must equal an item in the grid data to
        // be highlighted.
        val isSelected = selectedItems?.contains(item) ?: false
        tvPrice.setBackgroundResource(
            if (isSelected) R.drawable.item_radius_8_green_226e4b else R.drawable.item_radius_8_white_f6f8fa
        )
        tvPrice.setTextColor(tvPrice.context.getColor(if (isSelected) R.color.white else R.color.black_1C1D23))
        // In this holder, true shows the view: the price for a free slot, the status for a sold one.
        helper.setGone(R.id.tv_price, !item.sellFlag)
        helper.setGone(R.id.tv_status, item.sellFlag)
    }
}
