/*
 * Binds one order-list row per OrderItemData. convert fills the shared fields first: time, status,
 * venue slots, prices, pay countdown and venue image. It then calls setDataByOrderType for the
 * person block, and last applies the branch chosen by category, so later steps win where they set
 * the same view. Pay countdowns run as CountDownTimers kept in countDownMap, keyed by the pay
 * TextView. Each bind cancels any timer already tied to that view, and cancelAllTimers stops them
 * all.
 */
package com.zensavik.sport.main.order.adapter

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.ArrayMap
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.common.calculateOrderRemainingPayTime
import com.sellario.library.common.getOrderStatusDescription
import com.sellario.library.model.OrderItemData
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DateHelper
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader
import com.obnolia.base_library.utils.DateTimeUtils

/**
 * category picks the branch at the end of convert (1, 2 or 4); the default -1 matches none, so
 * rows show only shared and order-type content. context is cast to Activity for every image load,
 * so it must be an Activity.
 */
class OrderNewAdapter(val context: Context, layout: Int, mData: MutableList<OrderItemData>, val category :Int = -1 )
    : BaseQuickAdapter<OrderItemData, BaseViewHolder>(layout, mData) {

    private val TAG = "OrderNewAdapter"

    /** 用于保存每个 TextView 的 CountDownTimer，以便管理生命周期 */
    private val countDownMap : ArrayMap<View, CountDownTimer> by lazy { ArrayMap() }

    /**
     * 为 TextView 设置倒计时
     */
    private fun setCountDown (view: TextView? , data: OrderItemData ,holder: BaseViewHolder){
        // A null view does nothing.
        view?.let {
            // 1. 先取消旧计时器
            countDownMap[it]?.cancel()
            // 2. 计算剩余毫秒
            val remaining = calculateOrderRemainingPayTime(data.createTime)
            // 3. 判断是否需要倒计时
            if (remaining > 0) {
                val timer = object : CountDownTimer(remaining, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val timeText = DateHelper.timestampFormatString(
                            millisUntilFinished, "mm:ss"
                        )
                        view.text = "立即支付（$timeText）"
                    }

                    override fun onFinish() {
                        view.text = "立即支付"
                    }
                }
                timer.start()
                countDownMap[it] = timer
                // 把 timer 存到 holder 的 tag 里
                holder.setTag(view.id, timer)
            } else {
                // 已经超时
                view.text = "立即支付"
            }
        }
    }

    /**
     * Fills the person block (clTeacher, name, description, price, cover, gender icon) by
     * orderType; it runs before the category branch in convert, which may overwrite these views.
     */
    private fun setDataByOrderType(holder: BaseViewHolder, data: OrderItemData){

        // For orderType 1 this reduces to coachId != 0, which that branch sets again; for other
        // types it depends only on orderType.
        holder.setGone(R.id.clTeacher, data.orderType != 1 || data.coachId != 0)

         when(data.orderType){
             1 -> {
                 holder.setText(R.id.tv_teacher_name, data.coachName)
                 holder.setText(R.id.tv_teacher_describe, data.courseName)
                 holder.setText(R.id.tv_teacher_price, "¥ ${data.coachPrice}")
                 holder.setVisible(R.id.tv_teacher_price, 3 != data.orderType)

                 // When getSexImg gives -1 the gender image is left unchanged.
                 AppUtils.getSexImg(data.gender).takeIf { it != -1 }?.let {
                     holder.setImageResource(R.id.iv_gender, it)
                 }

                 val picUrl = data.coverImg
                 if (picUrl.isNullOrBlank()) {
                     holder.setImageResource(R.id.imgCover1, R.mipmap.icon_order_default_head)
                 } else {
                     BitmapLoader.loadCornersIms(
                         context as Activity,
                         AppUtils.picUrl(picUrl),
                         holder.getView(R.id.imgCover1),
                         errorRes = 0
                     )
                 }

                 holder.setGone(R.id.clTeacher,  data.coachId != 0)
             }

             2 -> {
                 // A valid coachName shows that coach's cover and the label icon; otherwise a
                 // placeholder name and the default head are used.
                 val isAppointTeach = ValidationUtils.valid(data.coachName)
                 holder.setText(R.id.tv_teacher_name, if (isAppointTeach) data.coachName else "随机教练")
                 holder.setText(R.id.tv_teacher_describe, "性别:${SportUtils.changeValueSex(data.gender)}" )
                 holder.setText(R.id.tv_teacher_price, "¥ ${data.coachPrice}")
                 holder.setVisible(R.id.tv_teacher_price, true)
                 if(isAppointTeach) {
                     BitmapLoader.loadCornersIms(
                         context as Activity,
                         AppUtils.picUrl(data.coverImg),
                         holder.getView(R.id.imgCover1),
                         errorRes = R.color.color_F4F5FA
                     )
                     holder.setImageResource(R.id.iv_gender, R.mipmap.icon_label_teacher)
                 }else{
                     holder.setImageResource(R.id.imgCover1, R.mipmap.icon_order_default_head)
                 }
                 holder.setGone(R.id.iv_gender, isAppointTeach)
             }
             3 -> {
                 // Only statuses 20 and 11 show the matched person's name, cover and identity
                 // text; every other status shows the fixed placeholder name, picture and
                 // description.
                 if (data.orderStatus == 20  || data.orderStatus == 11) {
                     holder.setText(R.id.tv_teacher_name, data.coachName)
                     BitmapLoader.loadCornersIms(
                         context as Activity,
                         AppUtils.picUrl(data.coverImg),
                         holder.getView(R.id.imgCover1),
                         errorRes = R.color.color_F4F5FA
                     )
                     holder.setText(R.id.tv_teacher_describe, "身份:${SportUtils.changeValueSex( data.gender)}")
                 } else  {
                     holder.setText(R.id.tv_teacher_name, "球友盲盒")
                     holder.setImageResource(R.id.imgCover1, R.mipmap.icon_belind_1)
                     holder.setText(R.id.tv_teacher_describe, "由于您未指定教练/助教,本次订单由系统为您匹配1位最佳球友")
                 }
                 holder.setVisible(R.id.tv_teacher_price, false)
             }
         }
    }

    override fun convert(helper: BaseViewHolder, item: OrderItemData) {
        val isTeacher = AppUtils.isTeacherUser()

        // Reformats bookingTime from yyyy-MM-dd into the month/day form used in the header.
        val timeConvert = com.obnolia.base_library.utils.DateTimeUtils.timeConvert(
            item.bookingTime,
            "yyyy-MM-dd",
            "MM月dd日"
        )
        helper.setText(R.id.tvTime, "预定时间：$timeConvert ${item.bookingStartTime}")
        // Falls back to orderDesc when orderStatusDesc is null or empty.
        helper.setText(R.id.tvStatue, if (item.orderStatusDesc.isNullOrEmpty()) item.orderDesc else item.orderStatusDesc)
        // Statuses 0 and 33 get the red status colour; all others get the dark one.
        if (item.orderStatus == 0 || item.orderStatus == 33){
            helper.setTextColor(R.id.tvStatue, context.getColor(R.color.c_ff4d4d))
        }else{
            helper.setTextColor(R.id.tvStatue, context.getColor(R.color.c_1c1d23))
        }
        helper.setText(R.id.tv_stadium_name, item.stadiumName)

        if (!item.orderItemList.isNullOrEmpty()) {

            // Builds one line per order item, joined by newlines with none trailing: MM-dd date,
            // weekday, HH:mm start-end, then the venue name, or nothing when it is null.
            val buildString = buildString {
                item.orderItemList.forEachIndexed { index, v ->
                    if (index > 0) append("\n")
                    val bookingTime = DateTimeUtils.timeConvert(v.bookingTime, "yyyy-MM-dd", "MM-dd")
                    // A null bookingTime reaches the weekday helper as an empty string.
                    val dayOfWeekFromDateString = DateHelper.getDayOfWeekFromDateString(
                        v.bookingTime ?: "",
                        pattern = "yyyy-MM-dd"
                    )
                    val startTime = DateHelper.convertToHHMM(v.startTime)
                    val endTime = DateHelper.convertToHHMM(v.endTime)
                    append("$bookingTime ($dayOfWeekFromDateString) $startTime-$endTime | ${v.venueName ?: ""}")
                }
            }
            helper.setText(R.id.tv_stadium_appointment, buildString)
        } else {
            // Cleared so a recycled row does not keep the previous order's slots.
            helper.setText(R.id.tv_stadium_appointment, "")
        }
        helper.setText(R.id.tvStadiumPrice, "¥ ${item.venuePrice}")
        helper.setGone(R.id.tvStadiumPrice, category != 1)
        // Statuses 0 and 70 get the amount-due label; every other status gets the amount-paid
        // label.
        helper.setText(R.id.tvPayMoney,  if(item.orderStatus == 0 || item.orderStatus == 70)  "需付款：¥ ${item.orderPrice}" else "实付款：¥ ${item.orderPrice}" )
        helper.setText(R.id.tv_status_describe,  getOrderStatusDescription(item.orderType, item.orderStatus, isTeacher))

        //立即支付按钮和倒计时
        if (item.orderStatus == 0) {
            // Status 0 is the only status that starts a countdown and registers the pay click.
            val tvPay = helper.getView<TextView>(R.id.tv_immediately_pay)
            setCountDown(tvPay, item, helper)
            helper.addOnClickListener(R.id.tv_immediately_pay)
        } else {
            // For other statuses the reused view may still hold a running timer from an earlier
            // order; removing and cancelling it stops that timer from rewriting this row's button.
            countDownMap.remove(helper.getView<TextView>(R.id.tv_immediately_pay))?.cancel()
        }
        //场馆图片
        val picUrl: String? = item.stadiumImage
        if (picUrl.isNullOrBlank()) {
            helper.setImageResource(R.id.imgCover, R.mipmap.icon_default_place_list)
        } else {
            BitmapLoader.loadCornersIms(
                context as Activity,
                AppUtils.picUrl(picUrl),
                helper.getView(R.id.imgCover),
                errorRes = 0,
            )
        }

        // Runs after the shared fields and before the category branch, so categories 1 and 4 can
        // overwrite name, description, cover and clTeacher.
        setDataByOrderType(helper, item)
        helper.addOnClickListener(R.id.imgDh)

        when(category){

            1 -> { //教练订单
                 // A teacher user sees the order price in the status slot for statuses 0, 11 and
                 // 20; every other case uses orderStatusDesc directly, without the orderDesc
                 // fallback applied above.
                 helper.setText(R.id.tvStatue, (if(isTeacher && (item.orderStatus == 0 || item.orderStatus == 11  || item.orderStatus == 20)) "¥ ${item.orderPrice}"  else item.orderStatusDesc) )
                 helper.setText(R.id.tv_teacher_name, item.customerName)
                 helper.setText(R.id.tv_teacher_describe, if (item.orderType == 1) item.courseName else "性别:${SportUtils.changeValueSex(item.gender)}")
                 val picUrl: String? = item.coverImg
                 if (picUrl.isNullOrBlank()) {
                     helper.setImageResource(R.id.imgCover1, R.mipmap.icon_order_default_head)
                 } else {
                     BitmapLoader.loadCornersIms(
                         context as Activity,
                         AppUtils.picUrl(picUrl),
                         helper.getView(R.id.imgCover1),
                         0
                     )
                 }
                // Null remarks are shown as an empty string.
                helper.setText(R.id.tv_remark, item.orderRemarks ?: "" )
                helper.setGone(R.id.tv_remark, !item.orderRemarks.isNullOrEmpty())

                helper.setGone(R.id.tvStadiumPrice, false)
                helper.setVisible(R.id.tv_teacher_price, false)
                helper.setGone(R.id.tvPayMoney, false)

                if (isTeacher) {
                    helper.setGone(R.id.ll_refund_or_accepted, item.orderStatus == 10)
                    helper.setGone(R.id.tv_comment, item.orderStatus == 20)
                    helper.setGone(R.id.ll_status_describe, (item.orderStatus == 11 || item.orderStatus == 20 || item.orderStatus == 10  || item.orderStatus == 72 || item.orderStatus == 73))
                } else {
                    helper.setGone(R.id.ll_status_describe, item.orderStatus == 11)
                }
                // Runs after the teacher-only branch, so this value decides tv_comment for every
                // user in category 1.
                helper.setGone(R.id.tv_comment, item.orderType ==  3 && item.orderStatus == 20)
                helper.addOnClickListener(R.id.tv_reject)
                helper.addOnClickListener(R.id.tv_accept)
                helper.addOnClickListener(R.id.tv_comment)
            }
            2 -> { //我的场馆订单
                helper.setGone(R.id.ll_status_describe, item.orderStatus == 10 || item.orderStatus == 11 || item.orderStatus == 33 || item.orderStatus == 73  || item.orderStatus == 72)
                helper.setGone(R.id.tv_immediately_pay, item.orderStatus == 0)
                helper.setGone(R.id.tv_one_order, item.orderStatus == 70 || item.orderStatus == 71)
                helper.setGone(R.id.tv_comment, item.orderStatus == 20)

                helper.addOnClickListener(R.id.tv_one_order)
                helper.addOnClickListener(R.id.tv_comment)
            }
            4 -> { //我的活动订单

                helper.setText(R.id.tvTime,   item.activityTitle)
                helper.setText(R.id.tv_stadium_name, item.courseName)
                val dtYmdHm = "yyyy-MM-dd HH:mm"
                val dtYmd = "yyyy-MM-dd"
                val dtHm = "HH:mm"
                val timeConvert = DateTimeUtils.timeConvert(item.activityStartTime, dtYmdHm, dtYmd)
                // substring(5) drops the year and its dash from the yyyy-MM-dd result, leaving
                // MM-dd; a null conversion gives an empty date.
                val substring = timeConvert?.substring(5) ?: ""
                val startTime = DateTimeUtils.timeConvert(item.activityStartTime, dtYmdHm, dtHm)
                val endTime = DateTimeUtils.timeConvert(item.activityStopTime, dtYmdHm, dtHm)
                helper.setText(R.id.tv_stadium_appointment, "$substring（${DateHelper.getDayOfWeekFromDateString(timeConvert)}）$startTime-$endTime")
                helper.setText(R.id.tvStadiumPrice, "¥ ${item.orderPrice}")
                // This replaces the status-based payment label with activityPrice, whatever the
                // order status.
                helper.setText(R.id.tvPayMoney, "需付款：¥ ${item.activityPrice}")
                helper.setGone(R.id.clTeacher, false)
            }
        }

    }

    // 取消所有正在运行的倒计时
    fun cancelAllTimers() {
        // Timers are cancelled but stay in the map; a later bind of the same view cancels the
        // entry again before replacing it.
        for (i in 0 until countDownMap.size) {
            val key = countDownMap.keyAt(i)
            countDownMap[key]?.cancel()
        }
    }

}
