/*
 * Binds a list of selectable options: each row shows the option's name, an outlined background
 * when it is selected, and an optional icon.
 */
package com.zensavik.sport.main.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.SexBean

class SexAdapter(private var c: Context, layout: Int, data: MutableList<SexBean>) :
    BaseQuickAdapter<SexBean, BaseViewHolder>(layout, data) {
    override fun convert(helper: BaseViewHolder, item: SexBean) {
        val clBg = helper.getView<ConstraintLayout>(R.id.clBg)
        val img = helper.getView<ImageView>(R.id.img)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        tvContent.text = item.name
        // Only the background reflects isSelected, so a change to it shows only after the row is
        // bound again.
        clBg.setBackgroundResource(if (item.isSelected) R.drawable.shape_f4f5fa_20_line else R.drawable.shape_f4f5fa_20)
        // An img of 0 means no icon: the view is hidden and no resource is set, since 0 is not a
        // valid resource id.
        img.visibility = if (item.img == 0) View.GONE else View.VISIBLE
        if (img.visibility == View.VISIBLE) {
            img.setImageResource(item.img)
        }
    }

}
