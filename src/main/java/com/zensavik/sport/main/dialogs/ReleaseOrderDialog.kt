/*
 * A bottom popup for publishing an order: the user attaches a place, picks booking times, chooses
 * a gender option and enters an amount, then confirms. onCreate binds the views, fills a
 * three-column gender grid, registers with EventBus and shows any place passed to the constructor.
 * Times chosen elsewhere come back as a NotifyDataChange event of type 1, which rebuilds the
 * description and price from CommonData.venueInfo. EventBus registration in onCreate is paired
 * with the unregister in dismiss, so a shown dialog keeps receiving events until it is dismissed.
 */
package com.zensavik.sport.main.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.zensavik.sport.R
import com.zensavik.sport.main.home.adapter.SexAdapter
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.SportUtils
import com.zensavik.sport.main.view.easyswipemenu.EasySwipeMenuLayout
import com.sellario.library.dialog.HomePlaceDialog
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.PlaceData
import com.sellario.library.model.SexBean
import com.sellario.library.net.model.StadiumOrderItem
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.DateHelper
import com.sellario.library.utils.MapUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.CustomToast
import com.sellario.library.view.bitmap.BitmapLoader
import com.obnolia.base_library.utils.DateTimeUtils
import callbacks.ClickListenerHost
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("ViewConstructor")
class ReleaseOrderDialog(private val context: Context) : BottomPopupView(context),
    ClickListenerHost {

    /**
     * Backs the gender grid; after any tap exactly one entry has isSelected set.
     */
    private val mList = ArrayList<SexBean>()
    private val mAdapter by lazy {
        SexAdapter(context, R.layout.dialog_item_sex_choose, mList)
    }

    private var place: PlaceData? = null
    /**
     * Stays empty until the user taps a grid item, even though the first entry starts out marked
     * selected.
     */
    private var sex: String = ""

    private var clPlaceEas: EasySwipeMenuLayout? = null
    private var imgPlaceCover: ImageView? = null
    private var tvPlaceName: TextView? = null
    private var tvPlaceDescribe: TextView? = null
    private var tvPlacePrice: TextView? = null

    private var tvPlaceDelete: ShapeTextView? = null
    private var tvPlaceAdd: ShapeLinearLayout? = null

    private var wrySex: RecyclerView? = null
    private var etMoney: EditText? = null
    private var tvOk: TextView? = null

    /**
     * Only stores the place; it is applied to the views later, when onCreate calls setPlaceData.
     */
    constructor(context: Context, place: PlaceData) : this(context) {
        this.place = place
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_release_order
    }

    override fun onCreate() {
        super.onCreate()

        clPlaceEas = findViewById(R.id.clPlaceEas)
        imgPlaceCover = findViewById(R.id.imgPlaceCover)
        tvPlaceName = findViewById(R.id.tvPlaceName)
        tvPlaceDescribe = findViewById(R.id.tvPlaceDescribe)
        tvPlacePrice = findViewById(R.id.tvPlacePrice)

        tvPlaceDelete = findViewById(R.id.tvPlaceDelete)
        tvPlaceAdd = findViewById(R.id.tvPlaceAdd)

        wrySex = findViewById(R.id.wrySex)
        etMoney = findViewById(R.id.etMoney)
        tvOk = findViewById(R.id.tvOk)

        // Cleared first so that calling onCreate again does not add the three options a second
        // time.
        mList.clear()
        mList.add(SexBean("不限", true))
        mList.add(SexBean("男", false, R.mipmap.icon_sex_boy))
        mList.add(SexBean("女", false, R.mipmap.icon_sex_girl))
        val manager = GridLayoutManager(context, 3)
        wrySex?.layoutManager = manager
        wrySex?.adapter = mAdapter
        wrySex?.itemAnimator = null
        // Converts the tapped display name through SportUtils.changeSex and rewrites every flag;
        // tapping position 1 leaves the flags as false, true, false.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            sex = SportUtils.changeSex(mList[position].name)
            for ((index, sexBean) in mList.withIndex()) {
                sexBean.isSelected = index == position
            }
            mAdapter.notifyDataSetChanged()
        }

        // The non-null assertions throw if the layout lacks any of these four views.
        setOnClickListener(tvPlaceAdd!!, tvPlaceDelete!!, tvPlaceDescribe!!, tvOk!!)

        // Needed for eventBusData to receive the time-selection event.
        EventBus.getDefault().register(this)
        setPlaceData(place)
    }

    /**
     * A null place changes nothing. A non-null place shows the swipe card and hides the add
     * button. The cover load casts context to Activity and fails for any other context. A missing
     * sessionPrice is shown as 0.00.
     */
    private fun setPlaceData(place: PlaceData?) {
        if (place != null) {
            this.place = place
            clPlaceEas?.visibility = View.VISIBLE
            tvPlaceAdd?.visibility = View.GONE

            BitmapLoader.loadCornersIms(
                context as Activity,
                place.coverImg,
                imgPlaceCover!!,
                R.mipmap.icon_default_place_list
            )

            tvPlaceName?.text = place.courseName
            // Choosing a new place resets the time text to the prompt.
            tvPlaceDescribe?.text = "请选择预约时间"
            tvPlacePrice?.text = "¥ ${place.sessionPrice ?: BigDecimal("0.00")}"
        }
    }

    /**
     * The list argument only decides whether any time is chosen. The lines and the total are
     * always read from CommonData.venueInfo.
     */
    private fun showVenueInfo(list: List<StadiumOrderItem>?) {
        var i = 0
        var isNoTime = true
        if (list != null) {
            if (list.isNotEmpty()) {
                isNoTime = false
            }
        }

        val mList = CommonData.venueInfo
        val venueInfo = StringBuilder()
        // A line separator goes before every entry after the first, giving one line per booking in
        // the form MM-dd (weekday) start-end | venue name.
        mList?.forEachIndexed { index, venue ->
            i = index
            val date = DateTimeUtils.timeConvert(venue.bookingTime, "yyyy-MM-dd", "MM-dd")
            val week = DateHelper.getDayOfWeekFromDateString(venue.bookingTime, "yyyy-MM-dd")
            val start = DateHelper.convertToHHMM(venue.startTime)
            val end = DateHelper.convertToHHMM(venue.endTime)
            if (i > 0) {
                venueInfo.append(System.lineSeparator())
            }
            venueInfo.append("$date ($week) $start-$end | ${venue.venueName}")
        }


        tvPlaceDescribe?.text = if (isNoTime) "请选择预约时间" else venueInfo.toString()

        tvPlacePrice?.apply {
            // With no times the text is the fixed "¥0.00". Otherwise the prices are summed as
            // BigDecimal and printed with toString, with no ¥ prefix.
            text = if (isNoTime) "¥0.00" else {
                var total: BigDecimal? = if (mList != null) {
                    BigDecimal.valueOf(0)
                } else {
                    BigDecimal.ZERO
                }
                mList?.forEach {
                    total = total?.add(it.price.toBigDecimal())
                }
                total ?: BigDecimal.ZERO
            }.toString()
        }
    }


    /**
     * Unregisters so the dismissed dialog no longer gets NotifyDataChange events.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it updates views. Events of other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.NotifyDataChange) {
            if (event.type == 1) {
                showVenueInfo(CommonData.venueInfo)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        // Opens HomePlaceDialog at the current map coordinates. isDestroyOnDismiss false keeps
        // that dialog reusable, and the place it reports is passed to setPlaceData.
        if (v == tvPlaceAdd) {//添加
            val dialog = HomePlaceDialog(
                context,
                MapUtils.getLatitude(),
                MapUtils.getLongitude(),
                0
            )
            val info = PopupInfo().apply {
                isDestroyOnDismiss = false
                enableDrag = false
                animationDuration = -5
            }
            dialog.popupInfo = info
            dialog.show()
            dialog.setOnClick {
                setPlaceData(it)
            }
        } else if (v == tvPlaceDelete) {//删除
            // Clears the place, closes the swipe menu and brings back the add button so that a new
            // place can be chosen.
            place = null
            clPlaceEas?.resetStatus()
            tvPlaceAdd?.visibility = View.VISIBLE
            clPlaceEas?.visibility = View.GONE
        } else if (v == tvPlaceDescribe) {//选择时间
            // The place may be null here if none has been chosen yet.
            AppUtils.chooseTime(context, place)
        } else if (v == tvOk) {//确定发布
            // Needs a place and an amount that passes ValidationUtils.valid. It passes the trimmed
            // amount and the current sex value, then dismisses, which also unregisters from
            // EventBus.
            if (place != null && ValidationUtils.valid(etMoney?.text.toString().trim())) {
                PageNavigator.skipToOrderCenterNew(
                    context,
                    2,
                    etMoney?.text.toString().trim(),
                    sex
                )
                dismiss()
            } else {
                CustomToast.showText("请填写完成信息")
            }
        }
    }
}
