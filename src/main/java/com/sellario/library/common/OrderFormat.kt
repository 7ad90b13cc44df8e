/*
 * Turns numeric order types and status codes into the text shown on order screens, and computes
 * the payment countdown and the reservation time span. The status functions branch first on order
 * type, then on status, and return an empty string for any combination they do not list; some
 * branches also depend on which side is viewing. Times are parsed with the yyyy-MM-dd HH:mm:ss
 * pattern.
 */
package com.sellario.library.common

import com.sellario.library.utils.DateHelper
import com.obnolia.base_library.utils.DateTimeUtils.timeConvert

// 订单类型：1 下单，2 抢单，3 盲盒，10 活动（见 getOrderType）
fun getOrderDetailStatusDescription(orderType: Int,status: Int, isCoachSide: Boolean): String {
    if (orderType == 3) {
        return when (status) {
            0 -> "寻找你的最佳拍档，一起嗨起来！"
            10 -> "请耐心等待搭子接单~"
            11 -> "盲盒已开，一起嗨起来！"
            20 -> "快来分享一下体验吧~"
            33 -> "暂时没有搭子接单~"
            else -> ""
        }
    }

    // Activity orders only describe statuses 11 and 20; getOrderStatusDescription has no activity
    // branch, so it returns an empty string for type 10.
    if (orderType == 10) {
        return when (status) {
            11 -> "别迟到哦~"
            20 -> "活动已结束~"
            else -> ""
        }
    }

    if (orderType == 1 || orderType == 2) {
        return when (status) {
            0 -> "订单快飞啦！速付！"
            10 -> "匹配最棒教练中，马上到"
            11 ->
                if (isCoachSide) "请按时到达预定地点"
                else "快来一展身手吧！"

            20 -> if (isCoachSide) "款项将进入钱包~" else "快来分享一下体验吧~"
            33 -> "暂无教练抢单，订单取消，退款速达！"
            70 -> "订单溜走啦！"
            else -> ""
        }
    }
    return ""
}

internal fun getOrderStatusDescription(orderType: Int,status: Int, ruleNotice: Boolean): String {
 if (orderType == 3) {
        return when (status) {
            0 -> "立即支付"
            10 -> "请耐心等待搭子接单~"
            11 -> "盲盒已开，一起嗨起来！"
            33 -> "暂时没有搭子接单~"
            70, 71 -> "退款处理中~"
            else -> ""
        }
        }

    if (orderType == 1 || orderType == 2) {
        return when (status) {
            0 -> "立即支付"
            10 -> "等待教练接单"
            // ruleNotice picks the coach-side wording for statuses 11 and 20; other statuses read
            // the same either way.
            11 -> if (ruleNotice) "请提前联系客户确认时间，按时到达" else "请为教练提供二维码核验"
            20 -> if (ruleNotice) "恭喜顺利完成订单，款项将进入钱包~" else "评价一下吧~"
            33, 72, 73 -> "教练未接单，订单取消，平台退款"
            70 -> "交易已关闭，再来一单"
            71 -> "退款处理中~"
            else -> ""
        }
    }
    return ""
}

/**
 * Any type not listed, including 1, falls back to the default label.
 */
internal fun getOrderType(type: Int): String = when (type) {
    2 -> "抢单"
    3 -> "盲盒"
    10 -> "活动"
    else -> "下单"
}

fun calculateOrderRemainingPayTime(createTime: String?): Long {
    if (createTime == null) return 0
    val paymentTimeLimit = 30 * 60 * 1000  // 支付时限为30分钟，转换为毫秒
    val createTimestamp = DateHelper.stringFormatTimestamp(createTime, "yyyy-MM-dd HH:mm:ss")
    val expiryTime = createTimestamp + paymentTimeLimit
    val currentTime = System.currentTimeMillis()  // 获取当前时间戳（毫秒）
    // The result turns negative once the 30 minutes have passed. For example, created 10:00:00 and
    // now 10:10:00 leaves 1,200,000 ms, while now 10:40:00 gives -600,000.
    return expiryTime - currentTime
}

internal fun generateReservationTimeStr(startDate: String?, endDate: String?): String {
    if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
        return ""
    }


    val reservationTimeStrOne = timeConvert(startDate, "yyyy-MM-dd HH:mm:ss", "MM-dd")
    val startTime = timeConvert(startDate, "yyyy-MM-dd HH:mm:ss", "HH:mm")
    val endTime = timeConvert(endDate, "yyyy-MM-dd HH:mm:ss", "HH:mm")
    val  startDay= timeConvert(startDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
    val startDayTime = DateHelper.getDayOfWeekFromDateString(startDay.orEmpty())
    // Only the start date supplies the day and weekday; endDate contributes just its HH:mm, so the
    // result reads MM-dd(weekday)HH:mm-HH:mm.
    return "$reservationTimeStrOne($startDayTime)$startTime-$endTime"
}
