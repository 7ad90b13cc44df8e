/*
 * Shows the app's pop-up dialogs on top of the current activity through the DialogPlus library,
 * and keeps a first-in, first-out queue of pending DialogBean requests. Each dialog builder goes
 * through showCustomDialog, which inflates a layout and shows it with the requested gravity, side
 * margins, overlay and outside-cancel rule. It then returns the inflated root so the caller can
 * fill in and wire its views after the dialog is already on screen. Results reach callers through
 * StringSuccessListener, IntSuccessListener, ResultListener or plain lambdas, usually as a fixed
 * string or number per button. A dialog counts as showing while the DialogPlus outer container is
 * a child of the current activity's content frame. dismissDialog removes that container by hand,
 * and it and many dismiss listeners then call showNextDialog to take the next queued request.
 */
package com.sellario.library.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnClickListener
import com.orhanobut.dialogplus.OnDismissListener
import com.orhanobut.dialogplus.ViewHolder
import com.sellario.library.ColorIds
import com.sellario.library.DrawableRes
import com.sellario.library.LayoutRes
import com.sellario.library.ShapeDrawables
import com.sellario.library.ViewIds
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.adapter.HomeMenuAdapter
import com.sellario.library.dialog.adapter.ReleaseAdapter
import com.sellario.library.dialog.adapter.SelectableTextAdapter
import com.sellario.library.dialog.adapter.ShareAdapter
import com.sellario.library.dialog.adapter.SportAdapter
import com.sellario.library.dialog.adapter.TeacherAdapter
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.DialogBean
import com.sellario.library.model.HomeMenuBean
import com.sellario.library.model.LabelData
import com.sellario.library.model.LoginState
import com.sellario.library.model.MedalItemModel
import com.sellario.library.model.ReleaseBean
import com.sellario.library.model.ServerData
import com.sellario.library.model.ShareData
import com.sellario.library.model.SportBean
import com.sellario.library.model.TeacherData
import com.sellario.library.net.IntSuccessListener
import com.sellario.library.net.ResultListener
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.ActivityStackManager
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.DateHelper
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.TextStyleUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.TextLeftRightView
import com.sellario.library.view.bitmap.BitmapLoader
import com.sellario.library.view.recycleview.WrapRecyclerView
import com.sellario.library.view.tab.MyTabLayout
import com.sellario.library.view.viewpager.MyViewPager
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import pager.OrderPagerAdapter

/**
 * 类说明：弹窗的管理类
 */
object DialogManager {

    /**
     * Pending dialog requests in arrival order: addDialogBean appends at the end and
     * showNextDialog takes from index 0. The list is created on first use.
     */
    private val dialogCache by lazy { ArrayList<DialogBean>() }

    ///////////////////////////////////////////////////////////////////////////
    // 私有方法
    //
    private fun isShowing(): Boolean {
        // Starts as false so that any exception thrown while looking up views also reports "not
        // showing".
        var isShowing = false
        try {
            // With no current activity nothing can be on screen, so the answer is false.
            val activity = ActivityStackManager.getInstance().currentActivity() ?: return false
            val dialogPlusContainer = activity.findViewById<View>(ViewIds.dialogplus_outmost_container) ?: return false
            val decorView = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            // findViewById searches all descendants, but indexOfChild gives -1 unless the
            // container is a direct child of the content frame, so only a container attached there
            // counts as showing.
            val index = decorView.indexOfChild(dialogPlusContainer)
            isShowing = (index >= 0)
        } catch (e: Exception) {
        }
        return isShowing
    }

    /**
     * Shared builder for every dialog here. It returns null only when context is null, and
     * otherwise returns the inflated root after show(). paddingDip becomes the left and right
     * margin, with top and bottom at 0; for example, 0f gives an edge-to-edge sheet and the
     * default 32f leaves 32 dp on each side.
     */
    private fun showCustomDialog(
        context: Context?,
        resId: Int,
        clickListener: (OnClickListener?),
        dismissListener: (OnDismissListener?),
        isOutCancel: Boolean = true,
        gravity: Int = Gravity.CENTER,
        paddingDip: Float = 32f,
        overlayBackgroundResource: Int = ColorIds.dialog_custom_bg_color,
    ): View? {
        context ?: return null
        // Inflated without a parent, so the root's own layout params are not applied; DialogPlus
        // places the view through the holder.
        val rootView = LayoutInflater.from(context).inflate(resId, null)
        val holder = ViewHolder(rootView)
        // A gravity of zero or below falls back to centred; every Gravity constant passed in by
        // the callers here is positive.
        val gravityFinal = if (gravity <= 0) Gravity.CENTER else gravity
        DialogPlus
            .newDialog(context)
            .setContentHolder(holder)
            .setMargin(DensityUtils.dip2px(paddingDip), 0, DensityUtils.dip2px(paddingDip), 0)
            .setOverlayBackgroundResource(overlayBackgroundResource)
            .setContentBackgroundResource(ColorIds.transparent)
            .setCancelable(isOutCancel)
            .setGravity(gravityFinal)
            .setOnDismissListener { dialog -> dismissListener?.onDismiss(dialog) }
            .setOnClickListener(clickListener)
            .create()
            .show()
        return rootView
    }

    /**
     * Takes the oldest request only when no DialogPlus container is attached and the queue is not
     * empty; otherwise the queue is left as is for a later call.
     */
    private fun showNextDialog() {
        if (false == isShowing() && dialogCache.size > 0) {
            val dialogBean = dialogCache[0]
            // Removed before branching so a later call cannot take the same request twice.
            dialogCache.removeAt(0)
            when (dialogBean.dialogType) {
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 公有方法
    //
    fun addDialogBean(dialogBean: DialogBean) {
        // Appended first, so a request arriving while another dialog is up stays queued until some
        // dismiss path calls showNextDialog.
        dialogCache.add(dialogBean)
        showNextDialog()
    }

    /**
     * description：申请失败
     */
    fun applyFailDialog(context: Context, describe: String?) {
        // Bottom sheet with no side margin that can be cancelled from outside; its dismiss
        // listener is empty, so closing it does not take the next request.
        val resId = LayoutRes.dialog_apply_fail
        showCustomDialog(context, resId, { dialog: DialogPlus, v: View ->
            if (v.id == ViewIds.imgCancel) {
                dialog.dismiss()
            }
        }, { }, true, Gravity.BOTTOM, 0f)?.apply {
            val tvDescribe = findViewById<TextView>(ViewIds.tvDescribe)
            // The layout's own text stays when describe fails ValidationUtils.valid, for example
            // when it is null.
            if (ValidationUtils.valid(describe)) {
                tvDescribe.text = describe
            }
        }
    }

    /**
     * description：选择类型
     */
    fun chooseOneDialog(context: Context, list: List<String>, listen: StringSuccessListener, value: String? = "") {
        // Returns before building anything, because the confirm click indexes list with the picked
        // position.
        if (list.isEmpty()) {
            return
        }

        // 初始化
        val pickerLayoutManager = PickerLayoutManager.Builder(context)
            .setMaxItem(3)
            .build()

        // 显示
        val resId = LayoutRes.dialog_choose_one
        showCustomDialog(context, resId, { dialog, v ->
            if (v.id == ViewIds.tvLogin) {
                // The picked position is read at click time, so the result is the row the picker
                // settled on, not the initial value.
                listen.onSuccess(list[pickerLayoutManager.pickedPosition])
                dialog.dismiss()
            }
        }, {
            showNextDialog()
        }, true, Gravity.BOTTOM, 0f)?.apply {
            val recycleView = findViewById<RecyclerView>(ViewIds.yg_ryv)
            val adapter = SelectableTextAdapter(context, LayoutRes.picker_item, list)
            recycleView.layoutManager = pickerLayoutManager
            recycleView.adapter = adapter
            // Keeps the adapter's highlight in step with the row the picker lands on while
            // scrolling.
            pickerLayoutManager.setOnPickerListener { _, position -> adapter.setSelectedPosition(position) }

            val selectedIndex = AppUtils.getPositionById(value, list)
            // A -1 result leaves the picker at its first row. Any other index, such as 1,
            // highlights that row and scrolls it into view before the user touches anything.
            if (selectedIndex != -1) {
                adapter.setSelectedPosition(selectedIndex)
                recycleView.scrollToPosition(selectedIndex)
            }
        }
    }

    /**
     * description：选择类型--取消/保存
     */
    fun chooseOneNewDialog(context: Context, list: List<String>, listen: StringSuccessListener, value: String? = "") {
        // 初始化
        val pickerLayoutManager = PickerLayoutManager.Builder(context)
            .setMaxItem(3)
            .build()

        // 显示
        val resId = LayoutRes.dialog_choose_one_new
        // Same picker as chooseOneDialog, but with separate buttons: tvCancel closes without
        // calling listen and tvOk reports the picked item.
        showCustomDialog(context, resId, { dialog, v ->
            if (v.id == ViewIds.tvCancel) {
                dialog.dismiss()
            } else if (v.id == ViewIds.tvOk) {
                listen.onSuccess(list[pickerLayoutManager.pickedPosition])
                dialog.dismiss()
            }
        }, {
            showNextDialog()
        }, true, Gravity.BOTTOM, 0f)?.apply {
            val recycleView = findViewById<RecyclerView>(ViewIds.yg_ryv)
            val adapter = SelectableTextAdapter(context, LayoutRes.picker_item, list)
            recycleView.layoutManager = pickerLayoutManager
            recycleView.adapter = adapter
            pickerLayoutManager.setOnPickerListener { _, position -> adapter.setSelectedPosition(position) }

            val selectedIndex = AppUtils.getPositionById(value, list)
            if (selectedIndex != -1) {
                adapter.setSelectedPosition(selectedIndex)
                recycleView.scrollToPosition(selectedIndex)
            }
        }
    }

    /**
     * description：性别
     */
    fun chooseSexDialog(context: Context, listen: StringSuccessListener, isOutCancel: Boolean = true) {
        val resId = LayoutRes.dialog_choose_sex
        // tvPhoto reports "1", tvCamera reports "2" and tvCancel closes without a result. The
        // dismiss listener is empty, so this dialog does not take the next queued request.
        showCustomDialog(context, resId, { dialog: DialogPlus, v: View? ->
            if (v!!.id == ViewIds.tvCancel) {
                dialog.dismiss()
            } else if (v.id == ViewIds.tvPhoto) {
                listen.onSuccess("1")
                dialog.dismiss()
            } else if (v.id == ViewIds.tvCamera) {
                listen.onSuccess("2")
                dialog.dismiss()
            }
        }, { }, isOutCancel, Gravity.BOTTOM, 0f)
    }

    /**
     * Variant without a cancel button: only tvPhoto ("1") and tvCamera ("2") answer, so closing
     * otherwise depends on isOutCancel allowing a tap outside.
     */
    fun chooseYesOrNoDialog(context: Context, listen: StringSuccessListener, isOutCancel: Boolean = true) {
        val resId = LayoutRes.dialog_choose_yes_no
        showCustomDialog(context, resId, { dialog: DialogPlus, v: View? ->
            if (v!!.id == ViewIds.tvPhoto) {
                listen.onSuccess("1")
                dialog.dismiss()
            } else if (v.id == ViewIds.tvCamera) {
                listen.onSuccess("2")
                dialog.dismiss()
            }
        }, { }, isOutCancel, Gravity.BOTTOM, 0f)
    }

    /**
     * description：移除弹窗视图
     */
    fun dismissDialog(context: Context?) {
        // Any exception from the lookup or removal is caught and ignored, and in that case
        // showNextDialog is not reached.
        try {
            // A context that is not an Activity, such as an application context, falls back to the
            // activity at the top of ActivityStackManager's stack.
            val activity: Activity? = if (context is Activity) context else ActivityStackManager.getInstance().currentActivity()
            val view: View? = activity?.findViewById(ViewIds.dialogplus_outmost_container)
            if (view != null) {
                val content = activity!!.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                // The container view is removed from the content frame directly, because this
                // object keeps no reference to the DialogPlus instance.
                content.removeView(view)
            }
            // Runs even when no container was found, so a call here also works as a plain trigger
            // for the next queued dialog.
            showNextDialog()
        } catch (e: Exception) {
        }
    }

    /**
     * description：组队弹窗
     */
    fun formTeamDialog(
        context: Context,
        formTeamText: String?,
        tipsText: String?,
        leftImageUrl: String?,
        rightImageUrl: String?,
        callback: () -> Unit
    ) {
        // Margin chosen so the content is about 300 dp wide: the screen width in dp less 300,
        // split between the two sides. On a 360 dp wide screen that is 60, giving 30 dp left and
        // right.
        val dialogWidth = DensityUtils.px2dip(context.resources.displayMetrics.widthPixels.toFloat()) - 300
        val resId = LayoutRes.layout_dialog_form_team
        showCustomDialog(context, resId, { dialog, v ->
            if (v.id == ViewIds.tv_detail) {
                callback()
                dialog.dismiss()
            }
        }, { }, true, Gravity.CENTER, dialogWidth / 2f)?.apply {
            // A null text keeps the layout's default wording; the same holds for formTeamText
            // below.
            tipsText?.let {
                val tvTips = findViewById<TextView>(ViewIds.tv_tips)
                tvTips.text = it
            }

            formTeamText?.let {
                val tvFormTeam = findViewById<TextView>(ViewIds.tv_form_team)
                tvFormTeam.text = it
            }

            findViewById<ImageFilterView>(ViewIds.ifv_left_friend)?.let {
                if (!leftImageUrl.isNullOrEmpty()) {
                    // The cast needs context to be an Activity whenever an image URL is given; a
                    // null or empty URL skips loading and keeps the layout's image.
                    BitmapLoader.loadCornersIms(context as Activity, leftImageUrl, it, 0)
                }
            }

            findViewById<ImageFilterView>(ViewIds.ifv_right_friend)?.let {
                if (!rightImageUrl.isNullOrEmpty()) {
                    BitmapLoader.loadCornersIms(context as Activity, rightImageUrl, it, 0)
                }
            }

            // View.setOnClickListener replaces any earlier listener on tv_detail, so this one
            // runs: callback first, then removal through dismissDialog, which can also show the
            // next queued dialog.
            findViewById<TextView>(ViewIds.tv_detail).setOnClickListener {
                callback()
                dismissDialog(context)
            }
        }
    }

    /**
     * description：筛选发布约球信息
     */
    fun homeSxDialog(context: Context, sxType: Int, listen: IntSuccessListener) {
        // 显示
        val resId = LayoutRes.dialog_home_sx
        showCustomDialog(context, resId, { dialog, v ->
            if (v.id == ViewIds.imgCancel) {
                dialog.dismiss()
            }
        }, {
            showNextDialog()
        }, true, Gravity.TOP, 0f)?.apply {
            // Top-anchored sheet whose radio group both shows the current filter and reports a new
            // one.
            val rg = findViewById<RadioGroup>(ViewIds.rg)

            // Preselection: 0 checks rbZj, 1 rbTeacher, 2 rbFriend and 3 rbAll; any other value
            // leaves no button checked.
            when (sxType) {
                0 -> {
                    rg.check(ViewIds.rbZj)
                }
                // 老师
                1 -> {
                    rg.check(ViewIds.rbTeacher)
                }
                // 仅好友
                2 -> {
                    rg.check(ViewIds.rbFriend)
                }
                // 不限
                3 -> {
                    rg.check(ViewIds.rbAll)
                }
            }

            // Registered after the preselection, so the check() above does not fire the callback.
            // Tapping the button that is already checked changes nothing and so reports nothing.
            rg.setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    ViewIds.rbAll -> {
                        // Each button reports the same number used for its preselection, then
                        // removes the dialog.
                        listen.onSuccess(3)
                        dismissDialog(context)
                    }
                    ViewIds.rbTeacher -> {
                        listen.onSuccess(1)
                        dismissDialog(context)
                    }
                    ViewIds.rbZj -> {
                        listen.onSuccess(0)
                        dismissDialog(context)
                    }
                    ViewIds.rbFriend -> {
                        listen.onSuccess(2)
                        dismissDialog(context)
                    }
                }
            }
        }
    }

    /**
     * description：用户初始化
     */
    fun initializedDialog(context: Context, listen: StringSuccessListener) {
        // 显示
        val resId = LayoutRes.dialog_user_initialized
        // Cancel reports "refuse" and confirm reports "ok", each after dismiss. With a null
        // dismiss listener and default arguments, this dialog is centred, cancelable from outside,
        // has 32 dp side margins and does not take the next queued request.
        showCustomDialog(context, resId, { dialog, v ->
            if (v.id == ViewIds.tvCancel) {
                dialog.dismiss()
                listen.onSuccess("refuse")
            } else if (v.id == ViewIds.tvOk) {
                dialog.dismiss()
                listen.onSuccess("ok")
            }
        }, null)?.apply {
            val tvContent = findViewById<AppCompatTextView>(ViewIds.tvContent)
            // Phrases, colours and click listeners are passed as parallel arrays, one entry per
            // linked phrase.
            val textList = arrayOf("《用户协议》", "《隐私政策》")
            val colorList = intArrayOf(ColorIds.c_226e4b, ColorIds.c_226e4b)
            // The links report their own fixed strings through the same listen that receives "ok"
            // and "refuse", so callers tell the results apart by value.
            val clickListener = arrayOf(
                View.OnClickListener { listen.onSuccess("服务协议") },
                View.OnClickListener { listen.onSuccess("隐私政策") },
            )
            TextStyleUtils.setClickableText(
                context, tvContent,
                "请您充分阅读、理解并接受《用户协议》和《隐私政策》.如您同意我们的政策内容,请点击同意并继续使用本软件.我们会不断完善技术和安全管理,保护您的个人信息.",
                textList, colorList, clickListener
            )
        }
    }

    fun likeCountDialog(context: Context, content: String) {
        // The DialogPlus click listener does nothing; the dialog closes only through tv_confirm
        // below or a tap outside.
        showCustomDialog(context, LayoutRes.dialog_like_count, { _, _ ->

        }, null)?.apply {
            findViewById<TextView>(ViewIds.tv_content).text = content
            findViewById<TextView>(ViewIds.tv_confirm).setOnClickListener {
                dismissDialog(context)
            }
        }
    }

    /**
     * type 5 hides both the place and teacher rows, type 3 hides only the teacher row, and any
     * other value shows all rows. Null amounts show as zero with two decimals.
     */
    fun moneyDetailDialog(
        type: Int = 1, context: Context,
        price: BigDecimal?, place: BigDecimal?, teacher: BigDecimal?, coupon: BigDecimal?, total: BigDecimal?,
        immediatelyBuy: () -> Unit,
    ) {
        // 初始化
        showCustomDialog(context, LayoutRes.dialog_order_money_detail, { dialog, v ->
            if (v.id == ViewIds.tvOk) {
                dialog.dismiss()
            }
        }, null, true, Gravity.BOTTOM, 0f)?.apply {
            val tvPrice = findViewById<TextLeftRightView>(ViewIds.tvPrice)
            val tvPlace = findViewById<TextLeftRightView>(ViewIds.tvPlace)
            val tvTeacher = findViewById<TextLeftRightView>(ViewIds.tvTeacher)
            val tvCoupon = findViewById<TextLeftRightView>(ViewIds.tvCoupon)
            val tvAll = findViewById<TextLeftRightView>(ViewIds.tvAll)
            val tvOk = findViewById<TextView>(ViewIds.tvOk)

            // BigDecimal.toString keeps the value's own scale, so 12.5 renders as "¥ 12.5" while
            // null renders as "¥ 0.00".
            val priceText = "¥ ${price ?: BigDecimal("0.00")}"
            tvPrice.setDescribe(priceText)

            val placeText = "¥ ${place ?: BigDecimal("0.00")}"
            tvPlace.setDescribe(placeText)

            val teacherText = "¥ ${teacher ?: BigDecimal("0.00")}"
            tvTeacher.setDescribe(teacherText)

            // The coupon row carries a leading minus sign. The total further down is shown as
            // passed in and is not computed from these rows.
            val couponText = "-¥ ${coupon ?: BigDecimal("0.00")}"
            tvCoupon.setDescribe(couponText);

            // 是否显示场地费用
            val placeVisibility = when (type) {
                5 -> View.GONE
                else -> View.VISIBLE
            }
            tvPlace.setVisibility(placeVisibility)

            // 是否显示老师费用
            val teacherVisibility = when (type) {
                3, 5 -> View.GONE
                else -> View.VISIBLE
            }
            tvTeacher.setVisibility(teacherVisibility)

            val allText = "¥ ${total ?: BigDecimal("0.00")}"
            tvAll.setDescribe(allText)

            // Replaces the dismiss-only listener from the DialogPlus setup on this view:
            // immediatelyBuy runs first, then the view is removed and the next queued dialog may
            // show.
            tvOk.setOnClickListener {
                // 立即购买
                immediatelyBuy()
                dismissDialog(context)
            }
        }
    }

    /**
     * Defaults to centred and not cancelable from outside. Null or empty texts keep the layout's
     * wording, and dismissal takes the next queued request.
     */
    fun okDialog(
        context: Context,
        listen: StringSuccessListener, isOutCancel: Boolean = false,
        okText: String? = "", title: String? = "", content: String? = "", contentColor: Int = 0,
    ) {
        // 显示弹窗
        val resId = LayoutRes.dialog_qd_success
        showCustomDialog(context, resId, { dialog, v ->
            if (v.id == ViewIds.tvLogin) {
                listen.onSuccess("ok")
                dialog.dismiss()
            }
        }, {
            showNextDialog()
        }, isOutCancel)?.apply {
            val tvOk = findViewById<TextView>(ViewIds.tvLogin)
            if (ValidationUtils.valid(okText)) {
                tvOk.text = okText
            }

            val tvTitle = findViewById<TextView>(ViewIds.tvTitle)
            if (ValidationUtils.valid(title)) {
                tvTitle.text = title
            }

            val tvContent = findViewById<TextView>(ViewIds.tvContent)
            if (ValidationUtils.valid(content)) {
                tvContent.text = content
            }

            // contentColor is a colour value passed straight to setTextColor, not a resource id; 0
            // keeps the layout's colour.
            if (contentColor != 0) {
                tvContent.setTextColor(contentColor)
            }
        }
    }

    /**
     * Reports "cancel" or "ok" before dismissing. A title failing ValidationUtils.valid hides the
     * title view, while the ok and cancel labels only replace the layout text when valid.
     */
    fun okOrCancelDialog(
        context: Context,
        title: String?, content: String, listen: StringSuccessListener,
        ok: String? = null, cancel: String? = null,
        isOutCancel: Boolean = false,
    ) {
        // 显示弹窗
        val resId = LayoutRes.dialog_ok_cancel
        showCustomDialog(context, resId, { dialog, v ->
            if (v.id == ViewIds.tv_cancel) {
                listen.onSuccess("cancel")
                dialog.dismiss()
            } else if (v.id == ViewIds.tv_ok) {
                listen.onSuccess("ok")
                dialog.dismiss()
            }
        }, {
            showNextDialog()
        }, isOutCancel)?.apply {
            val tvTitle = findViewById<TextView>(ViewIds.tv_title)
            if (ValidationUtils.valid(title)) {
                tvTitle.text = title
            } else {
                tvTitle.visibility = View.GONE
            }

            val tvContent = findViewById<TextView>(ViewIds.tv_content)
            tvContent.text = content

            val tvOk = findViewById<TextView>(ViewIds.tv_ok)
            if (ValidationUtils.valid(ok)) {
                tvOk.text = ok
            }

            val tvCancel = findViewById<TextView>(ViewIds.tv_cancel)
            if (ValidationUtils.valid(cancel)) {
                tvCancel.text = cancel
            }
        }
    }

    /**
     * description：查看代金券
     */
    fun orderCouponListDialog(
        context: AppCompatActivity,
        labelList: List<LabelData>,
        fgList: List<BaseFragment>,
    ) {
        // Fragments go into the pager adapter before the dialog exists. The adapter is built from
        // the AppCompatActivity, which is why this method takes one rather than any Context.
        val orderPagerAdapter = OrderPagerAdapter(context)
        fgList.forEach {
            orderPagerAdapter.addFragment(it)
        }

        // 显示弹窗
        showCustomDialog(
            context, LayoutRes.layout_dialog_coupon_list, { dialog, v ->
                if (v.id == ViewIds.tv_detail) {
                    dialog.dismiss()
                }
            }, {

            }, true, Gravity.BOTTOM, 0f)?.apply {
            val viewPage = findViewById<MyViewPager>(ViewIds.mViewPager)
            viewPage.adapter = orderPagerAdapter
            val tabView = findViewById<MyTabLayout>(ViewIds.mTabView)
            // Tabs come from labelList and pages from fgList, so the two lists are separate inputs
            // tied together only by the pager. The dismiss listener is empty, so this dialog does
            // not take the next queued request.
            tabView!!.setData(LayoutRes.layout_tab_layout_view_img_normal, labelList, viewPage)
        }
    }

    /**
     * description：订单状态(注意事项提示)
     */
    fun orderStateDialog(
        context: Context,
        state: Int,
        recode: Int = 0,
        minute: Int = 0,
        listen: StringSuccessListener
    ) {
        // 显示弹窗
        var countDownTimer: CountDownTimer? = null
        // Not cancelable from outside. The dismiss listener only stops the countdown, so the timer
        // cannot tick or finish after the dialog is closed through DialogPlus.
        showCustomDialog(context, LayoutRes.dialog_order_state, { dialog, v ->
            if (v.id == ViewIds.imgCancel) {
                dialog.dismiss()
            }
        }, {
            countDownTimer?.cancel()
        }, false, Gravity.BOTTOM, 0f)?.apply {
            val tvTitle = findViewById<TextView>(ViewIds.tvTitle)
            val imgIcon = findViewById<ImageView>(ViewIds.imgIcon)
            val tvDescribe = findViewById<TextView>(ViewIds.tvDescribe)
            val tvLogin = findViewById<TextView>(ViewIds.tvLogin)

            // 图标
            var IconRes = DrawableRes.icon_dialog_order_waiting
            var titleString = "平台处理中"
            var describeString = ""
            var forwardString = "去支付"
            var isSelected = false

            // 前进操作
            tvLogin.setOnClickListener {
                // forwardString is read when clicked, after the state switch below has set its
                // final value. So "ok" is reported only for selected states whose button text is
                // not the back label; states 3 to 6 leave isSelected false, and their clicks do
                // nothing.
                when {
                    tvLogin.isSelected && forwardString != "返回" -> listen.onSuccess("ok")
                }
            }

            when (state) {
                // 待支付
                1 -> {
                    forwardString = "去支付"
                    if (minute > 0) {
                        // Only state 1 with a positive minute starts a countdown. For example,
                        // minute 15 gives 60 * 15 * 1000 = 900000 ms, ticking once a second, and
                        // each tick rewrites the description with the time left as mm:ss.
                        object : CountDownTimer((60 * minute).toLong() * 1000, 1000) {
                            @SuppressLint("SetTextI18n")
                            override fun onTick(millisUntilFinished: Long) {
                                val time = DateHelper.timestampFormatString(millisUntilFinished, "mm:ss")
                                describeString = "（剩余支付时间：$time）"
                                tvDescribe.text = describeString
                            }

                            override fun onFinish() {
                                // When time runs out the view is removed through dismissDialog,
                                // which can also show the next queued dialog.
                                countDownTimer?.cancel()
                                dismissDialog(context)
                            }
                        }.also {
                            // Stored in the outer variable so the dismiss listener registered
                            // above can cancel it.
                            countDownTimer = it
                        }
                        countDownTimer?.start()
                    }
                    titleString = "订单待支付"
                    isSelected = true
                }
                // 已取消
                2 -> {
                    IconRes = DrawableRes.icon_dialog_order_cancel
                    describeString = "（用户超时未支付）"
                    forwardString = "返回"
                    titleString = "订单失败"
                    isSelected = true
                }
                // Waiting states keep the default icon and title and leave the button unselected.
                3, 4, 5 -> {
                    forwardString = "请等待…"
                }
                // 平台处理中
                6 -> {
                    forwardString = "请等待…"
                }
                // 预约成功
                7 -> {
                    IconRes = DrawableRes.icon_dialog_order_success
                    forwardString = "查看订单详情"
                    titleString = "订单成功"
                    isSelected = true
                }
                // 场地预约失败
                8, 11 -> {
                    IconRes = DrawableRes.icon_dialog_order_cancel
                    forwardString = "返回"
                    describeString = "（场地预定失败，平台已安排退款）"
                    titleString = "订单失败"
                    isSelected = true
                }
                // 无人抢单
                9 -> {
                    IconRes = DrawableRes.icon_dialog_order_cancel
                    forwardString = "返回"
                    describeString = "（无人抢单，平台已安排退款）"
                    titleString = "订单失败"
                    isSelected = true
                }
                10, 12, 13 -> {
                    IconRes = DrawableRes.icon_dialog_order_success
                    forwardString = "查看订单详情"
                    titleString = "订单结束"
                    isSelected = true
                }
                else -> {
                    // Any state not listed reuses the pending-payment title, without a countdown.
                    titleString = "订单待支付"
                    isSelected = true
                }
            }

            tvTitle.text = titleString
            imgIcon.setImageResource(IconRes)
            tvLogin.isSelected = isSelected
            // The countdown's ticks arrive later on the main looper, so for state 1 this first
            // shows an empty description until the first tick replaces it.
            tvDescribe.text = describeString
            tvLogin.text = forwardString
        }
    }

    /**
     * description：发布
     */
    fun releaseDialog(context: Context, listen: StringSuccessListener) {
        // 初始化
        val releaseBeans = ArrayList<ReleaseBean>()
        // These names are the values listen receives when an item is tapped.
        releaseBeans.add(ReleaseBean("发动态", DrawableRes.icon_release_dt))
        releaseBeans.add(ReleaseBean("发抢单", DrawableRes.icon_release_qd))
        releaseBeans.add(ReleaseBean("发盲盒", DrawableRes.icon_release_mh))

        // 显示
        val resId = LayoutRes.dialog_home_release
        showCustomDialog(context, resId, { _, _ ->

        }, {
            showNextDialog()
        }, true, Gravity.BOTTOM, 0f)?.apply {

            val recycleView = findViewById<RecyclerView>(ViewIds.yg_ryv)
            // 生成适配器，绑定数据和视图
            val dialogItemRelease = LayoutRes.dialog_item_release
            val releaseAdapter = ReleaseAdapter(context, dialogItemRelease, releaseBeans)
            // One column per item, so all three entries sit in a single row.
            recycleView.layoutManager = GridLayoutManager(context, releaseBeans.size)
            recycleView.adapter = releaseAdapter
            // The dialog is removed before the callback runs, and an item whose name is null
            // reports nothing.
            releaseAdapter.setOnItemClickListener { _, _, position ->
                dismissDialog(context)
                releaseBeans[position].name?.let { listen.onSuccess(it) }
            }
        }
    }

    /**
     * description：继续去登录用户协议两个按钮
     */
    fun serverDialog(context: Context, listen: StringSuccessListener) {
        // 显示弹窗
        val resId = LayoutRes.dialog_server_login
        // Not cancelable from outside. Reports "cancel" or "ok" after dismiss, and does not take
        // the next queued request.
        showCustomDialog(context, resId, { dialog, v ->
            if (v.id == ViewIds.tvCancel) {
                dialog.dismiss()
                listen.onSuccess("cancel")
            } else if (v.id == ViewIds.tvOk) {
                dialog.dismiss()
                listen.onSuccess("ok")
            }
        }, null, false)?.apply {
            val tvContent = findViewById<AppCompatTextView>(ViewIds.tvAgreeDescribe)
            val textList = arrayOf("《服务协议》", "《隐私政策》")
            val colorList = intArrayOf(ColorIds.c_226e4b, ColorIds.c_226e4b)
            val clickListener = arrayOf(
                View.OnClickListener {
                    // The links do not use listen. They post a CommonServer event on the default
                    // EventBus carrying a title and page address, and whichever subscriber
                    // receives it decides how to open the page.
                    EventBus.getDefault()
                        .post(BaseEventMap.CommonServer(ServerData("服务协议", "https://web.service.example/production-api/system/notice/golf/ServiceHtml ")))
                },
                View.OnClickListener {
                    EventBus.getDefault()
                        .post(BaseEventMap.CommonServer(ServerData("隐私政策", "https://web.service.example/production-api/system/notice/golf/privacyPolicyHtml")))
                },
            )
            TextStyleUtils.setClickableText(
                context, tvContent, "已阅读并同意《服务协议》和《隐私政策》", textList, colorList, clickListener
            )
        }
    }

    /**
     * description：分享
     * @param list 显示的集合
     * @param otherList 其它集合
     * @param listen 接受返回的参数
     */
    fun shareDialog(context: Context, list: List<ShareData>, otherList: List<ShareData>, listen: ResultListener<ShareData>) {
        // Returns early because list.size becomes the span count below, and GridLayoutManager
        // rejects a span count under 1.
        if (list.isEmpty()) {
            return
        }

        // 初始化
        val resId = LayoutRes.dialog_common_share
        showCustomDialog(context, resId, { dialog, v ->
            if (v.id == ViewIds.tvCancel) {
                dialog.dismiss()
            }
        }, {
            showNextDialog()
        }, true, Gravity.BOTTOM, 0f)?.apply {

            val groupOther = findViewById<Group>(ViewIds.group_other)
            val ry = findViewById<RecyclerView>(ViewIds.yg_ryv)
            val otherRy = findViewById<RecyclerView>(ViewIds.other_ryv)

            // One or two items get 20 dp of side padding so they do not sit against the edges.
            if (list.size < 3) {
                ry.setPadding(DensityUtils.dip2px(20f), 0, DensityUtils.dip2px(20f), 0)
            }

            // 生成适配器，绑定数据和视图
            val resIdTemp = LayoutRes.dialog_item_share
            ShareAdapter(context, resIdTemp, list).apply {
                // One column per item keeps the main targets in a single row.
                ry.layoutManager = GridLayoutManager(context, list.size)
                ry.adapter = this
                setOnItemClickListener { _, _, position ->
                    listen.result(list[position])
                    dismissDialog(context)
                }
            }

            // 生成适配器，绑定数据和视图
            ShareAdapter(context, resIdTemp, otherList).apply {
                // Other targets wrap in rows of five.
                otherRy.layoutManager = GridLayoutManager(context, 5)
                otherRy.adapter = this
                setOnItemClickListener { _, _, position ->
                    listen.result(otherList[position])
                    dismissDialog(context)
                }
            }

            // The whole other section is hidden only when otherList is empty; its adapter is
            // attached either way.
            if (otherList.isEmpty()) {
                groupOther.visibility = View.GONE
            }
        }
    }

    /**
     * description：运动类型
     */
    fun sportDialog(context: Context, listen: ResultListener<SportBean>) {
        // 初始化
        val sportBeans = ArrayList<SportBean>()
        // Four fixed sports with one column each; listen receives the tapped SportBean, and the
        // dialog is then removed.
        sportBeans.add(SportBean("高尔夫", DrawableRes.icon_dialog_golf))
        sportBeans.add(SportBean("网球", DrawableRes.icon_dialog_tennis))
        sportBeans.add(SportBean("潜水", DrawableRes.icon_dialog_water))
        sportBeans.add(SportBean("羽毛球", DrawableRes.icon_dialog_badminton))

        // 显示
        showCustomDialog(context, LayoutRes.dialog_sport, { _, _ ->
        }, {
            showNextDialog()
        }, true, Gravity.BOTTOM, 0f)?.apply {
            val recyclerView = findViewById<RecyclerView>(ViewIds.yg_ryv)

            // 生成适配器，绑定数据和视图
            val resIdTemp = LayoutRes.dialog_item_sport
            val sportAdapter = SportAdapter(context, resIdTemp, sportBeans)
            recyclerView.layoutManager = GridLayoutManager(context, sportBeans.size)
            recyclerView.adapter = sportAdapter
            sportAdapter.setOnItemClickListener { _, _, position ->
                listen.result(sportBeans[position])
                dismissDialog(context)
            }
        }
    }

    fun sportNewDialog(context: Context, sport: String?, listen: ResultListener<HomeMenuBean>) {
        // 初始化
        val sportBeans = ArrayList<HomeMenuBean>()
        // An item is marked selected when its name equals sport, so a null or unknown sport
        // selects nothing. Both icons come from AppUtils for each name.
        CommonData.sportTypeList.forEach { value ->
            sportBeans.add(
                HomeMenuBean(
                    name = value,
                    isSelected = sport == value,
                    imgNormal = AppUtils.getSportEditNormal(value),
                    imgSelected = AppUtils.getSportEditSelected(value),
                )
            )
        }

        // 显示
        showCustomDialog(context, LayoutRes.dialog_sport_new, { _, _ ->

        }, {
            showNextDialog()
        }, true, Gravity.BOTTOM, 0f)?.apply {
            val recyclerView = findViewById<RecyclerView>(ViewIds.yg_ryv)
            val menuAdapter = HomeMenuAdapter(context, LayoutRes.layout_item_info_edit_sport, sportBeans)
            // Five items per row; tapping reports the HomeMenuBean and removes the dialog.
            recyclerView.layoutManager = GridLayoutManager(context, 5)
            recyclerView.adapter = menuAdapter
            menuAdapter.setOnItemClickListener { _, view, position ->
                listen.result(sportBeans[position])
                dismissDialog(context)
            }
        }
    }

    /**
     * description：拍照方式
     */
    fun takePhoneDialog(
        context: Context,
        listen: StringSuccessListener, isOutCancel: Boolean = true,
        s1: String? = null, s2: String? = null,
    ) {
        // 显示
        val resId = LayoutRes.dialog_take_phone
        // tvPhoto reports "1", tvCamera reports "2" and tvCancel closes without a result; there is
        // no dismiss listener.
        showCustomDialog(context, resId, { dialog, v ->
            if (v!!.id == ViewIds.tvCancel) {
                dialog.dismiss()
            } else if (v.id == ViewIds.tvPhoto) {
                listen.onSuccess("1")
                dialog.dismiss()
            } else if (v.id == ViewIds.tvCamera) {
                listen.onSuccess("2")
                dialog.dismiss()
            }
        }, null, isOutCancel, Gravity.BOTTOM, 0f)?.apply {

            val tvPhoto = findViewById<TextView>(ViewIds.tvPhoto)
            // s1 and s2 only relabel the buttons; the reported codes stay "1" and "2".
            if (ValidationUtils.valid(s1)) {
                tvPhoto.text = s1
            }

            val tvCamera = findViewById<TextView>(ViewIds.tvCamera)
            if (ValidationUtils.valid(s2)) {
                tvCamera.text = s2
            }
        }
    }

    fun teacherCourseDialog(context: Context, teacherData: TeacherData?, listen: StringSuccessListener) {
        val resId = LayoutRes.dialog_order_teacher_course
        // The DialogPlus click listener does nothing; choosing happens through the adapter's own
        // click callback.
        showCustomDialog(context, resId, { _, _ ->
        }, null, true, Gravity.BOTTOM, 0f)?.apply {
            val wry = findViewById<WrapRecyclerView>(ViewIds.wry)
            val teacherList = ArrayList<TeacherData>()
            // A null teacherData leaves the list empty, so nothing can be chosen.
            teacherData?.let { teacherList.add(it) }
            val mAdapter = TeacherAdapter(context, LayoutRes.dialog_item_home_teacher, teacherList)
            val mLayoutManager = LinearLayoutManager(context)
            wry?.layoutManager = mLayoutManager
            wry?.adapter = mAdapter
            wry?.itemAnimator = null
            mAdapter.setOnClick { data ->
                CommonData.saveTeacherInfo(data)
                EventBus.getDefault().post(BaseEventMap.CommonLoginState(LoginState(3, 0)))
                listen.onSuccess("ok")
                dismissDialog(context)
            }

        }
    }

    /**
     * Every click DialogPlus delivers from the content closes the dialog because v is never
     * checked. The dialog uses the black85 overlay with the default 32 dp margins, and dismissal
     * takes the next queued request.
     */
    fun xzDialog(context: Context, data: MedalItemModel, userId: String, callback: (() -> Unit)?) {
        // 显示
        showCustomDialog(
            context, LayoutRes.dialog_person_xz, { dialog, v ->
                dialog.dismiss()
            }, { showNextDialog() },
            true, Gravity.CENTER, overlayBackgroundResource = ColorIds.black85
        )?.apply {
            val tvTitle = findViewById<TextView>(ViewIds.tvTitle)
            val imgIcon = findViewById<ImageView>(ViewIds.imgIcon)
            val tvDescribe = findViewById<TextView>(ViewIds.tvDescribe)
            val tvDate = findViewById<TextView>(ViewIds.tv_get_date)

            val tvWear = findViewById<TextView>(ViewIds.tv_wear)
            // The wear button appears only for the user's own medals. It is enabled only when the
            // medal is obtained (getFlag true) and not already worn (wearFlag not 1); an obtained
            // medal with wearFlag 1 shows as already worn.
            if (AppUtils.isSelf(userId)) {
                tvWear.visibility = View.VISIBLE
                if (data.getFlag == true) {
                    // 1：穿戴中
                    if (data.wearFlag == 1) {
                        tvWear.text = "已佩戴"
                        tvWear.isEnabled = false
                        tvWear.setBackgroundResource(ShapeDrawables.shape_777d8b_25)
                    } else {
                        tvWear.text = "佩戴勋章"
                        tvWear.isEnabled = true
                        tvWear.setBackgroundResource(ShapeDrawables.shape_226e4b_25)
                    }
                } else {
                    tvWear.isEnabled = false
                    tvWear.setBackgroundResource(ShapeDrawables.shape_777d8b_25)
                }
            } else {
                tvWear.isEnabled = false
                tvWear.visibility = View.GONE
            }

            // The obtained date is formatted from createTime only when getFlag is true; otherwise
            // a not-yet-obtained text is shown.
            if (data.getFlag == true) {
                val dateString = DateHelper.stringFormatString(data.createTime, newFormat = "yyyy年MM月dd日")
                tvDate.text = dateString
            } else {
                tvDate.text = "暂未获得"
            }

            // callback runs only while tvWear is enabled, since a disabled view does not deliver
            // clicks.
            tvWear.setOnClickListener {
                callback?.invoke()
            }

            tvTitle.text = data.name
            // The cast needs an Activity context. The colour id is passed through as the loader's
            // last argument.
            BitmapLoader.loadCornersIms(context as Activity, data.imageUrl, imgIcon, ColorIds.color_F4F5FA)
            tvDescribe.text = data.conditionDescription
        }
    }
}
