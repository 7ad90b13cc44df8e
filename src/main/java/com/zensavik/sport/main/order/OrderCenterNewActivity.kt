/*
 * Runs a checkout screen that gathers a venue, its booked time slots, a coach or an activity from
 * the shared CommonData store, shows them, totals the price, loads matching coupons and submits
 * the order. The launch type picks which sections are visible and how each later step behaves.
 * initData and every edit go through changeView, which redraws the sections and ends in
 * changePrice. Called without a coupon amount, changePrice refills the coupon query and calls
 * fetchCouponList, whose success path calls changePrice again with the first coupon's amount, so
 * the cycle stops there. Reserving creates an activity order for type 5 and a normal order
 * otherwise, and either result is handed to the payment screen.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ClickListenerHost
import com.lxj.xpopup.core.PopupInfo
import com.zensavik.sport.R
import com.zensavik.sport.databinding.OrderCenterNewBinding
import com.zensavik.sport.main.order.adapter.StadiumOrderPlaceAdapter
import com.zensavik.sport.main.person.wallet.CouponListFragment
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.common.generateReservationTimeStr
import com.sellario.library.dialog.DialogManager
import com.sellario.library.dialog.HomePlaceDialog
import com.sellario.library.dialog.HomeTeacherDialog
import com.sellario.library.model.ActivityDetailModel
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.CouponDetailModel
import com.sellario.library.model.CouponSortParams
import com.sellario.library.model.LabelData
import com.sellario.library.model.LoginState
import com.sellario.library.model.PlaceData
import com.sellario.library.model.TeacherData
import com.sellario.library.net.ResponseObserver
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.net.model.ActivityOrderCreateParams
import com.sellario.library.net.model.AgainOneOrderModel
import com.sellario.library.net.model.OrderCreateParams
import com.sellario.library.net.model.OrderPayInfoModel
import com.sellario.library.net.model.StadiumOrderItem
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.MapUtils
import com.sellario.library.utils.PriceUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.CustomToast
import com.sellario.library.view.bitmap.BitmapLoader
import com.obnolia.base_library.utils.LogUtil
import com.obnolia.base_library.view.SpacingItemDecoration
import phone.PhoneNumberFormatter
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

/**
 * Implements ClickListenerHost; onClick tells the registered views apart by identity and returns
 * after the first match.
 */
class OrderCenterNewActivity : BaseActivity(), ClickListenerHost {

    private val TAG = "OrderCenterNewActivity"
    /**
     * Filled only by changeActivity. While it is null, changePrice adds an activity price of 0 and
     * the activity order sends id 0.
     */
    private var mActivityDetailModel: ActivityDetailModel? = null

    companion object {
        /**
         * Launches a fresh checkout. The money goes under "content" and the sex under "one", the
         * keys initView reads back; for type 2 the money becomes the coach unit price.
         */
        fun skipTo(
            activity: Activity, type: Int = 1, money: String = "", sex: String = ""
        ) {
            activity.startActivity(Intent(activity, OrderCenterNewActivity::class.java).apply {
                putExtra("type", type)
                putExtra("content", money)
                putExtra("one", sex)
            })
        }

        /**
         * 再来一单
         */
        fun skipTo(activity: Activity, type: Int, data: AgainOneOrderModel) {
            // Repeat-order entry: puts the model under "data" with the type but no "content" or
            // "one" extras, so initView reads money and sex as null.
            activity.startActivity(Intent(activity, OrderCenterNewActivity::class.java).apply {
                putExtra("data", data)
                putExtra("type", type)
            })
        }
    }


    /**
     * Handles only NotifyDataChange events of type 1. The slot list is re-read from CommonData and
     * rebuilt, which refreshes placePrice, and then the total is recomputed and coupons are
     * re-queried where changePrice allows.
     */
    override fun eventData(eventMap: BaseEventMap.BaseEvent) {
        if (eventMap is BaseEventMap.NotifyDataChange && eventMap.type == 1) {
            //场馆预约信息有变化，刷新场馆信息和价格
            showVenueInfo(CommonData.venueInfo?.toMutableList())
            changePrice()
        }
    }

    override fun isRegisterBus() = true

    private val binding: OrderCenterNewBinding by lazy {
        OrderCenterNewBinding.inflate(layoutInflater)
    }
    override fun setConView() = binding

    /**
     * Launch type: 1 and 4 show the coach section, 2 a fixed-price line, 3 a placeholder coach,
     * and 5 an activity instead of a venue. It is also sent with coupon queries and normal orders.
     */
    private var type = 1
    /**
     * Price text from the "content" extra; only type 2 uses it, as the coach unit price.
     */
    private var money: String? = "0"
    override fun initView() {
        AppUtils.hideKeyboard(this)
        // A missing extra gives 0, which matches no branch in initData or changeView, so no
        // section is revealed.
        type = intent.getIntExtra("type", 0)
        AppUtils.logDebug("COMMON_TAG", "结算中心type = $type")
        LogUtil.i(TAG, "结算中心type = $type")
        money = intent.getStringExtra("content")
        sex = intent.getStringExtra("one")
        // Checking the box adopts the randomly recommended coach as the chosen coach in
        // CommonData. Either way changeView redraws, and once a coach is saved the recommendation
        // card gives way to the priced coach card.
        binding.loginCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                CommonData.saveTeacherInfo(mRandomCoach)
            }
            changeView(type)
        }
        setOnClickListener(
            binding.tvAllPrice,
            binding.tvReserve,
            binding.tvPlaceAdd,
            binding.tvPlaceDelete,
            binding.tvPlaceDescribe,
            binding.tvTeacherAdd,
            binding.tvAloneMore,
            binding.tvTeacherDescribe,
            binding.tvTeacherNum,
            binding.clPlace,
            binding.tvReduce,
            binding.tvAdd,
            binding.tvTeacherDelete,
            binding.tvCoupon
        )
        // Lists the booked slots of the chosen venue; rows are supplied by showVenueInfo.
        binding.rvPlaceInfo.apply {
            addItemDecoration(
                SpacingItemDecoration(
                    0f, 3f, 0f, 3f
                )
            )
            layoutManager = LinearLayoutManager(this@OrderCenterNewActivity, LinearLayoutManager.VERTICAL, false)
            adapter = mPlaceInfoAdapter
        }
        // Only the first row reopens the time picker; clicks on other rows do nothing.
        mPlaceInfoAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                AppUtils.chooseTime(this, CommonData.placeInfo)
            }
        }
        // Default sport type for coupon queries; for type 5 changePrice replaces it with the
        // activity's own sport type.
        mParams.sportType = AppUtils.getSportType()
        //手机号是否第一次点击
        binding.etPhone.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && mFirstClearPhone) {
                // The field starts with the formatted account number. The first focus empties it
                // so the user can type a fresh one, and clearing the flag makes createNormalOrder
                // read the field from then on.
                binding.etPhone.setText("")
                mFirstClearPhone = false
            }
        }
    }

    /**
     * Coupon query filled in by changePrice and sent by fetchCouponList. It is created once, so
     * values from an earlier pass remain unless a later pass overwrites them.
     */
    private val mParams: CouponSortParams by lazy {
        CouponSortParams()
    }
    /**
     * Index into mCouponList of the applied coupon; -1 means none, so getOrNull yields null and
     * orders send coupon id 0.
     */
    private var mCheckedCouponIndex = -1

    /**
     * Uses the type read in initView to reveal its section, draws everything once, then prefills
     * the contact fields from the stored user.
     */
    override fun initData(savedInstanceState: Bundle?) {
        when (type) {
            1 -> binding.clTeacherAll.visibility = View.VISIBLE
            2 -> binding.clQdAll.visibility = View.VISIBLE
            // Type 3 saves a coach whose userId is "-111". changePrice's default branch treats
            // that id as no coach, and createNormalOrder sends it as coach id -111.
            3 -> {
                binding.clBlindAll.visibility = View.VISIBLE
                // userId 为 -111 的占位教练
                val teacher =
                    TeacherData("-111")
                CommonData.saveTeacherInfo(teacher)
                // Posts the same login-state event that deleting a coach posts.
                EventBus.getDefault()
                    .post(BaseEventMap.CommonLoginState(LoginState(3, isSkipTo = 2)))
            }
            4 -> binding.clTeacherAll.visibility = View.VISIBLE
            5 -> {
                binding.clPlaceAll.visibility = View.GONE
                binding.clActivityAll.visibility = View.VISIBLE
            }
        }
        // Runs after the visibility switch, so the first price and coupon query already see the
        // launch type.
        changeView(type)
        AppUtils.getUserBase()?.run {
            binding.etName.setText(this.nickname)
            // Shows the formatted number; ordering uses the raw account number until the field is
            // first focused.
            binding.etPhone.setText(this@run.phoneNumber?.let { PhoneNumberFormatter.handlePhoneNum(it) })
        }
    }

    /**
     * Once set, changeView does not request another recommendation.
     */
    private var mRandomCoach: TeacherData? = null    // 借口随机推荐教练信息

    @SuppressLint("SetTextI18n")
    private fun changeView(type: Int) {
        // Reads the shared selections fresh on each call, so dialogs and other screens only need
        // to write CommonData and then trigger a redraw.
        val placeInfo = CommonData.placeInfo
        val teacherInfo = CommonData.teacherInfo
        if (type == 1) {
            changePlace(placeInfo)
            // Fetches only when no coach is chosen and none has been recommended yet. The request
            // is asynchronous, so the changeTeacher call below first sees a null recommendation
            // and shows the add button; the callback fills the recommendation card later.
            if (teacherInfo == null && mRandomCoach == null) {
                SportNetApi.randomCoachInfo(placeInfo?.courseId ?: "", AppUtils.getSportType(),
                    listen = object : ResultCallback<TeacherData?> {
                        // Drawing the recommendation does not change the price, because that card
                        // never sets teacherUnitPrice.
                        override fun onSuccess(teacherData: TeacherData?) {
                            teacherData?.let { changeTeacher(it, true) }
                            mRandomCoach = teacherData
                        }

                        override fun onFailure(errorCode: Int, errorMsg: String?) {
                            errorMsg ?: return
                            CustomToast.showText(errorMsg)
                        }
                    })
            }
            if (teacherInfo == null) {
                changeTeacher(mRandomCoach, true)
            } else changeTeacher(teacherInfo)
        } else if (type == 2) {
            // Type 2 has no coach card; the launch money is a fixed unit price, so "80" with
            // teacherNum 1 adds 80 to the total.
            changePlace(placeInfo)
            binding.tvQdDescribe.text = "身份：" + SportUtils.changeValueSex(sex)
            binding.tvQdPrice.text = "¥ $money"
            teacherUnitPrice = BigDecimal(money)
        } else if (type == 3) {
            changePlace(placeInfo)
        } else if (type == 4) {
            // Type 4 never fetches a recommendation; with no saved coach it shows the add button.
            val teacher = CommonData.teacherInfo
            changePlace(placeInfo)
            changeTeacher(teacher, false)
        } else if (type == 5) {
            changeActivity()
        }
        // Every redraw ends with a full recompute, which may also re-query coupons.
        changePrice()
    }

    private fun changeActivity() {
        // Stores the activity so changePrice can add its price and createActivityOrder can use its
        // id and sport type.
        val data = CommonData.getActivityInfo().also {
            mActivityDetailModel = it
        }
        data?.photoAlbum?.let {
            val picUrl = AppUtils.picUrl(it)
            BitmapLoader.loadCornersIms(
                this, picUrl, binding.imgActivityCover, R.mipmap.icon_default_place_list
            )
        }
        binding.tvActivityTitle.text = data?.activityTitle ?: ""
        binding.tvActivityName.text = data?.courseName ?: ""
        binding.tvActivityDescribe.text =
            generateReservationTimeStr(data?.activityStartTime, data?.activityStopTime)
        binding.tvActivityPrice.text = "¥${data?.activityPrice}"
    }

    @SuppressLint("SetTextI18n")
    private fun changePlace(data: PlaceData?) {
        // The add button and the filled venue card are never shown together.
        binding.tvPlaceAdd.visibility = if (data == null) View.VISIBLE else View.GONE
        binding.clPlaceEas.visibility = if (data == null) View.GONE else View.VISIBLE
        if (data != null) {
            val path = AppUtils.picUrl(data.coverImg)
            BitmapLoader.loadCornersIms(
                this, path, binding.imgPlaceCover, R.mipmap.icon_default_place_list
            )
            binding.tvPlaceName.text = data.courseName
            binding.tvPlaceDescribe.text = "请选择预约时间"
            // The prompt text is reset first; showVenueInfo then hides it when slots exist and
            // recalculates placePrice from them.
            showVenueInfo(CommonData.venueInfo?.toMutableList())
        }
    }

    /**
     * With no argument it recomputes and re-queries coupons; with an amount from a chosen or
     * preselected coupon it only subtracts that amount. Example: venue 100, unit price 50,
     * teacherNum 2, no activity and a coupon of 30 give allPrice 100 + 100 = 200 and realPrice
     * 170.
     */
    private fun changePrice(couponDiscount: String? = null) {//优惠券的金额
        val teacherInfo = CommonData.teacherInfo
        // placePrice is only as current as the last showVenueInfo call that had slots.
        val placePrice = placePrice ?: BigDecimal.ZERO
        val teacherPrice =
            PriceUtils.mul((teacherUnitPrice ?: BigDecimal.ZERO).toString(), teacherNum.toString())
        val allPrice = PriceUtils.add(placePrice.toString(), teacherPrice.toString())
        this.allPrice = allPrice
        //优惠券的金额
        val couponPrice = couponDiscount ?: "0"
        // Replaces the value just stored with place plus coach plus activity price; a missing
        // activity adds "0".
        this.allPrice =
            allPrice?.add(BigDecimal(mActivityDetailModel?.activityPrice ?: "0")) ?: BigDecimal.ZERO
        val resultAllPrice = this.allPrice.toString()
        // Subtracts the coupon amount from the combined total; the result is shown here and passed
        // on to the activity payment step.
        val realPrice = PriceUtils.sub(resultAllPrice, couponPrice).also { this.realPrice = it }
        binding.tvAllPrice.text = "¥ $realPrice"

        AppUtils.logDebug(
            "COMMON_TAG",
            "结算中心teacherNum = ${teacherNum}" + "    allPrice = ${this.allPrice}" + "   couponPrice = $couponPrice" + "   teacherPrice= $teacherPrice" + "  placePrice = $placePrice" + "   realPrice = $realPrice"
        )
        // An amount means the call came from a coupon choice, so the query is left alone;
        // re-querying would replace the user's pick with the first coupon again.
        if (couponDiscount == null) {
            mParams.venuePrice = placePrice.toString()
            mParams.coachPrice = teacherPrice.toString()
            mParams.orderPrice = this.allPrice.toString()
            val venueInfo = CommonData.venueInfo
            // Picks the coupon scene from what is being bought. Branches that return before
            // fetchCouponList leave mCouponList as it was.
            when (type) {
                // Type 3 queries only once slots are booked, and then always as scene 1.
                3 -> {
                    if (venueInfo == null) {
                        return
                    }
                    mParams.scene = 1
                }

                // Type 2 uses scene 2 without slots and 6 with them.
                2 -> {
                    mParams.scene = if (venueInfo == null) {
                        2
                    } else {
                        6
                    }
                }

                // Activity orders use scene 3 and send the activity's price in place of the
                // combined total.
                10, 5 -> {
                    mParams.sportType = mActivityDetailModel?.sportType ?: ""
                    mParams.scene = 3
                    mParams.orderPrice = mActivityDetailModel?.activityPrice ?: ""
                    mParams.activeId = mActivityDetailModel?.id?.toString() ?: ""
                }

                else -> {
                    // The "-111" placeholder coach counts as no coach.
                    val noTeaOrder = teacherInfo == null || teacherInfo.userId == "-111"
                    if (venueInfo == null && noTeaOrder) {
                        return
                    }
                    // Slots without a coach give scene 1, a coach without slots gives 2, and both
                    // give 6; having neither returns without a query.
                    mParams.scene = if (venueInfo != null && noTeaOrder) {
                        1
                    } else if (venueInfo == null) {
                        2
                    } else {
                        6
                    }
                }
            }
            fetchCouponList()
        }
    }

    /**
     * b marks the recommended coach, which appears in its own card while the box is unchecked.
     * Only the regular card sets teacherUnitPrice, so a recommendation adds nothing to the price
     * until the box adopts it.
     */
    private fun changeTeacher(teaData: TeacherData?, b: Boolean = false) {
        binding.tvTeacherAdd.visibility = if (teaData == null) View.VISIBLE else View.GONE
        binding.clTeacherEas.visibility = if (teaData == null) View.GONE else View.VISIBLE
        teaData?.let {
            var price: String?
            if (b && !binding.loginCheckBox.isChecked) {
                binding.clAlone.visibility = View.VISIBLE
                binding.clTeacher.visibility = View.GONE
                var path = AppUtils.picUrl(it.coverImg)
                BitmapLoader.loadCornersIms(
                    this, path, binding.imgAloneCover, R.mipmap.icon_head_default
                )
                binding.imgAloneSex.setImageResource(AppUtils.getSexImg(it.gender))
                binding.tvAloneName.text = it.nickname
                // The course at selectPosition supplies the shown price; no selection or an empty
                // course list shows 0.00.
                price = if (it.selectPosition > -1 && ValidationUtils.valid(it.courseList)) {
                    it.courseList?.get(it.selectPosition)?.coursePrice
                } else "0.00"
                binding.tvAlonePrice.text = "¥ $price"
            } else {
                binding.clTeacher.visibility = View.VISIBLE
                binding.clAlone.visibility = View.GONE
                val path = AppUtils.picUrl(it.coverImg)
                BitmapLoader.loadCornersIms(
                    this, path, binding.imgTeacherCover, R.mipmap.icon_head_default
                )
                binding.imgSex.setImageResource(AppUtils.getSexImg(it.gender))
                binding.tvTeacherName.text = it.nickname
                binding.tvTeacherDescribe.text =
                    if (it.selectPosition > -1 && ValidationUtils.valid(it.courseList)) {
                        it.courseList?.get(it.selectPosition)?.courseName
                    } else "暂无课程"
                price = if (it.selectPosition > -1 && ValidationUtils.valid(it.courseList)) {
                    it.courseList?.get(it.selectPosition)?.coursePrice
                } else "0.00"
                binding.tvTeacherPrice.text = "¥ $price"
                // A price that fails the validity check falls back to 0.00 before it is turned
                // into a BigDecimal.
                teacherUnitPrice = BigDecimal(if (ValidationUtils.valid(price)) price else "0.00")
            }
        }
    }

    override fun onClick(v: View) {
        // The coach price is recomputed here. The couponPrice passed to the dialog is the field
        // set by coupon choices, not the argument given to changePrice. The dialog's callback
        // reserves by clicking tvReserve.
        if (v === binding.tvAllPrice) {
            val teacherPrice = PriceUtils.mul(
                (teacherUnitPrice ?: "0.00".toBigDecimal()).toString(), teacherNum.toString()
            )
            DialogManager.moneyDetailDialog(
                type, this, allPrice, placePrice, teacherPrice, couponPrice, realPrice
            ) {
                binding.tvReserve.performClick()
            }
            return
        }
        if (v === binding.tvReserve) {
            when (type) {
                5 -> createActivityOrder()
                else -> createNormalOrder()
            }
            return
        }
        // Opens the venue picker at the current map location; a non-null pick redraws the screen
        // from CommonData.
        if (v === binding.tvPlaceAdd) {
            //场馆的添加
            val placeDialog = HomePlaceDialog(
                this, MapUtils.getLatitude(), MapUtils.getLongitude(), 0
            )
            // Same popup settings as the coach picker below.
            val popupInfo = PopupInfo()
            popupInfo.isDestroyOnDismiss = false
            popupInfo.enableDrag = false
            popupInfo.animationDuration = -5
            placeDialog.popupInfo = popupInfo
            placeDialog.show()
            //场馆
            placeDialog.setOnClick { data: PlaceData? ->
                if (data != null) {
                    changeView(type)
                }
            }
            return
        }
        // placePrice is cleared by hand because showVenueInfo leaves it untouched when no slots
        // remain.
        if (v === binding.tvPlaceDelete) {//删除场馆
            placePrice = null
            binding.clPlaceEas.resetStatus()
            CommonData.savePlaceInfo(null)
            changeView(type)
            // Posts the login-state event with code 4; coach deletion posts it with code 3.
            EventBus.getDefault()
                .post(BaseEventMap.CommonLoginState(LoginState(4, isSkipTo = 2)))
            return
        }
        if (v === binding.tvPlaceDescribe || v === binding.clPlace) {
            //预约时间
            AppUtils.chooseTime(this, CommonData.placeInfo)
            return
        }
        // Both the add button and the recommendation card's "more" open the coach picker; a
        // non-null pick redraws.
        if (v === binding.tvTeacherAdd || v === binding.tvAloneMore) {
            //添加教练
            binding.clTeacherEas.resetStatus()
            val teacherDialog = HomeTeacherDialog(this, 0)

            val popupInfo = PopupInfo()
            popupInfo.isDestroyOnDismiss = false
            popupInfo.enableDrag = false
            popupInfo.animationDuration = -5
            teacherDialog.popupInfo = popupInfo
            teacherDialog.show()
            teacherDialog.setOnClick { data: TeacherData? ->
                if (data != null) {
                    changeView(type)
                }
            }
            return
        }
        // Resets the unit price and the count to 1 so the total drops the coach. If the box was
        // checked, unchecking it fires its listener and one changeView while the coach is still
        // saved; the changeView after clearing CommonData shows the empty state.
        if (v === binding.tvTeacherDelete) { // 删除私教
            teacherUnitPrice = null
            teacherNum = 1
            binding.tvNum.text = teacherNum.toString()
            binding.loginCheckBox.isChecked = false
            binding.clTeacherEas.resetStatus()
            CommonData.saveTeacherInfo(null)
            changeView(type)
            EventBus.getDefault()
                .post(BaseEventMap.CommonLoginState(LoginState(3, isSkipTo = 2)))
            return
        }
        // The course picker needs a non-empty course list; an "ok" reply redraws so the card shows
        // the course now selected.
        if (v === binding.tvTeacherDescribe || v === binding.imgTeacherDown) {
            val teacherInfo = CommonData.teacherInfo
            if (teacherInfo?.courseList.isNullOrEmpty()) {
                CustomToast.showText("暂无课程")
                return
            }
            DialogManager.teacherCourseDialog(this, teacherInfo, object : StringSuccessListener {
                override fun onSuccess(response: String) {
                    if (response == "ok") {
                        changeView(type)
                    }
                }
            })
            return
        }
        // Swaps the count label for the minus and plus counter.
        if (v === binding.tvTeacherNum) {
            binding.tvTeacherNum.visibility = View.GONE
            binding.llAddOr.visibility = View.VISIBLE
            return
        }
        if (v === binding.tvReduce) {
            // teacherNum never drops below 1, and the plus button has no upper bound; each change
            // recomputes and may re-query coupons.
            if (teacherNum > 1) {
                teacherNum--
                binding.tvNum.text = teacherNum.toString()
                changePrice()
            }
            return
        }
        if (v === binding.tvAdd) {
            teacherNum++
            binding.tvNum.text = teacherNum.toString()
            changePrice()
            return
        }
        if (v === binding.tvCoupon) {
            showOrderCouponList()
        }
    }

    /**
     * An empty or null list hides the rows and shows the prompt and arrow with a price of 0.00.
     * Otherwise the price is the sum from calculateTotalPrice, which also stores placePrice.
     */
    private fun showVenueInfo(venueInfo: MutableList<StadiumOrderItem>?) {
        val isEmpty = venueInfo.isNullOrEmpty()
        mPlaceInfoAdapter.setNewData(venueInfo)
        binding.rvPlaceInfo.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.tvPlaceDescribe.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.imgPlaceDown.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.tvPlacePrice.text = "¥ " + if (isEmpty) "0.00"
        else calculateTotalPrice(venueInfo)
    }

    private val mPlaceInfoAdapter: StadiumOrderPlaceAdapter by lazy {
        StadiumOrderPlaceAdapter()
    }

    private fun createActivityOrder() {
        val userInfo = AppUtils.getUserBase()
        // Uses the account's name and phone rather than the form fields; the coupon id is 0 when
        // none is applied.
        val createParams = ActivityOrderCreateParams(
            mActivityDetailModel?.id ?: 0,
            userInfo?.nickname ?: "",
            userInfo?.phoneNumber ?: "",
            mActivityDetailModel?.sportType ?: "",
            mCouponList?.getOrNull(mCheckedCouponIndex)?.id ?: 0
        )
        SportNetApi.activityOrderCreate(
            createParams,
            object : ResultCallback<String?> {
                // Passes the response string, realPrice and type to the payment screen.
                override fun onSuccess(response: String?) {
                    PageNavigator.skipToCommonPayActivity(
                        this@OrderCenterNewActivity, response ?: "", realPrice.toString(), type
                    )
                }

                override fun onFailure(errorCode: Int, errorMsg: String?) {
                    CustomToast.showText(errorMsg ?: "")
                }
            })
    }

    /**
     * Set only by a coupon choice or preselection, and read by the price detail dialog.
     */
    private var couponPrice: BigDecimal? = null

    /**
     * With no coupons it shows a toast and returns. fetchCouponList nulls the list while loading,
     * so this also covers a pending request.
     */
    private fun showOrderCouponList() {
        val couponList = mCouponList
        if (couponList.isNullOrEmpty()) {
            CustomToast.showText("暂无优惠券")
            return
        }
        // One tab labelled with the usable count, for example "可使用(3)" for three coupons.
        val data = arrayListOf(LabelData("0", "可使用" + "(${couponList.size})", "", "", 0))
        val fragmentList = ArrayList<CouponListFragment>()
        for (element in data) {
            CouponListFragment.newInstance(element.labelName, element.typeCode, 1)
                .let {
                    it.setCouponListData(
                        couponList, mCheckedCouponIndex
                    ) { index: Int ->
                        val couponPrice = if (index < 0) "0" else couponList[index].couponPrice
                        // Index -1 means deselection and applies 0. The field, price and index are
                        // all updated before the dialog closes; picking a coupon worth 20 on a 200
                        // total shows 180.
                        this.couponPrice = BigDecimal(couponPrice)
                        changePrice(couponPrice)
                        mCheckedCouponIndex = index
                        DialogManager.dismissDialog(this)
                    }
                    fragmentList.add(it)
                }
        }
        DialogManager.orderCouponListDialog(this, data, fragmentList)
    }

    /**
     * Adds each slot price as a BigDecimal, for example 60.00 + 40.00 = 100.00. Null input leaves
     * placePrice null and returns zero.
     */
    private fun calculateTotalPrice(data: MutableList<StadiumOrderItem>?): BigDecimal {
        val totalPrice = data?.let {
            var sum = BigDecimal.valueOf(0)
            for (placeData in it) {
                sum = sum.add(BigDecimal(placeData.price))
            }
            sum
        }
        placePrice = totalPrice
        return totalPrice ?: BigDecimal.ZERO
    }

    private var allPrice: BigDecimal? = null    //老师价格+场馆价格+活动价格
    private var placePrice: BigDecimal? = null  //场馆价格
    private var teacherUnitPrice: BigDecimal? = null    // 老师课程单价
    /**
     * Number of coach lessons, at least 1; it multiplies teacherUnitPrice.
     */
    private var teacherNum = 1
    /**
     * Total minus coupon, from the last changePrice call.
     */
    private var realPrice: BigDecimal? = null


    /**
     * Checks run in order: venue, then slots, then phone; each failure shows a toast and stops.
     */
    private fun createNormalOrder() {
        val placeInfo = CommonData.placeInfo
        if (placeInfo == null) {
            CustomToast.showText("请选择预约场馆")
            return
        }
        val venueInfo = CommonData.venueInfo
        if (venueInfo.isNullOrEmpty()) {
            CustomToast.showText("请选择场馆预约时间")
            return
        }
        val teacherInfo = CommonData.teacherInfo
        // Id of the coach's selected course, or 0 when there is no coach or the id does not parse.
        val things = teacherInfo?.run {
            this.courseList?.get(selectPosition)?.id?.toIntOrNull()
        } ?: 0
        val userInfo = AppUtils.getUserBase()
        // The booking time sent is the first slot's; the full slot list is sent as well.
        val bookingTime = venueInfo[0].bookingTime
        val name = binding.etName.text.toString()
        // Until the field is first focused it still shows the formatted number, so the raw account
        // number is sent.
        val phone = if (mFirstClearPhone) {
            /* 手机号未修改时使用用户账号的手机号码 */
            AppUtils.getUserBase()?.phoneNumber ?: ""
        } else {
            binding.etPhone.text.toString()
        }
        val remark = binding.editS1.text.toString()
        // Accepts 11 digits that start with 1 followed by a digit from 3 to 9: "13812345678"
        // passes and "12812345678" fails.
        if (!phone.matches(Regex("^1[3-9]\\d{9}$"))) {
            CustomToast.showText("请输入正确的手机号码")
            return
        }
        PriceUtils.mul(
            (teacherUnitPrice ?: BigDecimal.ZERO).toString(), teacherNum.toString()
        )
        // Empty string when there is no coach price, otherwise unit price times count, for example
        // 150 × 2 = 300.
        val teacherPrice = if (teacherUnitPrice == null) {
            ""
        } else {
            val price = teacherUnitPrice?.multiply(BigDecimal(teacherNum)) ?: BigDecimal.ZERO
            price.toString()
        }
        val createParams = OrderCreateParams(
            userInfo?.teacherId ?: "", bookingTime, teacherInfo?.userId?.toIntOrNull() ?: 0,
            teacherPrice,
            teacherNum,
            things, mCouponList?.getOrNull(mCheckedCouponIndex)?.id ?: 0, name, 1,
            phone, sex ?: "", venueInfo,
            remark, type, placeInfo.courseId?.toIntOrNull() ?: 0
        )
        SportNetApi.orderCreate(createParams, object : ResultCallback<OrderPayInfoModel?> {
            override fun onFailure(errorCode: Int, errorMsg: String?) {
                CustomToast.showText(errorMsg ?: "")
                LogUtil.i(TAG, "创建订单失败----》$errorMsg")
            }

            override fun onSuccess(response: OrderPayInfoModel?) {
                LogUtil.i(
                    TAG,
                    "创建订单返回的数据----》id = ${response?.id}" + "   orderPrice = ${response?.orderPrice}"
                )
                // Unlike the activity path, payment gets the server's order id, price and create
                // time rather than realPrice.
                PageNavigator.skipToCommonPayActivity(
                    this@OrderCenterNewActivity, response?.id ?: "",
                    response?.orderPrice ?: "", createTime = response?.createTime ?: ""
                )
            }
        })
    }

    /**
     * Clears the list first, so a coupon from an older query cannot be shown or applied while the
     * new one loads.
     */
    private fun fetchCouponList() {
        mCouponList = null
        SportNetApi.fetchOrderCouponList(
            type,
            mParams,
            object : ResponseObserver<MutableList<CouponDetailModel>>() {
                override fun onFailure(errorCode: Int, errorMsg: String) {
                    CustomToast.showText(errorMsg)
                }

                override fun onSuccess(data: MutableList<CouponDetailModel>?) {
                    if (data.isNullOrEmpty()) {
                        binding.tvCoupon.setDescribe("暂无可用优惠券")
                        binding.tvCoupon.setContentColor(getColor(R.color.c_1c1d23))
                        return
                    }
                    // Preselects the first coupon; calling changePrice with its amount subtracts
                    // it without another fetch.
                    mCouponList = data
                    mCheckedCouponIndex = 0
                    couponPrice = BigDecimal(data[0].couponPrice)
                    val coupon = "-￥${data[0].couponPrice}"
                    changePrice(data[0].couponPrice)

                    binding.tvCoupon.setContentColor(getColor(R.color.c_ff4d4d))
                    binding.tvCoupon.setDescribe(coupon)

                }
            })
    }

    /* 手机号是否第一次点击*/
    private var mFirstClearPhone = true
    /**
     * Coupons from the latest query; null while loading or when none came back.
     */
    private var mCouponList: MutableList<CouponDetailModel>? = null

    /**
     * Read from the "one" extra; shown for type 2 and sent with normal orders, as an empty string
     * when null.
     */
    private var sex: String? = ""
}
