/*
 * Shows a bottom-anchored year/month/day picker for a date and reports the choice through
 * OnTripleSelectedListener. birthdayDialog inflates the dialog and builds label lists, adapters
 * and a PickerLayoutManager for each column. It then selects today and applies the incoming date
 * string. The OK button turns the three picked positions back into numbers. Because this is a
 * singleton, every call overwrites the views, adapters and year range kept in its fields, and a
 * posted run recounts the days of the picked month so the day column matches.
 */
package com.sellario.library.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callbacks.OnTripleSelectedListener
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.DialogPlusBuilder
import com.orhanobut.dialogplus.OnClickListener
import com.orhanobut.dialogplus.OnDismissListener
import com.orhanobut.dialogplus.ViewHolder
import com.sellario.library.ColorIds
import com.sellario.library.LayoutRes
import com.sellario.library.ViewIds
import com.sellario.library.dialog.adapter.SelectableTextAdapter
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.ValidationUtils
import java.util.Calendar
import java.util.Locale

/**
 * Serves as the Runnable posted to recount days; its single set of fields holds the state of one
 * dialog at a time.
 */
object BirthdayPickerDialog:Runnable, PickerLayoutManager.OnPickerListener {
    private var mYearAdapter: SelectableTextAdapter? = null //年adapter
    private var mMonthAdapter: SelectableTextAdapter? = null   //月adapter
    private var mDayAdapter: SelectableTextAdapter? = null   //日adapter

    private var mYearView: RecyclerView? = null  //年
    private var mMonthView: RecyclerView? = null //月
    private var mDayView: RecyclerView? = null  //日

    private var mYearManager: PickerLayoutManager? = null
    private var mMonthManager: PickerLayoutManager? = null
    private var mDayManager: PickerLayoutManager? = null
    /**
     * First selectable year, today's year minus 100; year position p stands for mStartYear + p.
     */
    private var mStartYear = 0  //开始年
    /**
     * Last selectable year, the current year; picking it limits the month list to months up to the
     * current one.
     */
    private var endYear = 0  //结束年
    /**
     * Day labels "1 日" upward; fillDays and run clear and refill this list in place, then notify
     * the day adapter that was built from it.
     */
    private  var dayData: MutableList<String> = ArrayList() //日
    /**
     * Turns a pick into a queued day recount rather than recounting at once.
     */
    override fun onPicked(pickerLayout: RecyclerView?, position: Int) {
       refreshMonthMaximumDay()
    }

    /**
     * Removing any pending run before posting keeps at most one recount queued on mYearView; if
     * mYearView is null, nothing is scheduled.
     */
    private fun refreshMonthMaximumDay() {
        mYearView?.removeCallbacks(this)
        mYearView?.post(this)
    }

    /**
     * 设置日期
     *
     * @param date 日期：yyyyMMdd/yyyy-MM-dd
     */
    private fun setDate(date: String) {
        // For "19900315" this takes year 1990, month "03" (toInt gives 3) and day 15. The day list
        // is rebuilt for that month before setDay, so day 31 is not clamped to a shorter current
        // month. Strings in neither format leave today's date selected.
        if (date.matches("\\d{8}".toRegex())) {
            val y = date.substring(0, 4)
            setYear(y)
            val m = date.substring(4, 6)
            setMonth(m)
            val d = date.substring(6, 8)
            fillDays(y.toInt(), m.toInt())
            setDay(d)
        } else if (date.matches("\\d{4}-\\d{2}-\\d{2}".toRegex())) {
            val y = date.substring(0, 4)
            setYear(y)
            val m = date.substring(5, 7)
            setMonth(m)
            val d = date.substring(8, 10)
            fillDays(y.toInt(), m.toInt())
            setDay(d)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun fillDays(year: Int, month: Int) {
        val calendar = Calendar.getInstance(Locale.CHINA)
        // Year is clamped into the dialog range and month into 1..month count, then shifted down
        // one because Calendar months are zero-based; a non-leap year with month 2 gives 28 days.
        calendar.set(year.coerceIn(mStartYear, endYear), month.coerceIn(1, mMonthAdapter!!.data.size) - 1, 1)
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayData.clear()
        for (i in 1..maxDay) dayData.add("$i 日")
        mDayAdapter?.notifyDataSetChanged()
    }

    /**
     * 设置日
     *
     * @param day 日（1-31）
     */
    private fun setDay(day: String) {
        setDay(day.toInt())
    }

    /**
     * 设置日
     *
     * @param day 选择的天
     */
    private fun setDay(day: Int) {
        // Converts the 1-based day to a list index clamped to the current day list: 31 in a 30-day
        // list becomes index 29, and 0 or less becomes 0.
        var finalDay = day
        finalDay -= 1
        finalDay = if (finalDay < 0) {
            0
        } else if (finalDay > mDayAdapter!!.data.size - 1) {
            mDayAdapter!!.data.size - 1
        } else {
            finalDay
        }
        mDayView?.scrollToPosition(finalDay)
        mDayAdapter?.setSelectedPosition(finalDay)
        refreshMonthMaximumDay()
    }

    /**
     * 设置月份
     *
     * @param month 月份（1-12）
     */
    private fun setMonth(month: String) {
        setMonth(month.toInt())
    }

    /**
     * 设置月份
     *
     * @param month Month
     */
    private fun setMonth(month: Int) {
        // Index is month minus one, clamped to the month list, so asking for 12 while the list is
        // cut to five months selects index 4 ("5 月").
        var finalMonth = month
        finalMonth -= 1
        finalMonth = when {
            finalMonth < 0 -> {
                0
            }
            finalMonth > mMonthAdapter!!.data.size - 1 -> {
                mMonthAdapter!!.data.size - 1
            }
            else -> {
                finalMonth
            }
        }
        mMonthView?.scrollToPosition(finalMonth)
        mMonthAdapter?.setSelectedPosition(finalMonth)
        refreshMonthMaximumDay()
    }

    /**
     * 设置年份
     *
     * @param year 年份（mStartYear - endYear）
     */
    private fun setYear(year: String) {
        setYear(year.toInt())
    }

    /**
     * 设置年份
     *
     * @param year 年份（mStartYear - endYear）
     */
    private fun setYear(year: Int) {
        // Index is the offset from mStartYear, clamped into the year list; with a start of Y-100,
        // year Y-30 maps to index 70.
        var finalYear = year
        finalYear -= mStartYear
        finalYear = when {
            finalYear < 0 -> {
                0
            }
            finalYear > mYearAdapter!!.data.size - 1 -> {
                mYearAdapter!!.data.size - 1
            }
            else -> {
                finalYear
            }
        }
        // Any year except the last restores all 12 months; choosing the last year leaves the month
        // list as it is.
        if (finalYear < mYearAdapter!!.data.size - 1) mMonthAdapter?.setNewData(MutableList(12) { "${it + 1} 月" })
        mYearView?.scrollToPosition(finalYear)
        mYearAdapter?.setSelectedPosition(finalYear)
        refreshMonthMaximumDay()
    }

    /**
     * 显示自定义弹窗，返回弹窗内容布局；context为空时返回null
     */
    private fun showCustomDialog(
        context: Context?,
        layoutId: Int,
        clickListener: OnClickListener?,
        dismissListener: OnDismissListener?,
        cancelable: Boolean = true,
        gravity: Int = Gravity.CENTER,
        margin: Float = 32f
    ): View? {
        // Without a context no dialog is shown and null is returned, which makes birthdayDialog
        // return early.
        if (context == null) return null
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        val holder = ViewHolder(view)
        // Non-positive gravity falls back to centre.
        val finalGravity = if (gravity <= 0) Gravity.CENTER else gravity
        val builder: DialogPlusBuilder = DialogPlus.newDialog(context).setContentHolder(holder)
        builder.setMargin(DensityUtils.dip2px(margin), 0, DensityUtils.dip2px(margin), 0)
            .setOverlayBackgroundResource(ColorIds.dialog_custom_bg_color)
            .setContentBackgroundResource(ColorIds.transparent)
            .setCancelable(cancelable)
            .setGravity(finalGravity)
            .setOnDismissListener { dialog -> dismissListener?.onDismiss(dialog) }
            .setOnClickListener(clickListener)
            .create()
            .show()
        // The inflated content view is returned so the caller can look up its child views.
        return view
    }

    @SuppressLint("NotifyDataSetChanged")
    fun birthdayDialog(context:Context,data:String,type: Int,title: String?,listen: OnTripleSelectedListener){
        // The range covers the last 100 years up to this year, 101 entries in all.
        mStartYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR) - 100
        endYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR)
        val viewHolder =
            showCustomDialog(
                context, LayoutRes.dialog_choose_birthday_all,
                { dialog, view ->
                    when (view.id) {
                        ViewIds.tvOk -> {
                                // Positions become values: year as the offset from mStartYear,
                                // month and day shifted from zero-based to 1-based. The day column
                                // is still read when type 1 hides it.
                                val year: Int = mStartYear + mYearManager!!.pickedPosition
                                val month: Int = (mMonthManager!!.pickedPosition + 1)
                                val day: Int = (mDayManager!!.pickedPosition + 1)
                                listen.onSelected(year, month, day)
                                dialog.dismiss()
                        }
                    }
                }, null,true,gravity = Gravity.BOTTOM, margin = 0f)
                ?: return
        val tvTitle = viewHolder.findViewById<TextView>(ViewIds.tvTitle)
        if (ValidationUtils.valid(title))
         tvTitle.text=title
            mYearView = viewHolder.findViewById(ViewIds.mYearView)
            mMonthView = viewHolder.findViewById<RecyclerView>(ViewIds.mMonthView)
        mDayView = viewHolder.findViewById<RecyclerView>(ViewIds.mDayView)
        // Type 1 hides the day column, leaving only year and month visible.
        if (type==1&&mDayView!=null)mDayView!!.visibility=View.GONE

        var yearData: MutableList<String> = ArrayList(10)
        for (i in mStartYear..endYear) yearData.add("$i 年")
        var monthData: MutableList<String> = ArrayList(12)
        for (i in 1..12) monthData.add("$i 月")

        /**
         * 这里只演示获取当前设备，由[System.currentTimeMillis]获取的日期的最大天数
         */
        val mTodayDate = Calendar.getInstance(Locale.CHINA)
        // The initial day count follows today's month; run corrects it once a year and month are
        // picked.
        val maxDay = mTodayDate.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayData = ArrayList(maxDay)
        for (i in 1..maxDay) dayData.add("$i 日")
        val layout: Int = LayoutRes.picker_item
        mYearAdapter = SelectableTextAdapter(context, layout, yearData)
        val month = mTodayDate[Calendar.MONTH] + 1
        // For the current year, months after today's are dropped: in month 5 the list keeps "1 月"
        // to "5 月", and in December nothing needs removing.
        if (month < 12) {
            val tempData: MutableList<String> = java.util.ArrayList()
            tempData.addAll(monthData)
            tempData.removeAll(tempData.subList(month, 12))
            mMonthAdapter = SelectableTextAdapter(context, layout, tempData)
        } else mMonthAdapter = SelectableTextAdapter(context, layout, monthData)
         mDayAdapter = SelectableTextAdapter(context, layout, dayData)
        mYearManager = PickerLayoutManager.Builder(context)
            .build()
        mMonthManager = PickerLayoutManager.Builder(context)
            .build()
        mDayManager =
            PickerLayoutManager.Builder(context)
            .build()
        // Managers and adapters must be attached before setYear, setMonth and setDay run, since
        // those index the adapters with !! and scroll the views.
        mYearView?.layoutManager = mYearManager
        mMonthView?.layoutManager = mMonthManager
        mDayView?.layoutManager = mDayManager
        mYearView?.adapter = mYearAdapter
        mMonthView?.adapter = mMonthAdapter
        mDayView?.adapter = mDayAdapter
        // 设置默认日期
        setYear(mTodayDate[Calendar.YEAR])
        setMonth(mTodayDate[Calendar.MONTH] + 1)
        setDay(mTodayDate[Calendar.DAY_OF_MONTH])

        // 设置年份
        mYearManager?.setOnPickerListener { recyclerView, position ->
            refreshMonthMaximumDay()
            mYearAdapter?.setSelectedPosition(position)
            // Compares the label text with endYear: the last year cuts months back to the current
            // month, and any other year shows all 12.
            if (yearData[position] == "$endYear 年") {
                val month = (mTodayDate[Calendar.MONTH] + 1)
                val tempData: MutableList<String> =
                    java.util.ArrayList()
                tempData.addAll(monthData)
                tempData.removeAll(tempData.subList(month, 12))
                mMonthAdapter?.setNewData(tempData)
            } else mMonthAdapter?.setNewData(monthData)
        }

        // 设置月份
        mMonthManager?.setOnPickerListener { recyclerView, position ->
            refreshMonthMaximumDay()
            // A new month can change the day count, so a recount is queued before the highlight
            // moves.
            mMonthAdapter?.setSelectedPosition(position)
        }

        // 设置天数
        mDayManager?.setOnPickerListener { recyclerView, position ->
            mDayAdapter?.setSelectedPosition(position)
        }
        //开始设置日期
        setDate(data)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun run() {
        /**
         * 根据所选的年份与月份，计算当前月份的最大天数（如2月根据闰年与非闰年为28/29天）
         */
        val calendar = Calendar.getInstance(Locale.CHINA)
        // The picked month position is already zero-based, as Calendar expects. Day 1 avoids
        // rolling into the next month before the maximum is read, so position 1 in a leap year
        // yields 29.
        calendar.set(mStartYear +
                mYearManager!!.pickedPosition, mMonthManager!!.pickedPosition, 1)
        val maxDay =
            calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The list is rebuilt only when the count changes, so picks that keep the same length skip
        // the refresh.
        if (mDayAdapter?.data!!.size != maxDay) {
            val tempData: MutableList<String> = ArrayList(maxDay)
            for (i in 1..maxDay) {
                tempData.add("$i 日")
            }
            dayData.clear()
            dayData.addAll(tempData)
            mDayAdapter?.notifyDataSetChanged()
        }
    }
}
