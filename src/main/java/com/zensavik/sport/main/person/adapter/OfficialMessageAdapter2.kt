/*
 * Binds official system messages to list rows, picking a different row layout for each message
 * kind. OfficialMessageTypeDelegate turns each item's messageType into a view type, the init block
 * maps those view types to layouts, and convert sends each row to one binder method by the same
 * number. Types 32 and 33 share the coach-audit layout and binder. The order, medal and audit
 * binders register a child click on ll_view_details, while the like binder registers none. The
 * like binder also needs the constructor context to be an Activity.
 */
package com.zensavik.sport.main.person.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.zensavik.sport.R
import com.sellario.library.model.OfficialSystemMessageModel
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.DateHelper
import com.sellario.library.view.TextLeftRightView
import com.sellario.library.view.bitmap.BitmapLoader
import com.obnolia.base_library.utils.DateTimeUtils

class OfficialMessageAdapter2(
    val c: Context,
    layoutResId: Int,
    data: MutableList<OfficialSystemMessageModel>,
) :
    BaseQuickAdapter<OfficialSystemMessageModel, BaseViewHolder>(layoutResId, data) {
    init {
        // The registered numbers match exactly what getItemType can return: 20 for any
        // unrecognised type, or 30 to 33 passed through unchanged.
        multiTypeDelegate = OfficialMessageTypeDelegate()
        multiTypeDelegate
            .registerItemType(20, R.layout.layout_item_message_system_order_creat)
            .registerItemType(30, R.layout.layout_item_message_like)
            .registerItemType(31, R.layout.layout_item_message_medal)
            .registerItemType(32, R.layout.layout_item_message_coach_audit)
            .registerItemType(33, R.layout.layout_item_message_coach_audit)
    }

    override fun convert(helper: BaseViewHolder, item: OfficialSystemMessageModel) {
        // The else branch receives view types 32 and 33. Since the delegate returns only 20, 30,
        // 31, 32 or 33, no other value reaches it.
        when (helper.itemViewType) {
            20 -> {
                orderType(helper, item)
            }
            30 -> {
                likeType(helper, item)
            }
            31 -> {
                medalType(helper, item)
            }
            else -> {
                courseAuditType(helper, item)
            }
        }
    }

    /**
     * The time is reformatted from "yyyy-MM-dd HH:mm:ss" into month, day, hour and minute with
     * Chinese month and day markers.
     */
    private fun courseAuditType(holder: BaseViewHolder, model: OfficialSystemMessageModel) {
        holder.setText(R.id.tvTitle, model.messageContent?.title)
        holder.setText(R.id.tvDescribe, model.messageContent?.msg)
        holder.setText(
            R.id.tvTime,
            DateTimeUtils.timeConvert(
                model.createTime,
                "yyyy-MM-dd HH:mm:ss",
                "MM月dd日 HH:mm"
            )
        )
        // Taps on the details area reach the adapter's item-child click listener rather than its
        // row click listener.
        holder.addOnClickListener(R.id.ll_view_details)
    }

    /**
     * 点赞
     */
    private fun likeType(holder: BaseViewHolder, model: OfficialSystemMessageModel) {
        // Like rows show only hours and minutes of createTime, unlike the month-day format used by
        // the other row kinds.
        holder.setText(R.id.tvTitle, model.messageContent?.nickname)
        holder.setText(
            R.id.tv_time, DateTimeUtils.timeConvert(
                model.createTime,
                "yyyy-MM-dd HH:mm:ss",
                "HH:mm"
            )
        )

        val url = model.messageContent?.coverImg
        // The cast requires c to be an Activity; any other Context makes it throw
        // ClassCastException.
        BitmapLoader.loadCornersIms(c as Activity, url, holder.getView(R.id.imgCover), 0)
        val urlRight = model.messageContent?.dynamicImage
        BitmapLoader.loadCornersIms(c as Activity, urlRight, holder.getView(R.id.imgRight), 0)
        val sportLayout: LinearLayout = holder.getView(R.id.ll_sport)
        // Rows are recycled, so the previous item's sport icons must be removed first, or icons
        // would pile up across binds.
        sportLayout.removeAllViews()

        // Each sport type adds one 15dp square icon with a 3dp start margin. A null list leaves
        // the container empty.
        model.messageContent?.sportTypeList?.forEach {
            sportLayout.addView(ImageView(c).apply {
                setImageResource(AppUtils.getSportEditSelected(it))
            }, LinearLayout.LayoutParams(DensityUtils.dip2px(15f), DensityUtils.dip2px(15f)).apply {
                marginStart = DensityUtils.dip2px(3f)
            })
        }
    }

    /**
     * 勋章
     */
    private fun medalType(holder: BaseViewHolder, model: OfficialSystemMessageModel) {
        holder.setText(R.id.tvTitle, model.messageContent?.title)
        holder.setText(R.id.tvDescribe, model.messageContent?.medalName)
        holder.setText(
            R.id.tvTime,
            DateTimeUtils.timeConvert(
                model.createTime,
                "yyyy-MM-dd HH:mm:ss",
                "MM月dd日 HH:mm"
            )
        )
        holder.addOnClickListener(R.id.ll_view_details)
    }

    /**
     * 订单
     */
    private fun orderType(holder: BaseViewHolder, model: OfficialSystemMessageModel) {
        // Order rows take their time from payTime, not createTime.
        val bean = model.messageContent
        holder.setText(
            R.id.tvTime, DateTimeUtils.timeConvert(
                bean?.payTime,
                "yyyy-MM-dd HH:mm:ss",
                "MM月dd日 HH:mm"
            )
        )
        val stringBuilder = StringBuilder()
        // Each order item becomes one line, and a newline goes only between lines. Every line uses
        // the same bean.bookingTime for its MM-dd date and weekday, and only the start and end
        // times come from the item. A null list leaves the text empty.
        bean?.orderItemList?.forEachIndexed { index, item ->
            if (index > 0) {
                stringBuilder.append("\n")
            }
            stringBuilder.append(
                "${DateTimeUtils.timeConvert(bean.bookingTime, "yyyy-MM-dd", "MM-dd")}${"(" + DateHelper.getDayOfWeekFromDateString(
                    bean.bookingTime
                ) + ")"}${DateHelper.convertToHHMM(item?.startTime)}" +
                        "-${DateHelper.convertToHHMM(item?.endTime)}"

            )
        }
        holder.setText(R.id.tvReserveTime, stringBuilder.toString())

        holder.getView<TextLeftRightView>(R.id.tvReservePlace)
            ?.setDescribe(bean?.stadiumName)

        holder.getView<TextLeftRightView>(R.id.tvReserveUser)
            ?.setDescribe(bean?.userName)

        holder.getView<TextLeftRightView>(R.id.tvPayMoney)
            ?.setDescribe("￥${bean?.orderPrice}")

        holder.getView<TextLeftRightView>(R.id.tvPayTime)
            ?.setDescribe(bean?.payTime)
        holder.getView<TextLeftRightView>(R.id.tvOrderNo)
            ?.setDescribe(bean?.orderId)
        holder.addOnClickListener(R.id.ll_view_details)
    }


    class OfficialMessageTypeDelegate : MultiTypeDelegate<OfficialSystemMessageModel>() {
        /**
         * A null model or null messageType also falls to the else branch and gets order type 20.
         */
        override fun getItemType(model: OfficialSystemMessageModel?): Int {
            return when (model?.messageType) {
                30 -> 30
                31 -> 31
                32 -> 32
                33 -> 33
                else -> 20
            }
        }
    }
}
