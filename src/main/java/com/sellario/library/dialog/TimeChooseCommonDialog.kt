/*
 * Bottom popup for choosing a day at a course and loading its venue prices. A seven-column grid
 * shows the SevenData days from mList, a horizontal grid is backed by golfList, and a horizontal
 * list is backed by selectedList. Clicking a day marks it as the only selected day and calls
 * getDataList, which requests venuePrice for that date and sends the answer to parseData. onCreate
 * loads index 0 first. The dialog owns golfList and selectedList, and the adapters wrap these same
 * instances.
 */
package com.sellario.library.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.sellario.library.R
import com.sellario.library.dialog.adapter.StadiumOrderAdapter
import com.sellario.library.dialog.adapter.TimeGolfAdapter
import com.sellario.library.dialog.adapter.WeekDayAdapter
import com.sellario.library.model.PlaceData
import com.sellario.library.model.PlacePriceRequest
import com.sellario.library.model.SevenData
import com.sellario.library.model.TimeGolfData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.model.StadiumModel
import com.sellario.library.net.model.StadiumOrderItem
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DateHelper
import com.sellario.library.view.CustomToast
import com.obnolia.base_library.utils.JsonUtils
import com.obnolia.base_library.utils.LogUtil

@SuppressLint("ViewConstructor")
class TimeChooseCommonDialog(
    val c: Context,
    private val placeData: PlaceData?,
    val mList: MutableList<SevenData>
) : BottomPopupView(c) {

    private var tvPlace: TextView? = null
    private var calendarRy: RecyclerView? = null
    private var contentRy: RecyclerView? = null
    private var selectedRy: RecyclerView? = null

    private val TAG = "TimeChooseCommonDialog"
    /**
     * Created on first use in onCreate and bound to mList itself, so changes to isSelected show
     * after notifyDataSetChanged.
     */
    private val mAdapter by lazy {
        WeekDayAdapter(
            c,
            R.layout.layout_item_choose_time_seven_day,
            mList
        )
    }
    private val golfList: ArrayList<TimeGolfData> = arrayListOf()
    private val golfAdapter by lazy {
        TimeGolfAdapter(
            R.layout.item_choose_time_golf,
            golfList
        )
    }

    private val selectedList: ArrayList<StadiumOrderItem> = arrayListOf()

    private val selectedAdapter: StadiumOrderAdapter by lazy {
        StadiumOrderAdapter(R.layout.item_choose_selected, selectedList)
    }


    /**
     * Needs a valid position in mList whose format is non-null and parses as a Long, otherwise the
     * call throws. golfList is cleared without notifying its adapter, while selectedList is
     * cleared and notified at once, before the asynchronous price result arrives.
     */
    private fun getDataList(position: Int) {
        golfList.clear()
        val param = PlacePriceRequest(
            placeData?.courseId,
            DateHelper.timestampFormatString(mList[position].format!!.toLong(), "yyyy-MM-dd")
        )

        AppUtils.logDebug("COMMON_TAG", "高尔夫弹框：$param")
        SportNetApi.venuePrice(param, object : ResultCallback<StadiumModel> {
            override fun onSuccess(data: StadiumModel?) {
                parseData(data)
            }

            // Failures are ignored, so golfList stays empty and nothing is shown to the user.
            override fun onFailure(code: Int, msg: String?) {
            }

        })
        selectedList.clear()
        selectedAdapter.notifyDataSetChanged()
    }

    override fun onCreate() {
        super.onCreate()
        tvPlace = findViewById(R.id.tvPlace)
        tvPlace?.text = placeData?.courseName
        calendarRy = findViewById(R.id.calendarRy)
        contentRy = findViewById(R.id.contentRy)
        selectedRy = findViewById(R.id.selectedRy)

        // Seven columns, so seven SevenData entries fill one row.
        val layoutManager = GridLayoutManager(c, 7)
        calendarRy?.layoutManager = layoutManager
        calendarRy?.adapter = mAdapter
        calendarRy?.itemAnimator = null
        mAdapter.setOnItemClickListener { _, _, position ->
            //点击选择时间
            for ((index, value) in mList.withIndex()) {
                // Only the clicked index ends up selected; every other day is reset to false.
                value.isSelected = position == index
            }
            mAdapter.notifyDataSetChanged()
            getDataList(position)

        }

        // In a horizontal grid, the span count 7 sets the number of rows, and items flow into new
        // columns.
        val layoutManager1 = GridLayoutManager(c, 7, GridLayoutManager.HORIZONTAL, false)
        contentRy?.layoutManager = layoutManager1
        contentRy?.adapter = golfAdapter
        contentRy?.itemAnimator = null

        val selectedLayout = LinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, false)
        selectedRy?.layoutManager = selectedLayout
        selectedRy?.adapter = selectedAdapter
        selectedRy?.itemAnimator = null

        // Loads the first day on open, which requires mList to hold at least one entry.
        getDataList(0)
    }


    fun parseData(data: StadiumModel?) {

        // && binds tighter than ||, so the toast appears when data is null or when both timeList
        // and venueList are empty; if only one list is empty, the data is logged.
        if (data == null || data.timeList.isEmpty() && data.venueList.isEmpty()) {
            CustomToast.showText("暂无数据")
            return
        }
        LogUtil.i(TAG, JsonUtils.toJson(data))
        data.timeList.forEach {

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_time_common
    }
}
