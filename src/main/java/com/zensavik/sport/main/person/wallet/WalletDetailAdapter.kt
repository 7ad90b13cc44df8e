/*
 * Binds account detail rows, showing the signed amount change, its source and its time.
 */
package com.zensavik.sport.main.person.wallet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.AccountDetailData

class WalletDetailAdapter(layoutResId: Int, data: MutableList<AccountDetailData>) :
    BaseQuickAdapter<AccountDetailData, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: AccountDetailData) {
        // transactionStatus 0 gives a "+ " prefix and every other value gives "- ", with a space
        // before the amount.
        helper.setText(
            R.id.tvMoney,
            if (item.transactionStatus == 0) "+ ${item.amountChange}" else "- ${item.amountChange}"
        )
        helper.setText(R.id.tvDescribe, item.source)
        helper.setText(R.id.tvTime, item.createdAt)
        // The same fixed text appears on every row; it is not read from the item.
        helper.setText(R.id.tvBalance, "余额:0.00")
    }
}
