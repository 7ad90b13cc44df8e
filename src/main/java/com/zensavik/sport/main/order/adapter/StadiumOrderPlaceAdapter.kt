/*
 * Renders each booked slot as "MM-dd (weekday) HH:mm-HH:mm | venue" in a fixed layout. The arrow
 * is visible only on the row at absolute adapter position 0 and is gone on every other row.
 */
package com.zensavik.sport.main.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.net.model.StadiumOrderItem
import com.sellario.library.utils.DateHelper
import com.obnolia.base_library.utils.DateTimeUtils

class StadiumOrderPlaceAdapter : BaseQuickAdapter<StadiumOrderItem, BaseViewHolder>(R.layout.item_order_center_place_info) {
    override fun convert(helper: BaseViewHolder, item: StadiumOrderItem) {
        val bookingTime = DateTimeUtils.timeConvert(item.bookingTime,"yyyy-MM-dd","MM-dd")
        helper.setText(R.id.tv_content,
            bookingTime + " (" +  DateHelper.getDayOfWeekFromDateString(
                item.bookingTime,"yyyy-MM-dd"
            ) + ") " +  DateHelper.convertToHHMM(item.startTime) + "-" +  DateHelper.convertToHHMM(item.endTime) + " | " + item.venueName)
        helper.setGone(R.id.iv_arrow,helper.absoluteAdapterPosition == 0)
    }
}
