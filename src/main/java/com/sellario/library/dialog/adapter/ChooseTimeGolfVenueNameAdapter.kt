/*
 * Sets R.id.tv_name to each item's venueName and keeps no other state; a null item or name shows
 * empty text, so a reused row never keeps its old label.
 */
package com.sellario.library.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R
import com.sellario.library.net.model.StadiumVenue

/**
 * One text per entry: the venue names across the top of the grid, and the time labels down its
 * side (there venueId is -1 and venueName holds the time).
 */
class ChooseTimeGolfVenueNameAdapter(layoutResId: Int) :
    BaseQuickAdapter<StadiumVenue?, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: StadiumVenue?) {
        helper.setText(R.id.tv_name, item?.venueName ?: "")
    }
}
