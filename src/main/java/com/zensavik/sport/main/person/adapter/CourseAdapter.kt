/*
 * Binds each CourseData row of the person-center course list: name with its count unit, price with
 * a ￥ prefix and a sales line, and registers tvTa so that taps on it go to the adapter's
 * child-click listener.
 */
package com.zensavik.sport.main.person.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.CourseData

/**
 * 个人中心课程
 */
class CourseAdapter : BaseQuickAdapter<CourseData, BaseViewHolder>(R.layout.item_person_detail_course) {
    override fun convert(helper: BaseViewHolder?, item: CourseData) {
        helper?.apply {
            val courseName = item.courseName ?: ""
            val countUnit = item.countUnit
            setText(R.id.tvDescribe, "$courseName|1$countUnit")
            val coursePrice = item.coursePrice ?: ""
            setText(R.id.tvPrice, "￥$coursePrice")
            //显示规则，AI建议价是否存在，存在=已售+AI建议价/课程单位， 不存在=已售
            val bullet = if (item.aiPrice.isNullOrEmpty()) {
                "已售${item.sellCount}"
            } else {
                // Example: sellCount 12, aiPrice "199" and countUnit "节" give "已售12 |
                // AI建议价:￥199/节"; a null countUnit leaves nothing after the slash.
                val aiPrice = item.aiPrice ?: ""
                "已售${item.sellCount} | AI建议价:￥$aiPrice/${item.countUnit ?: ""}"
            }
            setText(R.id.tv_sale_info,bullet)
            addOnClickListener(R.id.tvTa)
        }
    }
}
