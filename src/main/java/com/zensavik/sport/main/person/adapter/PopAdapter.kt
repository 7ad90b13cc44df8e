/*
 * Binds popup menu rows showing a name and an icon, with a divider line under each row but the
 * last.
 */
package com.zensavik.sport.main.person.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.PopData

class PopAdapter(
    private val context: Context, layoutResId: Int, data: MutableList<PopData>
) : BaseQuickAdapter<PopData, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: PopData) {
        helper.setText(R.id.tvName, item.name)
        helper.setImageResource(R.id.img, item.img)
        // setVisible keeps the divider's space while hiding it on the last row. With three items,
        // positions 0 and 1 show it.
        helper.setVisible(R.id.vLine, helper.position != this.data.size - 1)
    }
}
