/*
 * Binds each balance record row from a single RemainingMoneyModel: the signed change, a status
 * icon, the running balance, an optional reason and the time.
 */
package com.zensavik.sport.main.person.wallet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.net.model.RemainingMoneyModel

class RemainingMoneyAdapter(layoutResId: Int, data: MutableList<RemainingMoneyModel>) :

    BaseQuickAdapter<RemainingMoneyModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: RemainingMoneyModel) {
        helper.setText(R.id.tv_record_type, item.logCategory)

        // addOrSub 0 marks a deduction, so a balance of "10.00" reads "-10.00"; any other value
        // gives "+10.00".
        helper.setText(R.id.tv_change_money, "${if (item.addOrSub == 0) "-" else "+"}${item.balance}")
        helper.setText(R.id.tv_balance, item.accountBalance)
        // Statuses outside 1 to 3, including 0, reuse the waiting icon.
        val resId = when (item.withdrawalStatus) {
            1 -> R.drawable.icon_withdraw_money_wait_audit
            2 -> R.drawable.icon_withdraw_pass
            3 -> R.drawable.icon_withdraw_reject
            else -> R.drawable.icon_withdraw_money_wait_audit
        }
        helper.setImageResource(R.id.iv_audit_status, resId)
        helper.setGone(R.id.tv_balance, item.withdrawalStatus > 0)
        helper.setText(R.id.tv_refuse_reason, item.remark)
        // The reason text and the split line both follow whether remark is non-empty, so remark
        // must not be null here.
        helper.setGone(R.id.tv_refuse_reason, item.remark.isNotEmpty())
        helper.setVisible(R.id.view_split_line, item.remark.isNotEmpty())
        helper.setText(R.id.tv_time, item.createTime)

    }
}
