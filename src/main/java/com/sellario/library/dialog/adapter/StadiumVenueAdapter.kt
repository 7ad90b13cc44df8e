/*
 * Binds each StadiumVenue to a row that shows only its venueName. The adapter is built with just a
 * layout, so its rows come from data supplied later.
 */
package com.sellario.library.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.ViewIds
import com.sellario.library.net.model.StadiumVenue

class StadiumVenueAdapter(layoutResId: Int): BaseQuickAdapter<StadiumVenue, BaseViewHolder>(layoutResId){
    override fun convert(helper: BaseViewHolder, item: StadiumVenue) {
        helper.setText(ViewIds.tv_name,item.venueName)
    }
}
