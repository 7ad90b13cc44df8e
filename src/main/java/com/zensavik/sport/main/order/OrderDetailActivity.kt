/*
 * Shows one order's details. The screen reads an order id and a type from its launch intent, then
 * fetches the order: from the activity-registration endpoint when type is 4, otherwise from the
 * order-detail endpoint. The result goes to setData, which fills every section and stores the
 * order for later clicks. Click handlers read that stored order to navigate, pay, cancel or toggle
 * price panels. A successful cancel, or the payment countdown finishing, triggers getData to
 * reload, and the countdown timer is kept in a field so onDestroy can cancel it.
 */
package com.zensavik.sport.main.order

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import callbacks.ClickListenerHost
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityOrderDetailBinding
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.common.calculateOrderRemainingPayTime
import com.sellario.library.common.getOrderType
import com.sellario.library.model.OrderItemData
import com.sellario.library.net.ResponseObserver
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DateHelper
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.MapNavigator
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.CustomToast
import com.sellario.library.view.bitmap.BitmapLoader
import com.obnolia.base_library.utils.CallUtils
import com.obnolia.base_library.utils.DateTimeUtils

/**
 * 订单详情
 */
class OrderDetailActivity : BaseActivity(), ClickListenerHost {
    /**
     * Created on first access; setConView hands this same instance to the base class, so every
     * view lookup in this screen goes through one inflated layout.
     */
    private val binding by lazy { ActivityOrderDetailBinding.inflate(layoutInflater) }
    /**
     * Null until a fetch succeeds; click handlers that need the order return or do nothing while
     * it is null.
     */
    private var order: OrderItemData? = null

    companion object {
        /**
         * Both extras have defaults, so a caller that passes only the activity opens the screen
         * with an empty id and type 0, which takes the order-detail endpoint.
         */
        fun skipTo(activity: Activity, id: String? = "", type: Int = 0) {
            val intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }
    private val TAG = "OrderDetailActivity"

    private var orderId: String? = ""

    /**
     * type 为 4 时表示活动订单
     */

    private var type : Int = 0


    override fun setConView(): ActivityOrderDetailBinding = binding

    override fun initView() {
        // initData reads type to choose which endpoint to call, so these extras must be read
        // before it runs.
        orderId = intent.getStringExtra("id")
        type = intent.getIntExtra("type",0)
        // All these views share one listener, onClick, which dispatches by comparing the clicked
        // view with each binding field.
        setOnClickListener(binding.llComment, binding.llAfterSale, binding.imgDh,binding.tvCancel,binding.tvOk, binding.llPayMoney,binding.tvOneOrder, binding.ivArrow)
    }

    /**
     * Kept on the activity so onDestroy can cancel it and PayCountDownTimer can reach it when it
     * finishes.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Fills the pay or accept button label. With time left it starts a timer that rewrites the
     * label every second; otherwise it writes the static label once.
     */
    private fun countDown(data: OrderItemData, view: TextView) {
        val isTeacherUser = AppUtils.isTeacherUser()

        // Derived from the order's creation time; any value not above zero skips the timer
        // entirely.
        val remainingMillis = calculateOrderRemainingPayTime(data.createTime)

        if (remainingMillis > 0) {
            countDownTimer = PayCountDownTimer(remainingMillis, isTeacherUser, view, this).start()
        } else {

            view.text = if(isTeacherUser)  "立即接单" else "立即支付"
        }
    }





    /**
     * 将订单详情填充到界面
     */

    private fun setData(order: OrderItemData) {

        // Stored so onClick and the price toggles can read this order after the method returns.
        this.order = order

        val time = DateTimeUtils.timeConvert(order.bookingTime, "yyyy-MM-dd", "MM月dd日")

        // Type 4 shows the activity title and course name. Other types show the booking date
        // converted from yyyy-MM-dd to a month-day form, plus the start time and the stadium name.
        binding.tvTime.text = if(type == 4) order.activityTitle else "预定时间："+time+" "+order.bookingStartTime
        binding.tvStadiumName.text = if(type == 4) order.courseName else order.stadiumName

        // Builds one newline-separated line per booked slot: month-day, weekday in parentheses,
        // start-end time and venue name. Two items give two lines, and a null or empty list leaves
        // the text unchanged.
        val appointmentTimes = order.orderItemList
        if (appointmentTimes != null && appointmentTimes.isNotEmpty()) {
            val sb = StringBuilder()

            appointmentTimes.forEachIndexed { index, item ->
                if (index > 0) {
                    sb.append("\n")
                }


                val bookingTimeFormatted =  DateTimeUtils.timeConvert(item.bookingTime, "yyyy-MM-dd", "MM-dd")

                // 计算星期
                val dayOfWeek = DateHelper.getDayOfWeekFromDateString(item.bookingTime?:"", "yyyy-MM-dd")

                // 转换时间格式
                val startTimeFormatted = DateHelper.convertToHHMM(item.startTime)
                val endTimeFormatted = DateHelper.convertToHHMM(item.endTime)

                // 构建字符串行
                sb.append("$bookingTimeFormatted ($dayOfWeek) $startTimeFormatted-$endTimeFormatted | ${item.venueName ?:""}")
            }

            binding.tvStadiumAppointment.text = sb
        }

        // Type 4 shows the activity price; every other type shows the venue price.
        binding.tvStadiumPrice.text = "¥ " + if(type == 4) order.activityPrice.toString() else  order.venuePrice.toString()


        binding.tvTeacherDescribe.text = "性别:"+SportUtils.changeValueSex(order.gender)

        binding.tvTeacherPrice.text = "¥ " + order.coachPrice

        binding.tvTeacherPhone.setOnClickListener { CallUtils.callPhone(this, order.golfTeacherInformation?.phoneNumber.orEmpty()) }



        // Statuses 0, 70 and 71 get the amount-due label and every other status the amount-paid
        // label; the same three statuses hide the pay time further down.
        binding.tvPay.text = if(order.orderStatus == 0 || order.orderStatus == 71 || order.orderStatus == 70) "需付款：¥ " + order.orderPrice  else  "实付款：¥ " + order.orderPrice

        // This row is also the price-detail toggle, so it appears only for statuses 0, 70, 71, 10,
        // 11 and 20.
        binding.llPayMoney.visibility = if(order.orderStatus == 0 || order.orderStatus == 70 || order.orderStatus == 71 || order.orderStatus == 10 || order.orderStatus == 11 || order.orderStatus == 20)  View.VISIBLE else  View.GONE



        binding.tvRefundMoney.text = "¥ " + order.orderPrice

        binding.tvRefundCoupon.text = "¥ " + order.orderPrice


        // The refund row appears only for statuses 31, 33, 34, 72 and 73.
        binding.llPriceRefund.visibility = if(order.orderStatus == 73|| order.orderStatus == 72 || order.orderStatus == 31 || order.orderStatus == 34|| order.orderStatus == 33)  View.VISIBLE else  View.GONE



        binding.tvBZ.setDescribe(order.orderRemarks)

        // A null remark keeps the row visible, since null?.length is null and not 0; only an empty
        // string hides it here, and type 4 hides it later regardless.
        binding.tvBZ.visibility = if(order.orderRemarks?.length == 0 ) View.GONE else  View.VISIBLE



        if (type == 4) binding.tvType.setDescribe("活动")else binding.tvType.setDescribe(getOrderType(order.orderType))

        binding.tvNo.setDescribe(order.id)
        binding.tvOrderCreateTime.setDescribe(order.createTime)
        binding.tvOrderPayTime.setDescribe(order.payTime)
        binding.tvOrderAcceptTime.setDescribe(order.takeOrderTime)

        binding.tvOrderAcceptTime.visibility = if(AppUtils.isTeacherUser() && (order.orderStatus == 11 || order.orderStatus == 20))  View.VISIBLE else  View.GONE

        // Type 2 labels the button as cancelling the order and other types as refusing, though
        // both run the same cancel request in onClick.
        binding.tvCancel.text =  if(type == 2) "取消订单" else "拒绝"


        // These type-specific tweaks run after the shared fields, so they overwrite them. Type 4
        // replaces the appointment text built above and hides the teacher card, arrow and remarks.
        when(type) {
            1 -> {
                binding.tvOrderPrice.text = "¥ " + order.orderPrice
                binding.tvServicePercent.text = "服务费 ${order.coachRatio}"
                binding.tvServicePrice.text = "¥ " + order.coachRealPrice
            }
            2 -> {

                binding.tvVenuePrice.visibility = View.VISIBLE

                binding.tvTeacherPrice.visibility = View.VISIBLE

            }
            4 -> {
                val fullDate = DateTimeUtils.timeConvert(order.activityStartTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd")
                // fullDate has the form yyyy-MM-dd, so substring(5) drops the year and its dash,
                // leaving MM-dd; a null conversion yields an empty string.
                val date = fullDate?.substring(5) ?: ""
                val startTime = DateTimeUtils.timeConvert(order.activityStartTime, "yyyy-MM-dd HH:mm", "HH:mm")
                val stopTime = DateTimeUtils.timeConvert(order.activityStopTime, "yyyy-MM-dd HH:mm", "HH:mm")
                val weekday =  DateHelper.getDayOfWeekFromDateString(fullDate)
                binding.tvStadiumAppointment.text = "$date（$weekday）$startTime-$stopTime"
                binding.clTeacher.setVisibility(View.GONE)
                binding.ivArrow.setVisibility(View.GONE)
                binding.tvBZ.setVisibility(View.GONE)
            }

        }

        if (order.stadiumImage.isNullOrBlank()) binding.imgCover.setImageResource(R.mipmap.icon_default_place_list) else BitmapLoader.loadCornersIms(this,AppUtils.picUrl(order.stadiumImage),binding.imgCover,R.color.color_F4F5FA)

        // Branches on the order's own orderType, not the launch type, to fill the coach card; any
        // orderType outside 1 to 3 hides the after-sale entry.
        when(order.orderType) {
            1 -> {

                if (order.coverImg.isNullOrBlank()) binding.imgCover1.setImageResource(R.mipmap.icon_order_default_head) else BitmapLoader.loadCornersIms(this,AppUtils.picUrl(order.coverImg),binding.imgCover1,R.color.color_F4F5FA)

                binding.tvTeacherName.text = order.coachName


                binding.tvTeacherDescribe.text = order.courseName
            }
            2 -> {


                // When the coach name fails validation, the card shows a fixed placeholder name
                // and the default avatar instead of loading coverImg.
                val checkResult = ValidationUtils.valid(order.coachName)

                binding.tvTeacherName.text = if(checkResult) order.coachName else "随机教练"

                if (checkResult) {
                    BitmapLoader.loadCornersIms(this,AppUtils.picUrl(order.coverImg),binding.imgCover1,R.color.color_F4F5FA)
                } else binding.imgCover1.setImageResource(R.mipmap.icon_order_default_head)

            }
            3 -> {
                // For orderType 3 the card is hidden for statuses 10 and 70. It shows the assigned
                // coach for statuses 11 and 20, and a placeholder card for every other status.
                if(order.orderStatus == 10 || order.orderStatus == 70) {
                    binding.clTeacher.visibility = View.GONE
                }

                if (order.orderStatus == 20 || order.orderStatus == 11) {
                    binding.tvTeacherName.text = order.coachName
                    BitmapLoader.loadCornersIms(this,AppUtils.picUrl(order.coverImg),binding.imgCover1,R.color.color_F4F5FA)
                    binding.tvTeacherDescribe.text = "身份:"+SportUtils.changeValueSex(order.gender)
                } else {
                    binding.tvTeacherName.text = "球友盲盒"
                    binding.imgCover1.setImageResource(R.mipmap.icon_belind_1)
                    binding.tvTeacherDescribe.text = "由于您未指定教练/助教,本次订单由系统为您匹配1位最佳球友"
                }

                binding.tvTeacherPrice.visibility = View.GONE
            }
            else -> {
                binding.llAfterSale.setVisibility(View.GONE)
            }
        }



        // Status 0 starts the countdown and, unless type is 4, shows the cancel/pay bar. Status 11
        // renders scanCode as a 52dp black QR code unless type is 1. Statuses 70 and 71 show
        // tvOneOrder.
        when(order.orderStatus) {
            0 -> {
                countDown(order,binding.tvOk)
                if(type != 4) {
                    binding.llOrderCancelOrPay.visibility = View.VISIBLE
                }
            }
            11 -> {
                if (type != 1) {
                    val codeBitmap: Bitmap = QRCodeEncoder.syncEncodeQRCode(
                        order.scanCode,
                        DensityUtils.dip2px(52f),
                        Color.BLACK
                    )
                    binding.imgScan.setImageBitmap(codeBitmap)

                    binding.clScan.  visibility = View.VISIBLE
                }
            }
            20 -> {
                binding.llComment.visibility = View.GONE
            }
            70 -> {
                binding.tvOneOrder.visibility = View.VISIBLE
            }
            71 -> {
                binding.tvOneOrder.visibility = View.VISIBLE
            }
        }

        binding.tvStatueDescribe.text =  if(type == 4) {
            if(order.activityStatus == 0) "别迟到哦~" else "活动已结束~"
        } else  order.orderDesc

        // Type 4 always shows the pay time; other types hide it for the unpaid-label statuses 0,
        // 70 and 71.
        binding.tvOrderPayTime.visibility = if(type == 4 ) View.VISIBLE  else if(order.orderStatus == 0 || order.orderStatus == 71 || order.orderStatus == 70 ) View.GONE else View.VISIBLE

    }



    override fun initData(savedInstanceState: Bundle?) {
        // Picks the endpoint by type; both success paths end in setData.
        if (type == 4) fetchActivityOrderDetail() else getData()
    }


    /**
     * Starts true, so the first toggle click flips it to false and collapses the panels; each
     * later click alternates.
     */
    private var mIsShowOrderPriceDetail = true

    /**
     * Rotates the arrow to 180 when expanded and 0 when collapsed. Prices are rewritten only when
     * expanding, falling back to 0.00 if the order or the field is null.
     */
    private fun showOrderPriceDetail() {
        binding.ivArrow.rotation = if (mIsShowOrderPriceDetail) 180f else 0f

        if (mIsShowOrderPriceDetail) {
            binding.tvVenuePrice.text = "¥ ${order?.venuePrice ?: "0.00"}"
            binding.tvCoachPrice.text = "¥ ${order?.coachPrice ?: "0.00"}"
        }
        binding.llPriceDetail.visibility = if (mIsShowOrderPriceDetail) View.VISIBLE else View.GONE
    }

    /**
     * Same toggle pattern applied to the estimated-income panel, which type 1 uses.
     */
    private fun showServicePriceDetail() {
        binding.ivArrow.rotation = if (mIsShowOrderPriceDetail) 180f else 0f

        if (mIsShowOrderPriceDetail) {
            binding.tvOrderPrice.text = "¥ ${order?.orderPrice ?: "0.00"}"
            binding.tvServicePercent.text = "服务费 ${order?.coachRatio}"
            binding.tvServicePrice.text = "¥ ${order?.coachRealPrice ?: "0.00"}"
        }
        binding.llEstimateIncome.visibility = if (mIsShowOrderPriceDetail) View.VISIBLE else View.GONE
    }


    /**
     * Same toggle pattern for the refund panel, used by type 2 in status 34; both refund fields
     * show the order price.
     */
    private fun showRefundDetail() {
        binding.ivArrow.rotation = if (mIsShowOrderPriceDetail) 180f else 0f

        if (mIsShowOrderPriceDetail) {
            binding.tvRefundMoney.text = "¥ ${order?.orderPrice ?: "0.00"}"
            binding.tvRefundCoupon.text = "¥ ${order?.orderPrice ?: "0.00"}"
        }
        binding.llPriceRefund.visibility = if (mIsShowOrderPriceDetail) View.VISIBLE else View.GONE
    }


    override fun onClick(view: View) {

        when (view) {

            // Opens driving navigation to the stored coordinates, labelled with the stadium name;
            // nothing happens before the order loads.
            binding.imgDh -> {

                order?.let {

                    val lat = it.latitude.toDouble()
                    val lng = it.longitude.toDouble()

                    MapNavigator.startNavigation(this, lat, lng, it.stadiumName?:"", "", MapNavigator.TransportMode.DRIVING)
                }
            }

            binding.llPayMoney ,binding.ivArrow -> {



                // Shadows the field with a non-null local and exits before the flag flips when no
                // order is loaded yet.
                val order = order ?: return

                // The flag flips before drawing, so every show method below renders the new state.
                mIsShowOrderPriceDetail = !mIsShowOrderPriceDetail

                when(type) {
                    1 -> showServicePriceDetail()
                    2 -> if(order.orderStatus == 34) showRefundDetail() else showOrderPriceDetail()

                }

                // Runs after the type-specific panel for every type, so the order price panel
                // follows the same flag too.
                showOrderPriceDetail()
            }


            binding.tvCancel -> {

                // On success this reloads through getData, the order-detail endpoint, whatever the
                // launch type. A failure shows the server message only when it is non-null.
                SportNetApi.cancelOrder(orderId,object : ResultCallback<Any?> {
                    override fun onSuccess(data: Any?) {
                        getData()
                        toast("订单取消成功!")
                    }

                    override fun onFailure(errorCode: Int, errorDesc: String?) {
                        errorDesc?.let { toast(it) }
                    }

                })
            }
            binding.tvOk -> {

                orderId?.let {

                    // Falls back to 0.00 when the order has not loaded, so the pay page can still
                    // open with just the id.
                    var price = order?.orderPrice ?: "0.00"

                    PageNavigator.skipToCommonPayActivity(this,it,price)

                }



            }

            binding.tvOneOrder -> {

                order ?.let {
                    // Opens the order center for this order's type, or type 1 if it is null.
                    PageNavigator.skipToOrderCenterNew(this, order?.orderType ?: 1)
                }

            }
            binding.llComment -> order?.let { PageNavigator.skipToPersonCommentNew(this, order!!) }

            binding.llAfterSale -> {
                order?.let { PageNavigator.skipToAfterSale(this, orderId, it.orderStatus) }




            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks, so the timer neither writes to this screen's views nor calls
        // getData after destruction.
        countDownTimer?.cancel()
    }

    private fun fetchActivityOrderDetail() {
        // Without an id, no request is made and the screen stays empty.
        val id = orderId ?: return
        SportNetApi.fetchActivityRegistrationById(id, object : ResponseObserver<OrderItemData>() {
            override fun onFailure(errorCode: Int, errorDesc: String) {
                CustomToast.showText(errorDesc)
            }

            override fun onSuccess(data: OrderItemData?) {
                data?.let { setData(it) }
            }
        })
    }

    /**
     * 获取订单详情
     */
    fun getData() {
        SportNetApi.orderDetail(orderId, object : ResultCallback<Any?> {
            override fun onSuccess(data: Any?) {


                // The callback is typed Any?, so the payload is cast to the order type; null data
                // leaves the screen unchanged.
                val item  =  data as OrderItemData?

                item?.let { setData(it) }
            }

            override fun onFailure(errorCode: Int, errorDesc: String?) {
                CustomToast.showText(errorDesc ?: "")

            }
        })
    }
}
