/*
 * Binds each OrderItemData into a row for orders waiting to be accepted: creation time, a price or
 * distance label, stadium and cover images, one line per booked slot, remarks and customer name.
 * The type set through setType picks the label and accept-button wording at bind time. It defaults
 * to 0, and setType does not refresh rows that are already drawn. Taps on the accept button and on
 * imgDh go to the host's child-click listener. Both image loads cast context to Activity, so the
 * adapter must be built with an Activity.
 */
package com.zensavik.sport.main.order.adapter

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.OrderItemData
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DateHelper
import com.sellario.library.view.bitmap.BitmapLoader
import com.obnolia.base_library.utils.DateTimeUtils

class AcceptingOrderAdapter(
    val  context:Context,
    layoutResId: Int,
    data: MutableList<OrderItemData>,
    val category: Int = -1
) : BaseQuickAdapter<OrderItemData, BaseViewHolder>(layoutResId, data) {

    private val TAG = "AcceptingOrderOrBlindBoxAdapter"
    /**
     * Only the value 3 changes the output: rows show distance instead of venue price, and the
     * button reads "立即组队" instead of "立即抢单".
     */
    private var type = 0
    override fun convert(helper: BaseViewHolder, item: OrderItemData) {
        // Reformats the full "yyyy-MM-dd HH:mm:ss" creation timestamp into the shorter "MM月dd日
        // HH:mm" form.
        helper.setText(R.id.tvTime,"时间："+ DateTimeUtils.timeConvert(item.createTime,"yyyy-MM-dd HH:mm:ss","MM月dd日 HH:mm"))
        if (type==3) {
            helper.setText(R.id.tvStatue, "${item.distance}km")
        }else{
            helper.setText(R.id.tvStatue, "￥${item.venuePrice}")
        }
        helper.setText(R.id.tv_stadium_name, item.stadiumName)
        // A load is issued only when the image path is non-null and non-empty. Otherwise this call
        // does nothing to imgCover.
        item.stadiumImage?.let {
            if (it.isNotEmpty())
                BitmapLoader.loadCornersIms(
                    context as Activity,
                    AppUtils.picUrl(it),
                    helper.getView(R.id.imgCover),
                    R.color.color_F4F5FA
                )
        }
        val builder = StringBuilder()
        // Builds one line per booked slot in the form "MM-dd (weekday) HH:mm-HH:mm | venue". The
        // newline is added only before the second and later entries, so there is no trailing
        // newline. A null list leaves the text empty.
        item.orderItemList?.forEachIndexed { index, orderItem ->
            if (index>0){
                builder.append("\n")
            }
            val bookingTime = DateTimeUtils.timeConvert(orderItem.bookingTime, "yyyy-MM-dd", "MM-dd")
            builder.append(
                bookingTime + " (" + DateHelper.getDayOfWeekFromDateString(
                    orderItem.bookingTime?:"", "yyyy-MM-dd"
                ) + ") " + DateHelper.convertToHHMM(orderItem.startTime) + "-" + DateHelper.convertToHHMM(
                    orderItem.endTime
                ) + " | " + orderItem.venueName
            )

        }
        helper.setText(R.id.tv_stadium_appointment, builder)
        helper.setText(R.id.tv_remark, item.orderRemarks)
        // Shows the remark view only when orderRemarks has content and hides it otherwise.
        helper.setGone(R.id.tv_remark, !item.orderRemarks.isNullOrEmpty())

        item.coverImg?.let {
            if (it.isNotEmpty())
                BitmapLoader.loadCornersIms(
                    context as Activity,
                    AppUtils.picUrl(it),
                    helper.getView(R.id.iv_cover),
                    R.color.color_F4F5FA
                )
        }

        helper.setText(R.id.tv_name, item.customerName)
        helper.setText(R.id.tv_accept, if (type==3) "立即组队" else "立即抢单")

        // These registrations let the host's child-click listener tell the accept button apart
        // from imgDh.
        helper.addOnClickListener(R.id.tv_accept)
        helper.addOnClickListener(R.id.imgDh)
    }
    fun setType(type:Int){
        this.type = type
    }
}
