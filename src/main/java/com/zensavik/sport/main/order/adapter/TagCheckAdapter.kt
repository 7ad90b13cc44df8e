package com.zensavik.sport.main.order.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R

/**
 * Keeps a multi-select state keyed by row index over a list of tag strings.
 */
class TagCheckAdapter(layoutResId: Int, data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data){
    private val checkIndexList = ArrayList<Int>()

    /**
     * Toggles the index: a second call on the same position unchecks it. remove is given the Int
     * value, so it deletes that index entry rather than the element at that slot. Only the
     * affected row is redrawn.
     */
    fun check(position:Int){
        if (checkIndexList.contains(position)){
            checkIndexList.remove(position)
        }else{
            checkIndexList.add(position)
        }
        notifyItemChanged(position)
    }
    fun getTags():MutableList<String>{
        val mutableListOf = mutableListOf<String>()
        // Returns checked tags in list order, not in tap order. For example, checking 2 and then 0
        // yields [data[0], data[2]].
        data.forEachIndexed { index, s ->
            if (checkIndexList.contains(index))
                mutableListOf.add(s)
        }
        return mutableListOf
    }

    override fun setNewData(data: MutableList<String>?) {
        // Clears the selection first, because the stored indexes would otherwise point at items of
        // the replaced list.
        checkIndexList.clear()
        super.setNewData(data)
    }
    override fun convert(holder: BaseViewHolder?, item: String?) {
        holder?.let {
            // The checked state is looked up by absolute adapter position, the same index that
            // check stores. Checked rows get the green background and text, and unchecked rows get
            // the grey pair.
            val isCheck = checkIndexList.contains(holder.absoluteAdapterPosition)
            val fl_bg = it.getView<FrameLayout>(R.id.fl_bg)
            val tv_content = it.getView<TextView>(R.id.tv_content)
            tv_content.text = item ?: ""
            if (isCheck){
                fl_bg.setBackgroundResource(R.drawable.shape_16_226e4b_10)
                tv_content.setTextColor(mContext.getColor(R.color.c_226e4b))
            }else{
                fl_bg.setBackgroundResource(R.drawable.shape_f4f5fa_10)
                tv_content.setTextColor(mContext.getColor(R.color.c_777d8b))
            }
        }
    }
}
