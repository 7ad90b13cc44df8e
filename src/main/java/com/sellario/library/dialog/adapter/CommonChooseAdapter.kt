/*
 * Binds each CommonChooseBean to a single text row, showing its name and copying its isSelected
 * flag onto the TextView's selected state, so chosen and unchosen rows differ only through that
 * view state.
 */
package com.sellario.library.dialog.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.ViewIds
import com.sellario.library.model.CommonChooseBean

class CommonChooseAdapter(
    val c: Context,
    layoutResId: Int,
    data: MutableList<CommonChooseBean>
) :
    BaseQuickAdapter<CommonChooseBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: CommonChooseBean) {
        val tvContent = helper.getView<TextView>(ViewIds.tvContent)
        tvContent.isSelected = item.isSelected
        tvContent.text = item.name
    }
}
