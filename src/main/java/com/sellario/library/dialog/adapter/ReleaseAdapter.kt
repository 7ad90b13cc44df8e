/*
 * Shows each release option as its name text and its img drawable resource, both read straight
 * from the ReleaseBean.
 */
package com.sellario.library.dialog.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R
import com.sellario.library.model.ReleaseBean

class ReleaseAdapter(
    val c: Context,
    layoutResId: Int,
    data: MutableList<ReleaseBean>
) : BaseQuickAdapter<ReleaseBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ReleaseBean) {
        helper.getView<TextView>(R.id.tvName).text = item.name
        // The img value goes to setImageResource, so it has to be a drawable resource id.
        helper.setImageResource(R.id.img, item.img)
    }

}
