/*
 * Binds order-notification rows. Each row gets a label icon chosen from orderType and logType, a
 * top status and price, and a formatted creation time. It then fills five detail rows: activity
 * details when orderType is 10, or booking details otherwise. Visibility of each detail row comes
 * from the private predicates and label helpers, which all work from orderType, orderStatus and
 * logType. AppUtils.isTeacherUser() is read once per bind and shared by the coach label and the
 * refund-reason row.
 */
package com.zensavik.sport.main.person.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.MessageOrderBean
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DateHelper
import com.obnolia.base_library.utils.DateTimeUtils

class OrderMessageAdapter(layoutResId: Int, data: MutableList<MessageOrderBean>) :
    BaseQuickAdapter<MessageOrderBean, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: MessageOrderBean) {
        val tvTitle: TextView = helper.getView(R.id.tvTitle)
        val tvState: TextView = helper.getView(R.id.tvState)
        val tvTime: TextView = helper.getView(R.id.tvTime)
        val tvPrice: TextView = helper.getView(R.id.tvPrice)
        val llPrice: LinearLayout = helper.getView(R.id.ll_price)
        val orderType = item.orderType
        val orderStatus = item.orderStatus
        //如果具备教练标识 显示 接单 否则显示预定用户
        val teacherUser = AppUtils.isTeacherUser()

        // Types 1 and 2 with logType 1 get order_3, and type 3 with logType 1 gets order_1. Those
        // types with any other logType get the small logo, and every other orderType, including
        // 10, gets order_4.
        val orderIcon = if (orderType == 1 || orderType == 2) {
            if (item.logType == 1) {
                R.mipmap.icon_message_order_3
            } else {
                R.mipmap.icon_logo_small
            }
        } else if (orderType == 3) {
            if (item.logType == 1) {
                R.mipmap.icon_message_order_1
            } else {
                R.mipmap.icon_logo_small
            }
        } else {
            R.mipmap.icon_message_order_4
        }

        helper.setImageResource(R.id.imgLabel, orderIcon)
        tvTitle.text = item.remark





        tvState.text = getOrderTopStatusStr(item)

        val orderPrice = item.orderPrice
        if (orderPrice != null) {
            // The AbsoluteSizeSpan covers only index 0 to 1, so only the currency sign is sized at
            // 14dp (dip = true). The amount appended afterwards keeps the TextView's own size.
            val stringBuilder = SpannableStringBuilder()
            stringBuilder.append("￥")
            stringBuilder.setSpan(
                AbsoluteSizeSpan(14, true), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            stringBuilder.append(orderPrice)

            tvPrice.text = stringBuilder
        }
        // Price visibility depends only on type and status, not on whether orderPrice was null.
        llPrice.visibility = if (isShowTopPrice(orderType, orderStatus)) View.VISIBLE else View.GONE
        tvTime.text = DateTimeUtils.timeConvert(item.createTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm")



        // Activity orders show rows one, two and three and hide four and five. With setGone, true
        // means visible.
        if (10 == orderType) {

            val contentActivity = item.contentActivity
            //活动名称
            helper.setText(R.id.tv_one, "活动名称 ${contentActivity.activityTitle}")
            //活动时间
            val tevTwoValue =
                "${DateTimeUtils.timeConvert(contentActivity.activityStartTime, "yyyy-MM-dd HH:mm:ss", "MM-dd")
                        ?: ""}${"(" + DateHelper.getDayOfWeekFromDateString(
                        DateTimeUtils.timeConvert(contentActivity.activityStartTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") ?: ""
                    ) + ")"}${DateTimeUtils.timeConvert(contentActivity.activityStartTime, "yyyy-MM-dd HH:mm:ss", "HH:mm")}" +
                        "-${DateTimeUtils.timeConvert(contentActivity.activityStopTime, "yyyy-MM-dd HH:mm:ss", "HH:mm")}"
            helper.setText(R.id.tv_name, "活动时间 ")
            helper.setText(R.id.tv_two_value, tevTwoValue)

            //活动地址
            helper.setText(R.id.tv_three, "活动地址 ${contentActivity.courseName}")

            helper.setGone(R.id.tv_one,true)
            helper.setGone(R.id.ll_two,true)
            helper.setGone(R.id.tv_three,true)
            helper.setGone(R.id.tv_four,false)
            helper.setGone(R.id.tv_five,false)

            //底部按钮
            helper.setText(R.id.tvBottomDescribe, bottomText(item))

        } else {

            //预定地址
            helper.setText(R.id.tv_one, "预定场地 ${item.stadiumName}")
            //预定时间
            val stringBuilder = StringBuilder()
            // Same per-slot line as the official order message, with "|" and the venue name
            // appended to each slot.
            item.orderItemArr.forEachIndexed { index, orderItemArr ->
                if (index > 0) {
                    stringBuilder.append("\n")
                }
                stringBuilder.append(
                    "${DateTimeUtils.timeConvert(item.bookingTime, "yyyy-MM-dd", "MM-dd")}${"(" + DateHelper.getDayOfWeekFromDateString(
                        item.bookingTime ?: ""
                    ) + ")"}${DateHelper.convertToHHMM(orderItemArr.startTime)}" +
                            "-${DateHelper.convertToHHMM(orderItemArr.endTime)}|${orderItemArr.venueName}"

                )
            }

            helper.setText(R.id.tv_name, "预定时间 ")
            helper.setText(R.id.tv_two_value, stringBuilder.toString())

            // Status 34 hides the venue and time rows, leaving space for the refund reason.
            helper.setGone(R.id.tv_one, item.orderStatus != 34)
            helper.setGone(R.id.ll_two, item.orderStatus != 34)


            //预定教练
            val strCoachStr = coachNameStr(item)
            helper.setText(R.id.tv_three, "${coachTypeStr(item,teacherUser)} $strCoachStr")

            // The coach row also needs a non-empty name; coachNameStr returns "" for orderTypes
            // other than 1, 2 and 3.
            helper.setGone(R.id.tv_three, isShowCoach(orderType, orderStatus) && strCoachStr.isNotEmpty())
            val montyTitle = montyTitle(item)
            //是否显示
            helper.setText(R.id.tv_four, "${montyTitle} ￥${item.orderPrice}")
            // The bottom price stays hidden when the title is "课酬金", even where isShowBottomPrice
            // allows it.
            helper.setGone(R.id.tv_four, isShowBottomPrice(orderType,orderStatus) && montyTitle != "课酬金" )


            helper.setText(R.id.tv_five, "退款原因 ${item.refundReason}")
            // The refund reason is shown only to non-teacher users, and only for status 34.
            helper.setGone(R.id.tv_five, teacherUser.not() && item.orderStatus == 34 )

            //底部按钮
            helper.setText(R.id.tvBottomDescribe, bottomText(item))
        }

    }

    /**
     * For orderType 1, status 10 with a remark lacking "支付" returns "预订用户", while a remark
     * containing it returns "预订教练". Status 20 depends on teacherUser, and unlisted statuses give
     * "".
     */
    private fun coachTypeStr(item: MessageOrderBean, teacherUser: Boolean): String {
        if(item.orderType != 1 && item.orderType != 2){
            return "开盒球友"
        }
        return when (item.orderStatus) {
            0 ,70 -> {
                "预订教练"
            }
            10, 11, 72, 73 -> {
                if(!item.remark.contains("支付")){
                    return "预订用户"
                }
                "预订教练"
            }
            20 -> {
                if(teacherUser){
                    "接单教练"
                }else{
                    "预订用户"
                }
            }
            else -> {
                ""
            }
        }
    }

    /**
     * The trailing elvis turns a null coachName into "", so the caller's isNotEmpty check is
     * reliable.
     */
    private fun coachNameStr(item: MessageOrderBean): String {

        val orderType = item.orderType
        val orderStatus = item.orderStatus
        return (if (orderType == 1) {
            if (orderStatus == 72 || orderStatus == 73) "教练未接单" else item.coachName
        } else if (orderType == 2) {
            when (orderStatus) {
                0, 10, 70 -> {
                    "随机教练"
                }
                72, 73 -> {
                    "暂无教练接单"
                }
                else -> {
                    item.coachName
                }
            }
        } else if (orderType == 3) {
            if (orderStatus == 72 || orderStatus == 73) "无" else item.coachName
        } else {
            ""
        })?:""

    }


    /**
     *  待支付：去支付
     *  退款：查看详情
     */
    private fun bottomText(item: MessageOrderBean): String {


        // Only status 10 depends on logType: any logType other than 1 offers to accept the order.
        return when (item.orderStatus) {
            0 -> "去支付"
            10 -> {
                if (item.logType != 1) {
                    "接受订单"
                } else {
                    "查看详情"
                }
            }
            70 -> "重新下单"
            72, 73 -> "查看详情"
            20 -> "去评价"
            else -> {
                "查看详情"
            }
        }
    }


    /**
     * logType 2 overrides the status mapping entirely: status 20 shows "已入账" and every other
     * status shows "课酬金".
     */
    private fun getOrderTopStatusStr(messageOrderBean: MessageOrderBean): String = run {
        if (messageOrderBean.logType == 2) {
            if (messageOrderBean.orderStatus == 20) "已入账" else "课酬金"
        }
        else when (messageOrderBean.orderStatus) {
            0 -> "待支付"
            10 -> "已支付"
            34 -> "已原路退回"
            else -> ""
        }
    }


    /**
     * Unlisted statuses give "", which leaves tv_four text starting with a space before the price.
     */
    private fun montyTitle(item: MessageOrderBean) = when (item.orderStatus) {
        70 -> "需付金额"
        11, 72,73 -> if (item.logType == 1) "实付金额" else "课酬金"
        20 -> "实付金额"
        else -> ""
    }

    private fun isShowTopPrice(orderType: Int, orderStatus: Int) = run {
        (orderType == 1 || orderType == 2) && (orderStatus == 0 || 10 == orderStatus || 34 == orderStatus || 20 == orderStatus )
    }
    /**
     * && binds tighter than ||, so type 3 with status 70 also returns true. For example, type 3
     * with status 70 gives true, and type 3 with status 20 gives false.
     */
    private fun isShowBottomPrice(orderType: Int, orderStatus: Int) = run {
        (2 == orderType || 1 == orderType) && (orderStatus == 70 || orderStatus == 11 || orderStatus == 72 || orderStatus == 73 || orderStatus ==20 )|| 3 == orderType && orderStatus == 70
    }

    private fun isShowCoach(orderType: Int, orderStatus: Int) = run {
        // Types 1 and 2 accept the same six statuses (0, 10, 11, 20, 70 and 72), while type 3
        // accepts only 11 and 72.
        2 == orderType && (orderStatus == 0 || 70 == orderStatus || 10 == orderStatus || 11 == orderStatus || 72 == orderStatus || 20 == orderStatus )||
                1 == orderType && (orderStatus == 0 || 70 == orderStatus || 11 == orderStatus || 72 == orderStatus || 20 == orderStatus || 10 == orderStatus) ||
                3 == orderType && (11 == orderStatus || 72 == orderStatus)
    }

}
