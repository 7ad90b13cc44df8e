/*
 * Binds one row per sport in the coach application list, with the icon and name taken from
 * sportType and an audit status text.
 */
package com.zensavik.sport.main.person.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.zensavik.sport.main.utils.SportUtils
import com.zensavik.sport.main.view.CircleShadowView
import com.sellario.library.net.model.ApplyCoachStatusModel

//申请教练的状态显示
class ApplyCoachStatusAdapter(layoutResId: Int, data: List<ApplyCoachStatusModel>) :
    BaseQuickAdapter<ApplyCoachStatusModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ApplyCoachStatusModel) {
        val img = helper.getView<CircleShadowView>(R.id.img)
        img.setImgIcon(SportUtils.getCurrentType(item.sportType),32,32)
        helper.getView<TextView>(R.id.tvName).text = item.sportType

        //auditStatus 1审核中 2已认证 3未通过
        val tvState = helper.getView<TextView>(R.id.tvState)
        // The status text shows only when goApplyFlag is set. Otherwise, and for any auditStatus
        // outside 1 to 3, the label is set to empty, which also clears text left over from a
        // recycled row.
        if (item.goApplyFlag) {
            tvState.text =
                if (item.auditStatus == 1) "审核中" else if (item.auditStatus == 2) "已认证" else if (item.auditStatus == 3) "未通过" else ""
        } else {
            tvState.text = ""
        }
    }
}
