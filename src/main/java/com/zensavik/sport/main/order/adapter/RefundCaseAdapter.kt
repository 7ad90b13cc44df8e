/*
 * Binds refund-reason rows: each shows the item's content, a selected or normal radio icon from
 * isSelected, and a divider on every row but the last.
 */
package com.zensavik.sport.main.order.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.RefundCaseData

class RefundCaseAdapter(private var context:Context, layout: Int, mData: MutableList<RefundCaseData> ): BaseQuickAdapter<RefundCaseData, BaseViewHolder>(layout, mData) {


    override fun convert(helper: BaseViewHolder, item: RefundCaseData) {
        helper.setText(R.id.tvName, item.content)
        val imgLabel = helper.getView<ImageView>(R.id.imgLabel)
        val vLine = helper.getView<View>(R.id.vLine)
        imgLabel.setImageResource( if (item.isSelected) R.mipmap.icon_radio_selected else R.mipmap.icon_radio_normal )
        // Compares helper.position with data.size - 1, so with 4 items only position 3 hides its
        // divider.
        vLine.visibility = if (helper.position == data.size -1) View.GONE else View.VISIBLE


    }
}
