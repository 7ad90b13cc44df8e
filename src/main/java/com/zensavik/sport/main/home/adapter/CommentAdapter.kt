/*
 * Adapts a list of CommentBean items to rows inflated from the given layout resource through
 * BaseQuickAdapter, which calls convert for each row it binds.
 */
package com.zensavik.sport.main.home.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.model.CommentBean

class CommentAdapter(private var c: Context, layoutResId: Int, data: MutableList<CommentBean>) : BaseQuickAdapter<CommentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: CommentBean) {

    }
}
