/*
 * Binds CostAddBean rows read-only, showing the course name, the price in yuan and a per-unit
 * rate. Only tvDelete is reported as a child click for the owner to handle.
 */
package com.zensavik.sport.main.person.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.CostAddBean
import com.sellario.library.view.TextLeftRightView

class CostAddDisplayAdapter(val c: Context, layoutResId: Int, data: MutableList<CostAddBean>) :
        BaseQuickAdapter<CostAddBean, BaseViewHolder>(layoutResId, data){

    override fun convert(helper: BaseViewHolder, item: CostAddBean) {

        helper.addOnClickListener(R.id.tvDelete)


        val tvExplain=helper.getView<TextLeftRightView>(R.id.tvExplain)
        val tvPrice=helper.getView<TextLeftRightView>(R.id.tvPrice)
        val tvWay=helper.getView<TextLeftRightView>(R.id.tvWay)


        item.courseName?.let { tvExplain.setDescribe(it) }

        tvPrice.setDescribe(item.coursePrice+"元")

        // A literal "1" is prefixed to the unit, so countUnit "场" shows as "1场".
        tvWay.setDescribe("1"+item.countUnit)




    }

}
