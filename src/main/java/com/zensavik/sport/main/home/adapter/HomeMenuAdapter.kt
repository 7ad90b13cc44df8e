/*
 * Binds menu entries as an icon and name cell. Each row registers a child click on R.id.cl so the
 * host's child-click listener receives taps. The icon switches between imgSelected and imgNormal
 * according to isSelected, at 32 by 32. The name's colour comes from
 * SportUtils.getCurrentColorType for that name.
 */
package com.zensavik.sport.main.home.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.zensavik.sport.main.utils.SportUtils
import com.zensavik.sport.main.view.CircleShadowView
import com.sellario.library.model.HomeMenuBean
import com.sellario.library.utils.AppUtils

class HomeMenuAdapter(val c: Context, layoutResId: Int, data: MutableList<HomeMenuBean>) : BaseQuickAdapter<HomeMenuBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: HomeMenuBean) {
        helper.addOnClickListener(R.id.cl)

        val img = helper.getView<CircleShadowView>(R.id.img)
        val tvName = helper.getView<TextView>(R.id.tvName)
        img.setImgIcon(if (item.isSelected) item.imgSelected else item.imgNormal, 32, 32)
        tvName.text = item.name
        tvName.setTextColor(AppUtils.getColor(SportUtils.getCurrentColorType(item.name)))
    }
}
