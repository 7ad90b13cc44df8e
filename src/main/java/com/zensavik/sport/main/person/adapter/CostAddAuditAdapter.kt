/*
 * Binds each CostAddBean row in a review list. It shows the audit-status label image and the
 * bottom action bar, which is hidden when auditStatus is 1. It shows a rejection reason only for
 * status 3 with a valid auditMsg, then fills in the course name, the price in yuan and the count
 * unit. Taps on update and delete go to the adapter's child-click listener, so the owning screen
 * decides what they do.
 */
package com.zensavik.sport.main.person.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.model.CostAddBean
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.TextLeftRightView

class CostAddAuditAdapter(val c: Context, layoutResId: Int, data: MutableList<CostAddBean>) :
        BaseQuickAdapter<CostAddBean, BaseViewHolder>(layoutResId, data){

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CostAddBean) {

        helper.addOnClickListener(R.id.tvUpdate)
        helper.addOnClickListener(R.id.tvDelete)

        val imgLabel=helper.getView<ImageView>(R.id.imgLabel)


        val clBottom=helper.getView<ConstraintLayout>(R.id.clBottom)

        // Only status 1 hides the update/delete bar; every other status, including 3, keeps it
        // shown.
        if (item.auditStatus==1){
            clBottom.visibility=View.GONE
        }else{
            clBottom.visibility=View.VISIBLE
        }


        // SportUtils.auditStatus maps the status code to the drawable for the corner label.
        imgLabel.setImageResource(SportUtils.auditStatus(item.auditStatus))
        val tvDescribe=helper.getView<TextView>(R.id.tvFailDescribe)

        // Visibility is set on every bind so a recycled row never keeps a reason shown for an
        // earlier item.
        tvDescribe.visibility = if (item.auditStatus == 3 && ValidationUtils.valid(item.auditMsg)) View.VISIBLE else View.GONE
        if (tvDescribe.visibility == View.VISIBLE) {
            tvDescribe.text = "驳回原因: " + item.auditMsg
        }


        val tvExplain=helper.getView<TextLeftRightView>(R.id.tvExplain)
        val tvPrice=helper.getView<TextLeftRightView>(R.id.tvPrice)
        val tvWay=helper.getView<TextLeftRightView>(R.id.tvWay)


        item.courseName?.let { tvExplain.setDescribe(it) }

        // The price is kept as text and suffixed directly, so "100" shows as "100元".
        tvPrice.setDescribe(item.coursePrice+"元")

        // countUnit is shown as stored, with no count prefix, unlike the display adapter.
        tvWay.setDescribe(item.countUnit.toString())




    }

}
