/*
 * Shows each share target as its shareName text and its shareIcon image resource.
 */
package com.sellario.library.dialog.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.R
import com.sellario.library.model.ShareData

class ShareAdapter(
    private var c: Context,
    layoutResId: Int,
    data: List<ShareData>
) :
    BaseQuickAdapter<ShareData, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ShareData) {
        // Name and icon come from the item alone, with no selection state.
        helper.setText(R.id.tvName, item.shareName)
        helper.setImageResource(R.id.img, item.shareIcon)
    }


}
