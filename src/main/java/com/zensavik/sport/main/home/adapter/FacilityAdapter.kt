/*
 * Shows FacilityBean items as rows of one image and one text: convert puts item.img into R.id.img
 * as an image resource and item.content into R.id.tvContent.
 */
package com.zensavik.sport.main.home.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.FacilityBean

class FacilityAdapter(private var c: Context, layoutResId: Int, data: MutableList<FacilityBean>) : BaseQuickAdapter<FacilityBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: FacilityBean) {
        helper.setImageResource(R.id.img, item.img)
        helper.setText(R.id.tvContent, item.content)
    }
}
