/*
 * Binds one day cell per SevenData, writing its week label and day content. It copies the item's
 * isSelected flag onto the week text, the day text and the vLine view, so all three change
 * selected state together on each bind.
 */
package com.sellario.library.dialog.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.ViewIds
import com.sellario.library.model.SevenData

class WeekDayAdapter(private var c: Context, layoutResId: Int, data: MutableList<SevenData>) :
    BaseQuickAdapter<SevenData, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: SevenData) {
        val tvWeek = helper.getView<TextView>(ViewIds.tvWeek)
        val tvDay = helper.getView<TextView>(ViewIds.tvDay)
        val vLine = helper.getView<View>(ViewIds.vLine)
        tvWeek.isSelected = item.isSelected
        tvDay.isSelected = item.isSelected
        vLine.isSelected = item.isSelected
        tvWeek.text = item.week
        tvDay.text = item.content


    }
}
