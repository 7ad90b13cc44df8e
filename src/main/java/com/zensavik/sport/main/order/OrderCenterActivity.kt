/*
 * Runs a single booking form in three modes picked by the launch extra type (0, 1 or 2), each
 * showing its own section and sending its own network request. Place and coach choices live in
 * CommonData rather than in this class. Dialogs write into CommonData or into labels, and
 * changeView then re-reads them to redraw the cards and the total in tvPrice. On submit, the form
 * fields and CommonData values go to SportNetApi. A successful result is stored in info, which
 * locks the screen so that only tvOrder, leading to the order detail page, still responds.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityOrderCenterBinding
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogManager
import com.sellario.library.dialog.HomePlaceDialog
import com.sellario.library.dialog.HomeTeacherDialog
import com.sellario.library.dialog.TimeChooseDialog
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LoginState
import com.sellario.library.model.OrderItemData
import com.sellario.library.model.TeacherData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.DateHelper
import com.sellario.library.utils.DecimalUtils
import com.sellario.library.utils.MapUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader
import callbacks.ClickListenerHost
import callbacks.OnPairSelectedListener
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

/**
 * Handles every tracked click itself through ClickListenerHost.onClick. Most of its state sits in
 * CommonData, which other screens can also change.
 */
@SuppressLint("CustomSplashScreen")
class OrderCenterActivity : BaseActivity(), ClickListenerHost {

    /**
     * The binding is inflated lazily on first access. setConView hands this same instance to
     * BaseActivity, so the views touched here are the ones on screen.
     */
    private val binding by lazy { ActivityOrderCenterBinding.inflate(layoutInflater) }

    /**
     * Holds the mode: 0 shows llOrder, 1 shows llTop, 2 shows llBlind. It is read again on submit
     * and in changType, so it must stay fixed after initView.
     */
    private var type = 0
    /**
     * This default is overwritten in initView by the "content" extra, and getStringExtra yields
     * null when that extra is absent.
     */
    private var money: String? = "0"
    /**
     * Like money, this is replaced by the "one" extra in initView and can become null.
     */
    private var sex: String? = "不限"

    /**
     * Null until an order request succeeds. Once dialogSkip sets it, onClick ignores every view
     * except tvOrder.
     */
    private var info: OrderItemData? = null

    //人数
    private var customerNumber = "2"

    companion object {
        /**
         * The extra keys "type", "content" and "one" must match the ones initView reads back.
         */
        fun skipTo(activity: Activity, type: Int = 0, money: String, sex: String) {
            val intent = Intent(activity, OrderCenterActivity::class.java).apply {
                putExtra("type", type)
                putExtra("content", money)
                putExtra("one", sex)
            }
            activity.startActivity(intent)
        }
    }

    override fun initData(bundle: Bundle?) {
        // Fills the time label only when a date is already stored in CommonData. Otherwise it
        // stays empty, and submit stops at the time check.
        if (ValidationUtils.valid(CommonData.golfCityMonthDay)) {
            binding.tvTime.setDescribe(
                "${DateHelper.convertToDateFormat(CommonData.golfCityMonthDay)} ${CommonData.golfHour}"
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Hides the keyboard for whatever view currently holds focus when the screen is built.
        hideKeyboard(currentFocus)
        type = intent.getIntExtra("type", 0)

        money = intent.getStringExtra("content")
        sex = intent.getStringExtra("one")

        // Each branch shows one of llOrder, llTop and llBlind and hides the other two, so only one
        // form section is ever visible.
        when (type) {
            0 -> {
                binding.llOrder.visibility = View.VISIBLE
                binding.llBlind.visibility = View.GONE
                binding.llTop.visibility = View.GONE
            }
            1 -> {
                binding.llTop.visibility = View.VISIBLE
                binding.llBlind.visibility = View.GONE
                binding.llOrder.visibility = View.GONE
            }
            2 -> {
                binding.llBlind.visibility = View.VISIBLE
                binding.llTop.visibility = View.GONE
                binding.llOrder.visibility = View.GONE
                // Hiding these two radio buttons leaves rbNo as the only choice in mode 2, so
                // customerNumber can only be "2" there.
                binding.rbMan.visibility = View.GONE
                binding.rbGirl.visibility = View.GONE
                //类型 2 时保存占位教练
                val data = TeacherData("-111")
                // This overwrites any coach already held in CommonData for the rest of the app.
                // The bus event then tells other listeners that the stored state changed.
                CommonData.saveTeacherInfo(data)
                EventBus.getDefault()
                    .post(BaseEventMap.CommonLoginState(LoginState(3)))
            }
        }

        // Draws the section for the current mode from whatever CommonData holds now. In mode 0
        // with detailsType 0, it refreshes both the place card and the coach card.
        changeView(type)

        // Maps each radio button to the customerNumber string sent with the order. An id not
        // listed leaves the previous value unchanged.
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                binding.rbNo.id -> {
                    //2
                    customerNumber = "2"
                }
                binding.rbMan.id -> {
                    //3
                    customerNumber = "3"
                }
                binding.rbGirl.id -> {
                    //4
                    customerNumber = "4"
                }
            }
        }

        // Only these views reach onClick. A new clickable view must be added here as well as in
        // the when block.
        setOnClickListener(
            binding.tvAdd,
            binding.tvPlaceAdd,
            binding.tvBlindAdd,
            binding.tvBlindAdd1,
            binding.tvTime,
            binding.tvOrder,
            binding.tvDelete,
            binding.tvOrderAdd,
            binding.tvOrderAdd1,
            binding.tvOrderDelete,
            binding.tvOrderDelete1,
            binding.tvOrderPlaceAdd,
            binding.tvOrderPlaceAdd1
        )
    }


    /**
     * Once an order exists, every tracked click except tvOrder is swallowed. The form cannot be
     * edited or resubmitted from this screen after a successful request.
     */
    override fun onClick(v: View) {
        if (info != null) {
            if (v == binding.tvOrder) {
                // changType turns this screen's mode into the code the detail page expects.
                PageNavigator.skipToOrderDetail(this, info?.orderId, changType())
                finish()
            }
            return
        }
        when (v) {
            binding.tvAdd -> {
                // Each picker writes the chosen label straight into the view and then redraws the
                // matching section. The price calculation later reads these labels back as
                // numbers.
                DialogManager.chooseOneNewDialog(
                    this@OrderCenterActivity, CommonData.hourList(), object :
                        StringSuccessListener {
                        override fun onSuccess(str: String) {
                            binding.tvAdd.setText(str)
                            changeView(1)
                        }
                    }, "1小时"
                )
            }
            binding.tvBlindAdd -> {
                DialogManager.chooseOneNewDialog(
                    this@OrderCenterActivity, CommonData.countList("场"), object :
                        StringSuccessListener {
                        override fun onSuccess(str: String) {
                            binding.tvBlindAdd.setText(str)
                            changeView(2)
                        }
                    }, "1场"
                )
            }
            binding.tvBlindAdd1 -> {
                DialogManager.chooseOneNewDialog(
                    this@OrderCenterActivity, CommonData.countList("节"), object :
                        StringSuccessListener {
                        override fun onSuccess(str: String) {
                            binding.tvBlindAdd1.setText(str)
                            changeView(2)
                        }
                    }, "1节"
                )
            }

            binding.tvOrderAdd -> {
                DialogManager.chooseOneNewDialog(
                    this@OrderCenterActivity, CommonData.countList("场"), object :
                        StringSuccessListener {
                        override fun onSuccess(str: String) {
                            binding.tvOrderAdd.setText(str)
                            // The second argument limits the redraw to the place card; the total
                            // is still recomputed from both place and coach.
                            changeView(0, 1)
                        }
                    }, "1场"
                )
            }
            binding.tvOrderAdd1 -> {
                DialogManager.chooseOneNewDialog(
                    this@OrderCenterActivity, CommonData.countList("节"), object :
                        StringSuccessListener {
                        override fun onSuccess(str: String) {
                            binding.tvOrderAdd1.setText(str)
                            changeView(0, 2)
                        }
                    }, "1节"
                )
            }

            binding.tvTime -> {
                // In mode 1 the time cannot be changed here, but submit still requires the label
                // to be filled in.
                if (type == 1) {
                    return
                }
                val view: BasePopupView = TimeChooseDialog(this@OrderCenterActivity,
                    CommonData.golfCityMonthDay, CommonData.golfHour, object : OnPairSelectedListener {
                        @SuppressLint("SimpleDateFormat", "SetTextI18n")
                        override fun onSelected(ymd: String, hour: String) {
                            // The callback ignores its ymd and hour arguments and re-reads
                            // CommonData, so the label shows whatever CommonData holds when it
                            // fires.
                            binding.tvTime.setDescribe(
                                "${DateHelper.convertToDateFormat(CommonData.golfCityMonthDay)} ${CommonData.golfHour}"
                            )
                        }
                    })
                // isDestroyOnDismiss = false keeps this popup object alive after it closes. Each
                // click still builds a new dialog anyway.
                view.popupInfo = PopupInfo().apply {
                    isDestroyOnDismiss = false
                    animationDuration = -3
                }
                view.show()
            }
            binding.tvPlaceAdd -> {
                // The dialog is opened at MapUtils' stored latitude and longitude. The listener is
                // attached after show(), and a null result leaves the form untouched.
                val dialog = HomePlaceDialog(this, MapUtils.latitude, MapUtils.longitude)
                dialog.popupInfo = PopupInfo().apply {
                    isDestroyOnDismiss = false
                    enableDrag = false
                    animationDuration = -5
                }
                dialog.show()
                dialog.setOnClick { data ->
                    data?.let {
                        binding.clBlindPlace.visibility = View.VISIBLE
                        // Hiding tvPlaceAdd is how the form records that a place was chosen; the
                        // submit check in mode 2 tests exactly this visibility.
                        binding.tvPlaceAdd.visibility = View.GONE
                        changeView(2)
                    }
                }
            }

            binding.tvDelete -> {
                // This clears the card, restores the add button and drops the shared place from
                // CommonData, so both the mode 0 and mode 2 sections lose it.
                binding.clBlindPlace.resetStatus()
                binding.tvPlaceAdd.visibility = View.VISIBLE
                binding.clBlindPlace.visibility = View.GONE
                CommonData.savePlaceInfo(null)

                EventBus.getDefault()
                    .post(BaseEventMap.CommonLoginState(LoginState(4)))
            }
            binding.tvOrderPlaceAdd -> {
                val dialog = HomePlaceDialog(this, MapUtils.latitude, MapUtils.longitude)
                dialog.popupInfo = PopupInfo().apply {
                    isDestroyOnDismiss = false
                    enableDrag = false
                    animationDuration = -5
                }
                dialog.show()

                dialog.setOnClick { data ->
                    data?.let {
                        binding.clOrderPlace.visibility = View.VISIBLE
                        binding.tvOrderPlaceAdd.visibility = View.GONE

                        // Only the place card is refreshed here; the coach card keeps its current
                        // state.
                        changeView(0, 1)
                    }
                }
            }
            binding.tvOrderDelete -> {
                binding.clOrderPlace.resetStatus()
                binding.tvOrderPlaceAdd.visibility = View.VISIBLE
                binding.clOrderPlace.visibility = View.GONE
                CommonData.savePlaceInfo(null)

                EventBus.getDefault()
                    .post(BaseEventMap.CommonLoginState(LoginState(4)))
            }
            binding.tvOrderPlaceAdd1 -> {
                val dialog = HomeTeacherDialog(this)
                dialog.popupInfo = PopupInfo().apply {
                    isDestroyOnDismiss = false
                    enableDrag = false
                    animationDuration = -5
                }
                dialog.show()

                // A non-null pick shows the coach card and hides tvOrderPlaceAdd1, which clears
                // the "choose coach" check on submit.
                dialog.setOnClick { data ->
                    data?.let {
                        binding.clOrderPlace1.visibility = View.VISIBLE
                        binding.tvOrderPlaceAdd1.visibility = View.GONE
                        changeView(0, 2)
                    }
                }
            }
            binding.tvOrderDelete1 -> {
                binding.clOrderPlace1.resetStatus()
                binding.tvOrderPlaceAdd1.visibility = View.VISIBLE
                binding.clOrderPlace1.visibility = View.GONE
                // Clearing the coach makes teacherInfo null, so the mode 0 total falls back to
                // zero for the coach part on the next redraw.
                CommonData.saveTeacherInfo(null)

                EventBus.getDefault()
                    .post(BaseEventMap.CommonLoginState(LoginState(3)))
            }

            // Checks run in a fixed order: name, phone, time, then the mode-specific checks. The
            // first failure shows a toast and stops, so nothing is sent.
            binding.tvOrder -> {
                val name = binding.etName.text.toString().trim()
                val phone = binding.etPhone.text.toString().trim()
                val time = binding.tvTime.getDescribe().trim()
                // With no place selected, "0" is sent as the course id, which is what mode 1 gets
                // if no place was ever chosen.
                val courseId = CommonData.placeInfo?.courseId ?: "0"

                if (!ValidationUtils.valid(name)) {
                    toast("请先填写姓名")
                    return
                }
                if (!ValidationUtils.valid(phone)) {
                    toast("请先填写联系方式")
                    return
                }
                if (!ValidationUtils.valid(time)) {
                    toast("请先选择时间")
                    return
                }

                when (type) {
                    2 -> {
                        // A visible add button means no place card is shown, so the mode 2 order
                        // is blocked here.
                        if (binding.tvPlaceAdd.isVisible) {
                            toast("请选择场地")
                            return
                        }

                        // The date and the hour are joined with a space and converted to a
                        // timestamp. That number is sent as a string.
                        val times = DateHelper.getTimestampFromTimeString(
                            "${CommonData.golfCityMonthDay} ${DateHelper.convertToDateFirst(CommonData.golfHour)}"
                        )

                        // Mode 2 passes "-1" as the coach argument, and its counts come from the
                        // two blind-section labels after SportUtils.removeChang and removeJie.
                        SportNetApi.createOrder(
                            name, "$times", courseId, "-1",
                            SportUtils.removeChang(binding.tvBlindAdd.text.toString().trim()),
                            SportUtils.removeJie(binding.tvBlindAdd1.text.toString().trim()),
                            phone, customerNumber, "0",
                            binding.editS1.text.toString().trim(),
                            object : ResultCallback<OrderItemData> {
                                override fun onSuccess(data: OrderItemData?) {
                                    // A null payload on success is ignored, so the screen stays
                                    // editable and info stays null.
                                    data?.let { dialogSkip(it) }
                                }

                                override fun onFailure(code: Int, msg: String?) {
                                    msg?.let { toast(it) }
                                }
                            })
                    }
                    1 -> {
                        val times = DateHelper.getTimestampFromTimeString(
                            "${CommonData.golfCityMonthDay} ${DateHelper.convertToDateFirst(CommonData.golfHour)}"
                        )
                        // Mode 1 sends the hours label after SportUtils.removeHours, together with
                        // money and the sex value converted by SportUtils.changeSex. Both come
                        // from the launch extras.
                        SportNetApi.qdSend(
                            name, "$times", courseId,
                            SportUtils.removeHours(binding.tvAdd.text.toString().trim()),
                            money, phone, customerNumber,
                            binding.editS1.text.toString().trim(),
                            SportUtils.changeSex(sex),
                            object : ResultCallback<OrderItemData> {
                                override fun onSuccess(data: OrderItemData?) {
                                    data?.let { dialogSkip(it) }
                                }

                                override fun onFailure(code: Int, msg: String?) {
                                    msg?.let { toast(it) }
                                }
                            })
                    }
                    //订单中心
                    0 -> {
                        // Place is checked before coach, so with neither chosen only the place
                        // toast appears.
                        if (binding.tvOrderPlaceAdd.isVisible) {
                            toast("请选择场地")
                            return
                        }
                        if (binding.tvOrderPlaceAdd1.isVisible) {
                            toast("请选择教练")
                            return
                        }
                        // "0" is sent when no coach is stored.
                        val coach = CommonData.teacherInfo?.userId ?: "0"
                        val times = DateHelper.getTimestampFromTimeString(
                            "${CommonData.golfCityMonthDay} ${DateHelper.convertToDateFirst(CommonData.golfHour)}"
                        )
                        SportNetApi.createOrder(
                            name, "$times", courseId, coach,
                            SportUtils.removeChang(binding.tvOrderAdd.text.toString().trim()),
                            SportUtils.removeJie(binding.tvOrderAdd1.text.toString().trim()),
                            phone, customerNumber, "0",
                            binding.editS1.text.toString().trim(),
                            object : ResultCallback<OrderItemData> {
                                override fun onSuccess(data: OrderItemData?) {
                                    data?.let { dialogSkip(it) }
                                }

                                override fun onFailure(code: Int, msg: String?) {
                                    msg?.let { toast(it) }
                                }
                            })
                    }
                }
            }
        }

    }

    /**
     * Handles every successful submit, whatever the mode.
     */
    private fun dialogSkip(data: OrderItemData) {
        // Setting info switches onClick into view-only mode before the dialog even appears.
        // Dismissing the dialog without "ok" still leaves the form locked, with tvOrder
        // relabelled.
        info = data
        binding.tvOrder.text = "查看"

        // The third number is 30 only when orderStatus is 1, and 0 otherwise.
        DialogManager.orderStateDialog(
            this@OrderCenterActivity, data.orderStatus,
            data.orderGrabbingStatus,
            if (data.orderStatus == 1) 30 else 0, object :
                StringSuccessListener {
                override fun onSuccess(status: String) {
                    // Any status string other than "ok" keeps the user on this screen.
                    if (status == "ok") {
                        PageNavigator.skipToOrderDetail(
                            this@OrderCenterActivity, data.orderId, changType()
                        )
                        finish()
                    }
                }
            }
        )
    }

    /**
     * Redraws one section and rewrites tvPrice. state picks the section: 1 is llTop, 2 is llBlind,
     * 0 is llOrder. detailsType matters only when state is 0.
     */
    @SuppressLint("SetTextI18n")
    private fun changeView(state: Int, detailsType: Int = 0) {
        when (state) {
            1 -> {
                val placeInfo = CommonData.placeInfo
                if (placeInfo != null) {
                    BitmapLoader.loadCornersIms(
                        this@OrderCenterActivity,
                        placeInfo?.coverImg,
                        binding.imgCover,
                        R.color.color_F4F5FA
                    )
                    binding.tvName.text = placeInfo?.courseName

                    val p3 = placeInfo?.sessionPrice ?: BigDecimal("0.00")
                    binding.tvDescribe.text = "¥ $p3/小时"
                }
                binding.tvSex.setDescribe(sex)
                binding.tvMoney.setDescribe(money)

                // The hours label, after SportUtils.removeHours, is parsed as a BigDecimal and
                // multiplied by sessionPrice; no place gives 0. For example, a price of 100.00 and
                // a label that reduces to "2" give 200.00, since BigDecimal keeps the scale 2.
                var total = placeInfo?.sessionPrice?.multiply(
                    BigDecimal(SportUtils.removeHours(binding.tvAdd.text.toString().trim()))
                ) ?: BigDecimal("0")

                // The place total and the money extra are combined by DecimalUtils.add as strings.
                // money may be null here when the extra was absent.
                val p = DecimalUtils.add("$total", money)
                binding.tvPrice.text = "¥ $p"
            }

            2 -> {
                val placeInfo = CommonData.placeInfo
                // With no stored place, the card is reset and the add button is shown again. This
                // undoes a stale card after the place was cleared elsewhere.
                if (placeInfo == null) {
                    binding.clBlindPlace.resetStatus()
                    binding.tvPlaceAdd.visibility = View.VISIBLE
                    binding.clBlindPlace.visibility = View.GONE
                } else {
                    BitmapLoader.loadCornersIms(
                        this@OrderCenterActivity, placeInfo?.coverImg,
                        binding.imgBlindCover, R.mipmap.icon_default_place_list
                    )
                    binding.tvBlindName.text = placeInfo?.courseName

                    val p = placeInfo?.sessionPrice ?: BigDecimal("0.00")
                    binding.tvBlindDescribe.text = "¥ $p/小时"
                }

                // The total is null when there is no place and shows as 0. For example, a price of
                // 80.00 with a count label that reduces to "3" shows ¥ 240.00.
                val total = placeInfo?.sessionPrice?.multiply(
                    BigDecimal(SportUtils.removeChang(binding.tvBlindAdd.text.toString().trim()))
                )
                val p = total ?: BigDecimal("0")
                binding.tvPrice.text = "¥ $p"
            }

            //订单中心
            0 -> {
                val placeInfo = CommonData.placeInfo
                val teacherInfo = CommonData.teacherInfo
                // detailsType 0, the initial draw, refreshes the place card here and the coach
                // card below. 1 refreshes only the place card, and 2 only the coach card.
                if (detailsType == 0) {
                    if (placeInfo == null) {
                        binding.tvOrderPlaceAdd.visibility = View.VISIBLE
                        binding.clOrderPlace.visibility = View.GONE
                    } else {
                        binding.clOrderPlace.visibility = View.VISIBLE
                        binding.tvOrderPlaceAdd.visibility = View.GONE

                        BitmapLoader.loadCornersIms(
                            this@OrderCenterActivity, placeInfo?.coverImg,
                            binding.imgOrderCover, R.mipmap.icon_default_place_list
                        )
                        binding.tvOrderName.text = placeInfo?.courseName
                        val p = placeInfo?.sessionPrice ?: BigDecimal("0.00")
                        binding.tvOrderDescribe.text = "¥ $p/场"
                    }
                }

                if (detailsType == 1) {
                    if (placeInfo == null) {
                        binding.tvOrderPlaceAdd.visibility = View.VISIBLE
                        binding.clOrderPlace.visibility = View.GONE
                    } else {
                        binding.clOrderPlace.visibility = View.VISIBLE
                        binding.tvOrderPlaceAdd.visibility = View.GONE
                        BitmapLoader.loadCornersIms(
                            this@OrderCenterActivity, placeInfo?.coverImg,
                            binding.imgOrderCover, R.mipmap.icon_default_place_list
                        )
                        binding.tvOrderName.text = placeInfo?.courseName
                        val p = placeInfo?.sessionPrice ?: BigDecimal("0.00")
                        binding.tvOrderDescribe.text = "¥ $p/场"
                    }
                }

                // The coach card is skipped when detailsType is 1, so picking a place does not
                // redraw or reset the coach card.
                if (detailsType == 0 || detailsType == 2) {
                    if (teacherInfo == null) {
                        binding.tvOrderPlaceAdd1.visibility = View.VISIBLE
                        binding.clOrderPlace1.visibility = View.GONE
                    } else {
                        binding.clOrderPlace1.visibility = View.VISIBLE
                        binding.tvOrderPlaceAdd1.visibility = View.GONE
                        BitmapLoader.loadCornersIms(
                            this@OrderCenterActivity,
                            teacherInfo?.coverImg,
                            binding.imgOrderCover1, R.color.color_F4F5FA
                        )
                        binding.tvOrderName1.text = teacherInfo?.nickname
                        binding.tvOrderDescribe1.text = "¥ ${teacherInfo?.pricing}/节"
                    }
                }
                // Both totals are recomputed on every mode 0 redraw, whichever card changed. A
                // missing place or coach counts as 0.
                val total = placeInfo?.sessionPrice?.multiply(
                    BigDecimal(
                        SportUtils.removeChang(binding.tvOrderAdd.text.toString().trim())
                    )
                ) ?: BigDecimal("0")
                val total1 = teacherInfo?.pricing?.multiply(
                    BigDecimal(
                        SportUtils.removeJie(binding.tvOrderAdd1.text.toString().trim())
                    )
                ) ?: BigDecimal("0")
                // Example: a place at 100.00 with a count of "2" gives 200.00, and a coach at 150
                // with a count of "3" gives 450. Both are passed to DecimalUtils.add as strings.
                val p = DecimalUtils.add("$total", "$total1")
                binding.tvPrice.text = "¥ $p"
            }
        }
    }

    /**
     * Maps mode 0 to 1, mode 2 to 0, and mode 1 or any other value to 3. The result is the last
     * argument to skipToOrderDetail.
     */
    private fun changType(): Int {
        return when (type) {
            0 -> 1
            2 -> 0
            else -> 3
        }
    }

    /**
     * Returns the lazily created binding, so its layout and the one referenced in initView are the
     * same object.
     */
    override fun setConView(): ActivityOrderCenterBinding {
        return binding
    }

    /**
     * The OrderCenter branch is empty, so events that reach this screen change nothing.
     */
    override fun eventData(any: BaseEventMap.BaseEvent) {
        when (any) {
            is BaseEventMap.OrderCenter -> {
            }
        }
    }


    /**
     * Returns true to BaseActivity, whose event hook is eventData above.
     */
    override fun isRegisterBus(): Boolean {
        return true
    }
}
