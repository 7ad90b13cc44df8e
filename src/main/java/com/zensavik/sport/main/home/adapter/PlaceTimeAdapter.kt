/*
 * Binds one entry of a date and price list: the label is the day of week from DateHelper followed
 * by the month and day in parentheses, and the minimum price is shown unchanged.
 */
package com.zensavik.sport.main.home.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.PlaceTimeAndPriceModel
import com.sellario.library.utils.DateHelper
import com.obnolia.base_library.utils.DateTimeUtils

class PlaceTimeAdapter(layout: Int, data: MutableList<PlaceTimeAndPriceModel>) :
    BaseQuickAdapter<PlaceTimeAndPriceModel, BaseViewHolder>(layout, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: PlaceTimeAndPriceModel) {
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        // dateTime must be in yyyy-MM-dd form for the month and day conversion to read it.
        tvTime.text = DateHelper.getDayOfWeekFromDateString(item.dateTime) + "("+DateTimeUtils.timeConvert(item.dateTime,"yyyy-MM-dd","MM-dd")+")"
        tvPrice.text = item.minPrice
    }

}
