/*
 * Lets the user book venue slots on one of the days in mList. It combines a 7-column calendar of
 * days, a horizontal pager with one venue grid per day (ChooseTimeGolfAdapter), a strip of chosen
 * slots and a total price. mVenueDetailList holds one StadiumModel per day: it starts as empty
 * placeholders and each entry is replaced when SportNetApi.venuePrice answers for that day.
 * mSelectedMap keeps each day's chosen items under the same day index. Tapping a day, or swiping
 * the pager onto it, runs the one calendar click handler, which swaps in that day's choices and
 * price and fetches its data if missing. Confirm saves only the list for mLastPos.
 */
package com.sellario.library.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import callbacks.DebouncedClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.sellario.library.LayoutRes
import com.sellario.library.ViewIds
import com.sellario.library.dialog.adapter.ChooseTimeGolfAdapter
import com.sellario.library.dialog.adapter.StadiumOrderAdapter
import com.sellario.library.dialog.adapter.WeekDayAdapter
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.PlaceData
import com.sellario.library.model.PlacePriceRequest
import com.sellario.library.model.SevenData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.model.StadiumModel
import com.sellario.library.net.model.StadiumOrderItem
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.DateHelper
import com.sellario.library.view.CustomToast
import com.obnolia.base_library.utils.LogUtil
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

@SuppressLint("ViewConstructor")
class TimeChooseGolfDialog(
    val c: Context,
    private val placeData: PlaceData?,
    val mList: MutableList<SevenData>
): BottomPopupView(c) {

    private var calendarRy: RecyclerView? = null
    private var selectedRy: RecyclerView? = null
    private var tvPlace: TextView? = null
    private val TAG = "TimeChooseGolfDialog"
    private val mAdapter: WeekDayAdapter by lazy { WeekDayAdapter(c, LayoutRes.layout_item_choose_time_seven_day, mList) }
    private val selectedList: MutableList<StadiumOrderItem> = mutableListOf()
    private val selectedAdapter: StadiumOrderAdapter by lazy { StadiumOrderAdapter(LayoutRes.item_choose_selected, selectedList) }
    private var mRvVenueDetail: RecyclerView? = null
    private var mVenueDetailAdapter: ChooseTimeGolfAdapter? = null
    /**
     * Index of the day currently shown. It starts at 0 to match the first fetch, getDataList(0).
     */
    private var mLastPos: Int = 0
    private var mTotalCost: BigDecimal = BigDecimal("0.0")
    private var mTvTotalPrice: TextView? = null
    private var mVenueDetailList: MutableList<StadiumModel> = mutableListOf()
    /**
     * Keyed by day index, the same index space as mList and mVenueDetailList. A day's entry is
     * created on its first toggle.
     */
    private val mSelectedMap = ArrayMap<Int, MutableList<StadiumOrderItem>>()

    override fun getImplLayoutId(): Int {
        return LayoutRes.dialog_choose_time_golf
    }

    /**
     * Toggles item in the list for day position. A new item is refused with a toast when that day
     * already has 4 items or when item.sellFlag is set; an item already in the list is removed.
     * For example, with three picks a fourth is added, a fifth is refused, and tapping a picked
     * one removes it. Membership uses StadiumOrderItem equality.
     */
    private fun addOrRemoveData(position: Int, item: StadiumOrderItem) {
        val list: MutableList<StadiumOrderItem>?
        if (mSelectedMap.containsKey(position)) {
            list = mSelectedMap[position]
        } else {
            list = mutableListOf()
            mSelectedMap.put(position, list)
        }
        if (list != null) {
            if (!list.contains(item)) {
                if (list.size >= 4) {
                    CustomToast.showText("最多可以预约4个场地")
                    return
                }
                if (item.sellFlag) {
                    CustomToast.showText("该场地已被预订")
                    return
                }
                list.add(item)
            } else {
                list.remove(item)
            }
            selectedAdapter.setNewData(list)
            calculateTotalPrice(list)
        }
    }

    /**
     * Sums each item.price as a BigDecimal, avoiding floating-point drift; two items priced 100
     * and 50 show ￥150. A null list, which means the day has no picks yet, shows a zero total.
     */
    private fun calculateTotalPrice(list: MutableList<StadiumOrderItem>?) {
        var cost = BigDecimal.ZERO
        if (list != null){
            cost = BigDecimal.valueOf(0)
            for (item in list){
                cost = cost.add(BigDecimal(item.price))
            }
            if (cost == null){
                cost = BigDecimal.ZERO
            }
        }
        mTotalCost = cost
        mTvTotalPrice?.text = "￥$mTotalCost"
    }

    /**
     * Requests prices for the course and for mList[index].format, a Long timestamp formatted as
     * yyyy-MM-dd. The !! throws if that day has no format. On failure a null message shows no
     * toast.
     */
    private fun getDataList(index: Int) {
        val request = PlacePriceRequest(placeData?.courseId, DateHelper.timestampFormatString(mList[index].format!!.toLong(),"yyyy-MM-dd"))
        LogUtil.i(TAG, "场馆ID  ${placeData?.courseId}      日期  ${DateHelper.timestampFormatString(mList[index].format!!.toLong(),"yyyy-MM-dd")}")
        AppUtils.logDebug("COMMON_TAG", "高尔夫弹框：$request")
        SportNetApi.venuePrice(request, object : ResultCallback<StadiumModel>{
            override fun onSuccess(model: StadiumModel?) {
                parseData(index, model)
            }

            override fun onFailure(code: Int, message: String?) {
                CustomToast.showText(message?:return)
            }

        })

    }

    /**
     * Relies on the placeholders added later in onCreate being in mVenueDetailList when the
     * response arrives. An empty or null response leaves the placeholder, so the click handler
     * fetches that day again next time because its timeList is still empty.
     */
    private fun parseData(position: Int, model: StadiumModel?) {
        if (model == null || (model.timeList.isEmpty() && model.venueList.isEmpty())) {
            CustomToast.showText("暂无数据")
            return
        }
        // 更新列表数据
        mVenueDetailList.removeAt(position)
        mVenueDetailList.add(position, model)
        mVenueDetailAdapter?.notifyItemChanged(position)
    }

    override fun onCreate() {
        super.onCreate()
        getDataList(0)
        tvPlace = findViewById(ViewIds.tvPlace)
        tvPlace?.text = placeData?.courseName
        calendarRy = findViewById(ViewIds.calendarRy)
        selectedRy = findViewById(ViewIds.selectedRy)
        val manager = GridLayoutManager(c, 7)
        calendarRy?.layoutManager = manager
        calendarRy?.adapter = mAdapter
        calendarRy?.itemAnimator = null
        // Marks only the tapped day as selected. The view argument is unused, which lets the
        // scroll listener below pass null.
        mAdapter.setOnItemClickListener { _, _, position ->
            var i = 0
            mList.forEach { data ->
                data.isSelected = i == position
                i++
            }
            mAdapter.notifyDataSetChanged()
            selectedList.clear()
            val list = mSelectedMap[position]
            // Passes the same per-day list to both adapters, so the strip and the grid's
            // highlighted slots agree. The list is null for a day with no picks.
            selectedAdapter.setNewData(list)
            mVenueDetailAdapter?.setSelectedData(list)
            mVenueDetailAdapter?.notifyItemChanged(position)
            calculateTotalPrice(list)
            // Fetches only days that are still placeholders; loaded days are not requested again.
            if (mVenueDetailList[position].timeList.isNullOrEmpty()) {
                getDataList(position)
            }
            // Smooth-scrolls for short hops and jumps for long ones: from day 1 to 3 (distance 2)
            // it animates, and from 0 to 5 it jumps.
            if (kotlin.math.abs(position - mLastPos) < 3){
                mRvVenueDetail?.smoothScrollToPosition(position)
            }else{
                mRvVenueDetail?.scrollToPosition(position)
            }
            // Updated last, so when the pager settles on this day the scroll listener sees day ==
            // mLastPos and does not fire the handler again.
            mLastPos = position
        }
        val manager1 = LinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, false)
        selectedRy?.layoutManager = manager1
        selectedRy?.adapter = selectedAdapter
        selectedRy?.itemAnimator = null
        selectedAdapter.setOnItemClickListener { _, _, _ ->  }
        mTvTotalPrice = findViewById(ViewIds.tvPrice)
        // The 300 ms debounce keeps rapid taps from saving and dismissing twice.
        findViewById<TextView>(ViewIds.tvOk).setOnClickListener(
            DebouncedClickListener(300) {
                // Saves only the visible day's choices. With none chosen it saves nothing but
                // still posts the event and dismisses.
                val list = mSelectedMap[mLastPos]
                if (list != null) {
                    CommonData.saveVenueInfo(list)
                }
                EventBus.getDefault().post(BaseEventMap.NotifyDataChange(1))
                dismiss()
            }
        )

        // Adds one empty placeholder per day so pager positions line up with calendar positions.
        for (item in mList) {
            mVenueDetailList.add(StadiumModel(emptyList(), emptyList(), emptyList()))
        }
        mRvVenueDetail = findViewById(ViewIds.rv_venue_detail)
        mRvVenueDetail?.run {
            layoutManager = LinearLayoutManager(c, RecyclerView.HORIZONTAL, false)
            mVenueDetailAdapter = ChooseTimeGolfAdapter(c)
            mVenueDetailAdapter?.setNewData(mVenueDetailList)
            mVenueDetailAdapter?.setAddOrRemoveData { position, data ->
                addOrRemoveData(position, data)
            }
            adapter = mVenueDetailAdapter
            // Makes the pager settle on one day's grid at a time; findSnapView below reports which
            // grid that is.
            val snapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(this)
            // A swipe that settles on another day acts as a tap on that day in the calendar.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    val day = snapHelper.findSnapView(layoutManager)?.let { getChildAdapterPosition(it) } ?: return
                    if (day != mLastPos) mAdapter.onItemClickListener?.onItemClick(mAdapter, null, day)
                }
            })
        }
    }
}
