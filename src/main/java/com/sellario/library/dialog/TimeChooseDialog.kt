/*
 * Shows a bottom sheet with two snapping pickers: one over the dates from
 * DateHelper.getDatesAfterDays(15) and one over CommonData.timeList, each starting on the value
 * passed in. onCreate gives each RecyclerView a SelectableTextAdapter and a PickerLayoutManager,
 * scrolls both to the initial values, and then registers picker listeners so the highlighted row
 * follows the snapped row. The confirm button reads each manager's pickedPosition, stores both
 * strings in CommonData, passes them to listen, posts an EventBus event and dismisses.
 */
package com.sellario.library.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callbacks.OnPairSelectedListener
import com.lxj.xpopup.core.BottomPopupView
import com.sellario.library.LayoutRes
import com.sellario.library.ViewIds
import com.sellario.library.dialog.adapter.SelectableTextAdapter
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LoginState
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.DateHelper
import org.greenrobot.eventbus.EventBus

@SuppressLint("ViewConstructor")
class TimeChooseDialog(
    context: Context,
    private val ymd: String?,
    private val hour: String?,
    private val listen: OnPairSelectedListener,
): BottomPopupView(context) {

    private var mYearView: RecyclerView? = null
    private var mMonthView: RecyclerView? = null
    private var tvLogin: TextView? = null
    private var mMonthAdapter: SelectableTextAdapter? = null
    private var mYearAdapter: SelectableTextAdapter? = null
    private var mYearManager: PickerLayoutManager? = null
    private var mMonthManager: PickerLayoutManager? = null

    /**
     * Computed once when the dialog is constructed, so the date list stays fixed while the dialog
     * lives.
     */
    private val yearData = DateHelper.getDatesAfterDays(15)
    private val monthData = CommonData.timeList

    override fun getImplLayoutId(): Int {
        return LayoutRes.dialog_choose_birthday
    }

    /**
     * Finds the index of selectedHour with AppUtils.getPositionById and treats -1 as "not in the
     * list". In that case the picker keeps its default position and nothing is highlighted. This
     * only has an effect after onCreate has set mMonthView and mMonthAdapter, because the
     * null-safe calls do nothing before then.
     */
    private fun setMonth(selectedHour: String?, list: List<String>) {
        val positionById = AppUtils.getPositionById(selectedHour, list)
        if (positionById != -1) {
            mMonthView?.scrollToPosition(positionById)
            mMonthAdapter?.setSelectedPosition(positionById)
        }
    }

    /**
     * Mirrors setMonth for the date picker. For example, a ymd found at index 3 scrolls the list
     * to row 3 and highlights it.
     */
    private fun setYear(selectedYmd: String?, list: List<String>) {
        val positionById = AppUtils.getPositionById(selectedYmd, list)
        if (positionById != -1) {
            mYearView?.scrollToPosition(positionById)
            mYearAdapter?.setSelectedPosition(positionById)
        }
    }

    override fun onCreate() {
        super.onCreate()
        mYearView = findViewById(ViewIds.mYearView)
        mMonthView = findViewById(ViewIds.mMonthView)
        tvLogin = findViewById(ViewIds.tvLogin)
        mYearAdapter = SelectableTextAdapter(context, LayoutRes.picker_item, yearData)
        mMonthAdapter = SelectableTextAdapter(context, LayoutRes.picker_item, monthData)
        mYearManager = PickerLayoutManager.Builder(context).build()
        mMonthManager = PickerLayoutManager.Builder(context).build()
        mYearView?.layoutManager = mYearManager
        mMonthView?.layoutManager = mMonthManager
        mYearView?.adapter = mYearAdapter
        mMonthView?.adapter = mMonthAdapter
        // The !! on both managers holds because this listener is attached only after both managers
        // are built above. pickedPosition must index into yearData and monthData.
        tvLogin?.setOnClickListener {
            CommonData.golfCityMonthDay = yearData[mYearManager!!.pickedPosition]
            CommonData.golfHour = monthData[mMonthManager!!.pickedPosition]
            listen.onSelected(yearData[mYearManager!!.pickedPosition], monthData[mMonthManager!!.pickedPosition])
            EventBus.getDefault()
                .post(BaseEventMap.CommonLoginState(LoginState(5)))
            dismiss()
        }

        // Runs after the adapters are attached, so scrollToPosition has items to scroll to.
        setYear(ymd, yearData)
        setMonth(hour, monthData)
        // Registered after the initial setYear/setMonth, so later snaps only move the highlight
        // and never alter the preset values passed in.
        mYearManager?.setOnPickerListener { _, position ->
            mYearAdapter?.setSelectedPosition(position)
        }
        mMonthManager?.setOnPickerListener { _, position ->
            mMonthAdapter?.setSelectedPosition(position)
        }
    }
}
