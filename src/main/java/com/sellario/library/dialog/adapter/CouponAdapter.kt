/*
 * Binds coupon cards in a list where at most one card is checked at a time, tracked by adapter
 * position in checkedPos. A tap on a card or on its checkbox runs one toggle handler. That handler
 * updates checkedPos, rebinds the affected rows and then passes the tap to the item click
 * listener. fromType decides whether the checkbox is shown, and each card's rule text opens or
 * closes from the item's isShowRule flag.
 */
package com.sellario.library.dialog.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.DrawableRes
import com.sellario.library.ViewIds
import com.sellario.library.model.CouponDetailModel
import com.sellario.library.utils.AppUtils
import com.obnolia.base_library.utils.DateTimeUtils

class CouponAdapter(val c: Context, layoutResId: Int, data: MutableList<CouponDetailModel>) :
    BaseQuickAdapter<CouponDetailModel, BaseViewHolder>(layoutResId, data) {
    /**
     * Position of the checked card, or -1 when none is checked; each row compares it with its own
     * position while binding.
     */
    private var checkedPos:Int=-1
    private var fromType =0
    fun setCheckedPos(checkedPos:Int){//-1未选择  >=0选择的索引
        this.checkedPos = checkedPos
    }
    fun setFromType(fromType:Int){
        this.fromType = fromType
    }
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CouponDetailModel) {
        val clBg = helper.getView<ConstraintLayout>(ViewIds.clBg)// 卡片背景
        val tvMoney = helper.getView<TextView>(ViewIds.tvMoney)// 金额标签
        val tvDescribe = helper.getView<TextView>(ViewIds.tvDescribe)// 金额说明标签
        val tvTitle = helper.getView<TextView>(ViewIds.tvTitle)//标题
        val tvTime = helper.getView<TextView>(ViewIds.tvTime)//有效期时间
        val imgRule = helper.getView<ImageView>(ViewIds.imgRule)//展开使用规则图标
        val tvBottomDescribe = helper.getView<TextView>(ViewIds.tvBottomDescribe)//使用规则显示文本
        val cb_select = helper.getView<AppCompatCheckBox>(ViewIds.loginCheckBox)
        // Sends checkbox taps to the row, so both kinds of tap go through the same toggle below.
        cb_select.setOnClickListener {
            helper.itemView.performClick()
        }
        helper.itemView.setOnClickListener {
            val pos = helper.absoluteAdapterPosition
            //-1未选择  >=0选择的索引
            val oldPos = checkedPos
            // Tapping the checked row clears the choice, and tapping any other row takes it.
            // Example: with checkedPos 2, tapping row 5 sets 5 and refreshes rows 5 and 2. Tapping
            // row 5 again sets -1 and refreshes row 5 twice.
            checkedPos = if(checkedPos==pos) -1 else pos
            notifyItemChanged(pos)//先刷新点击
            if(oldPos>=0){
                notifyItemChanged(oldPos)//再刷新之前的项目(取消之前的和选择一个之前的分之处理)
            }
            // Called by hand because this listener replaces the one already on itemView.
            onItemClickListener?.onItemClick(this, it, pos)
        }
        // The checkbox's visibility follows fromType == 1. In this library version, setGone with
        // true makes a view visible.
        helper.setGone(ViewIds.loginCheckBox,fromType==1)
        helper.setChecked(ViewIds.loginCheckBox,checkedPos==helper.absoluteAdapterPosition)

        clBg.setBackgroundResource( AppUtils.getCouponType(item.sportType))
        tvTitle.text = item.couponName


        tvMoney.text = item.couponPrice//优惠券价格标签
        // A null or empty minimum shows the no-threshold label. Otherwise a minimum such as 100
        // shows as 满100可用.
        tvDescribe.text = if(item.minConsumption.isNullOrEmpty()) "无门槛" else "满"+item.minConsumption+"可用"//价格说明标签

        tvTime.text =  "有效期:"+DateTimeUtils.timeConvert(item.startTime,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd")+
                "至"+DateTimeUtils.timeConvert(item.endTime,"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd")//有效期标签
        tvBottomDescribe.text = item.useRule
        imgRule.setImageResource(if(item.isShowRule) DrawableRes.icon_coupon_down  else  DrawableRes.icon_coupon_up)//使用规则打开关闭标签
        tvBottomDescribe.visibility = if(item.isShowRule) View.VISIBLE else View.GONE
        // Clicks on the rule area go to the item-child click listener. isShowRule is only read
        // here, so the rule text changes only after something else flips the flag and rebinds the
        // row.
        helper.addOnClickListener(ViewIds.ll_coupon_use_rule)
    }
}
