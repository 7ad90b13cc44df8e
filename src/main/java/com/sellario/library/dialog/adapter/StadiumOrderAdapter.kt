package com.sellario.library.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.ViewIds
import com.sellario.library.net.model.StadiumOrderItem
import com.sellario.library.utils.DateHelper

class StadiumOrderAdapter(layoutResId: Int, data: MutableList<StadiumOrderItem>) : BaseQuickAdapter<StadiumOrderItem, BaseViewHolder>(layoutResId,data){
    override fun convert(helper: BaseViewHolder, item: StadiumOrderItem) {

        // Both ends go through DateHelper.convertToHHMM and are joined by a hyphen, so each row
        // reads as one start-end range.
        helper.setText(ViewIds.tvTime,DateHelper.convertToHHMM(item.startTime) +"-"+DateHelper.convertToHHMM(item.endTime))
        helper.setText(ViewIds.tvNum,item.venueName)

    }
}
