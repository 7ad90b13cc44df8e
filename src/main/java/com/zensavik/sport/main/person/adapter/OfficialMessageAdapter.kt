/*
 * Renders official system messages as cards with a rounded cover image, title, brief, reformatted
 * time and a tappable detail link whose clicks reach the adapter's child-click listener.
 */
package com.zensavik.sport.main.person.adapter

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.zensavik.sport.main.view.CustomImageView
import com.sellario.library.model.OfficialSystemMessageModel
import com.sellario.library.utils.DensityUtils
import com.sellario.library.view.bitmap.BitmapLoader
import com.obnolia.base_library.utils.DateTimeUtils

class OfficialMessageAdapter(val c: Context, data: List<OfficialSystemMessageModel>) : BaseQuickAdapter<OfficialSystemMessageModel, BaseViewHolder>(R.layout.layout_item_message_activity, data) {
    override fun convert(helper: BaseViewHolder, item: OfficialSystemMessageModel) {
        val imgCover = helper.getView<CustomImageView>(R.id.imgCover)
        // The first two radii are 20 dp converted to pixels and the last two are zero, so only two
        // corners are rounded.
        imgCover.setCornerRadii(DensityUtils.dip2px(20f).toFloat(), DensityUtils.dip2px(20f).toFloat(), 0f, 0f)
        BitmapLoader.loadCornersIms((c as Activity), item.picture, imgCover, 0)
        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tvDescribe, item.brief ?: "暂无简介")
        // Reparses the full server timestamp and shows only month, day, hour and minute.
        helper.setText(R.id.tvTime, DateTimeUtils.timeConvert(item.createTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"))
        helper.addOnClickListener(R.id.ll_look_detail)
    }

}
