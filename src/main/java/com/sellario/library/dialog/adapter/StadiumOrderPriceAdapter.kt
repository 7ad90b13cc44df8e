/*
 * Binds price cells for stadium order slots and highlights those found in a list passed in through
 * setSelectedData. Each cell shows either its price or a status label, depending on sellFlag.
 */
package com.sellario.library.dialog.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.ColorIds
import com.sellario.library.ShapeDrawables
import com.sellario.library.ViewIds
import com.sellario.library.net.model.StadiumOrderItem

class StadiumOrderPriceAdapter(layoutResId: Int,list:MutableList<StadiumOrderItem>) : BaseQuickAdapter<StadiumOrderItem, BaseViewHolder>(layoutResId, list) {
    /**
     * Held by reference, not copied. Selection uses contains, so it depends on StadiumOrderItem
     * equality. Changes to the caller's list appear only after the adapter rebinds.
     */
    private var selectedData: MutableList<StadiumOrderItem>? = null

    fun setSelectedData(selectedList: MutableList<StadiumOrderItem>) {
        selectedData = selectedList
    }


    override fun convert(helper: BaseViewHolder, item: StadiumOrderItem) {
        helper.setText(ViewIds.tv_price, "¥"+item.price)

        // Before setSelectedData is called, every cell is drawn unselected.
        val isSelected = selectedData?.contains(item) ?: false
        val backgroundRes = if (isSelected) {
            ShapeDrawables.item_radius_8_green_226e4b
        } else {
            ShapeDrawables.item_radius_8_white_f6f8fa
        }
        val textColorRes = if (isSelected) {
            ColorIds.white
        } else {
            ColorIds.black_1C1D23
        }

        helper.setBackgroundRes(ViewIds.tv_price, backgroundRes)
        helper.setTextColor(ViewIds.tv_price, helper.getView<TextView>(ViewIds.tv_price).context.getColor(textColorRes))
        // Sold cells (sellFlag true) hide the price and show tv_status, and unsold cells do the
        // reverse.
        helper.setGone(ViewIds.tv_price,!item.sellFlag)
        helper.setGone(ViewIds.tv_status,item.sellFlag)
    }
}
