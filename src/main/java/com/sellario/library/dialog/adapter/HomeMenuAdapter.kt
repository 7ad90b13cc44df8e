/*
 * Binds a menu item's name and icon, taking imgSelected or imgNormal by its isSelected flag.
 */
package com.sellario.library.dialog.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R
import com.sellario.library.model.HomeMenuBean

class HomeMenuAdapter(
    val c: Context,
    layoutResId: Int,
    data: MutableList<HomeMenuBean>
) : BaseQuickAdapter<HomeMenuBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: HomeMenuBean) {
        val img: ImageView = helper.getView(R.id.img)
        val tvName:TextView = helper.getView(R.id.tvName)
        // The adapter never changes isSelected, so a new selection shows only after the caller
        // updates the beans and refreshes the list.
        img.setImageResource(
            if (item.isSelected) item.imgSelected else item.imgNormal
        )
        tvName.text = item.name
    }

}
