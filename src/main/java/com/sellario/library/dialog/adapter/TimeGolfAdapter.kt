/*
 * Binds each TimeGolfData to a row by copying its content string into tvContent. It keeps no
 * selection state and registers no child clicks.
 */
package com.sellario.library.dialog.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.ViewIds
import com.sellario.library.model.TimeGolfData

/**
 * 选择时间
 */
class TimeGolfAdapter(layoutResId: Int, data: MutableList<TimeGolfData>) :
    BaseQuickAdapter<TimeGolfData, BaseViewHolder>(layoutResId, data){
    override fun convert(helper: BaseViewHolder, item: TimeGolfData) {
        val tvContent = helper.getView<TextView>(ViewIds.tvContent)
        tvContent.text = item.content
    }
}
