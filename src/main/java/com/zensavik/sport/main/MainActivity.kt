/*
 * Runs the home screen: a map, a paged list of users for the selected sport, a horizontal sport
 * menu and buttons that open dialogs or other screens. initView wires the list, the menu and the
 * clicks, and initData starts the map and location and issues the first sport-type, list and
 * notice requests. List state lives in mPage, mList and sxType. getListData builds each request
 * from them and inputData applies the reply, while refresh, load-more, the menu, the filter dialog
 * and several events all lead into getListData. Login-gated actions go through checkLogin, whose
 * asynchronous result comes back as a login-state event handled in eventData.
 */
package com.zensavik.sport.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ClickListenerHost
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityMainBinding
import com.zensavik.sport.main.dialogs.ReleaseOrderDialog
import com.zensavik.sport.main.dialogs.onkeyLogin.OneKeyAuthPageConfigurator
import com.zensavik.sport.main.home.adapter.HomeAdapter
import com.zensavik.sport.main.home.adapter.HomeMenuAdapter
import com.zensavik.sport.main.order.OrderCenterNewActivity
import com.zensavik.sport.main.order.TeacherHallActivity
import com.zensavik.sport.main.person.PersonCenterNewActivity
import com.zensavik.sport.main.person.message.MessageBoxListActivity
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogManager
import com.sellario.library.dialog.HomeMenuDialog
import com.sellario.library.dialog.HomePlaceDialog
import com.sellario.library.dialog.HomeTeacherDialog
import com.sellario.library.dialog.LocationDialog
import com.sellario.library.dialog.login.PhoneLoginDialog
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.HomeData
import com.sellario.library.model.HomeMenuBean
import com.sellario.library.model.HomeRequest
import com.sellario.library.model.LoginState
import com.sellario.library.model.NoticeCountBean
import com.sellario.library.model.UserBaseData
import com.sellario.library.net.IntSuccessListener
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.MapUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.CustomToast
import org.greenrobot.eventbus.EventBus

/**
 * 首页：地图 + 悬浮按钮，底部为用户列表，顶部为运动切换菜单
 */
class MainActivity : BaseActivity(), ClickListenerHost, OnRefreshLoadMoreListener {

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }

    /**
     * Lazy, so the layout is inflated once on first use and every member below shares that one
     * view tree.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    override fun setConView() = binding

    override fun isRegisterBus() = true

    /**
     * Next page to request. getListData resets it to 1 for a refresh, and inputData increments it
     * only when a non-empty page arrives. After a first page of 20 rows it is 2, so a load-more
     * asks for page 2.
     */
    private var mPage = 1
    /**
     * Page size sent with each request. inputData compares it with the returned count to decide
     * whether more pages may exist.
     */
    private val limit = 20

    /**
     * homeSxDialog code: 0 助教, 1 老师, 2 仅好友, 3 不限
     */
    private var sxType = 3
    /**
     * Passed to the adapter and indexed by the item click handler, so adapter positions must line
     * up with this list. inputData only clears it and appends to it.
     */
    private val mList = ArrayList<HomeData>()
    private val mAdapter by lazy { HomeAdapter(this, R.layout.layout_item_home, mList) }
    private val menuList = ArrayList<HomeMenuBean>()
    private val menuAdapter by lazy { HomeMenuAdapter(this, R.layout.layout_item_home_menu, menuList) }

    private var mAuthHelper: PhoneNumberAuthHelper? = null

    override fun initView() {
        binding.wry.layoutManager = LinearLayoutManager(this)
        binding.wry.adapter = mAdapter
        binding.wry.itemAnimator = null
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            PageNavigator.skipToPersonDetail(this, mList[position].userId, false, AppUtils.getSportType())
        }

        binding.wryMenu.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.wryMenu.adapter = menuAdapter
        menuAdapter.setOnItemChildClickListener { _, _, position ->
            val name = menuList[position].name ?: return@setOnItemChildClickListener
            // A null name has already returned above, so the sport type only ever changes to a
            // real menu entry. Every entry is then re-flagged so only entries with this name are
            // selected, the strip closes, and the list reloads from page 1 for the new sport.
            AppUtils.setSportType(name)
            menuList.forEach { it.isSelected = it.name == name }
            menuAdapter.notifyDataSetChanged()
            binding.wryMenu.visibility = View.GONE
            getListData()
        }

        // These are the views onClick matches by identity, so a new clickable view must be added
        // both here and as a branch there.
        setOnClickListener(
            binding.clickHead,
            binding.clickMenu,
            binding.clickPlace,
            binding.clickTeacher,
            binding.clickTime,
            binding.clickGolf,
            binding.clickDw,
            binding.tvLocation,
            binding.imgShowMap,
            binding.imgAdd,
            binding.imgAction,
            binding.vScreen,
            binding.clTitle
        )
    }

    /**
     * The map is set up before location starts. The first list request goes out before any
     * location fix, and the MapLocation event reloads the list once the city is known.
     */
    override fun initData(savedInstanceState: Bundle?) {
        MapUtils.initMap(this, binding.mapView)
        MapUtils.initializeLocation()
        showUser()
        getSportTypeList()
        getListData()
        getNoticeCount()
        SportUtils.updateVersion(this)
    }

    override fun onClick(view: View) {
        // Branches compare against the binding's view references. A view with no branch is
        // ignored.
        when (view) {
            binding.clickHead -> if (checkLogin()) PersonCenterNewActivity.skipTo(this)

            binding.clickMenu -> if (checkLogin()) {
                HomeMenuDialog(this, AppUtils.isTeacherUser()).apply {
                    setOnClick { onMenu(it) }
                    showDialog()
                }
            }

            // The dialog gets whatever coordinates MapUtils holds at click time, whether or not a
            // location fix has arrived.
            binding.clickPlace -> showPopup(HomePlaceDialog(this, MapUtils.latitude, MapUtils.longitude))

            binding.clickTeacher -> showPopup(HomeTeacherDialog(this))

            binding.clickTime -> {
                // 预约时间需要先选定场馆
                val place = CommonData.getPlaceInfo()
                // Once a CommonPlaceData event has saved a place, later taps skip the dialog and
                // go straight to time selection.
                if (place == null) {
                    showPopup(HomePlaceDialog(this, MapUtils.latitude, MapUtils.longitude))
                } else {
                    AppUtils.chooseTime(this, place)
                }
            }

            binding.clickGolf -> {
                binding.wryMenu.visibility =
                    if (binding.wryMenu.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // Restarts location. A resulting MapLocation event with data 1 updates the city label
            // and reloads the list.
            binding.clickDw -> MapUtils.initializeLocation()

            binding.tvLocation -> showPopup(LocationDialog(this))

            binding.imgShowMap -> PageNavigator.skipToMapPlace(this)

            binding.clTitle -> PageNavigator.skipToSearch(this)

            // The release dialog reports the chosen action as its label string. Only the three
            // labels below act, and any other string is ignored.
            binding.imgAdd -> if (checkLogin()) {
                DialogManager.releaseDialog(this, object : StringSuccessListener {
                    override fun onSuccess(msg: String) {
                        when (msg) {
                            "发动态" -> PageNavigator.skipToReleaseContent(this@MainActivity)
                            "发抢单" -> showPopup(ReleaseOrderDialog(this@MainActivity))
                            // 盲盒：结算中心 type 3
                            "发盲盒" -> PageNavigator.skipToOrderCenterNew(this@MainActivity, 3)
                        }
                    }
                })
            }

            binding.imgAction -> if (checkLogin()) MessageBoxListActivity.skipTo(this)

            // sxType is stored before reloading so the request built in getListData carries the
            // new filter.
            binding.vScreen -> DialogManager.homeSxDialog(this, sxType, object : IntSuccessListener {
                override fun onSuccess(code: Int) {
                    sxType = code
                    getListData()
                }
            })
        }
    }

    /**
     * HomeMenuDialog codes: 7 订单, 1 接单, 2 抢单中心, 4 扫码, 5 接单开关 (handled in the dialog), 6 个人中心
     */
    private fun onMenu(code: Int) {
        // Codes not listed here do nothing.
        when (code) {
            7 -> PageNavigator.skipToOrderList(this)
            1 -> TeacherHallActivity.skipTo(this)
            2 -> PageNavigator.skipToBlindBoxList(this, 3)
            4 -> PageNavigator.skipToScanCode(this)
            6 -> PersonCenterNewActivity.skipTo(this)
        }
    }

    private fun showPopup(popupView: BasePopupView) {
        // Replaces any PopupInfo already on the view, so every popup shown through here is kept
        // after dismissal and cannot be dragged.
        popupView.popupInfo = PopupInfo().apply {
            isDestroyOnDismiss = false
            enableDrag = false
            animationDuration = -5
        }
        popupView.show()
    }

    //-------------------------登录-------------------------
    /**
     * Returns true when logged in; otherwise offers the one-key page (falling back to the SMS
     * dialog) and returns false.
     */
    private fun checkLogin(): Boolean {
        // Returns before any login finishes, so the caller's action never runs on this tap. A
        // successful login shows up later as a CommonLoginState event with state 1, which
        // refreshes the user, the list and the notice count.
        if (SportUtils.isLogin()) return true
        val helper = PhoneNumberAuthHelper.getInstance(this, object : TokenResultListener {
            override fun onTokenSuccess(ret: String?) {
                // An unparsable result and any code other than CODE_SUCCESS are dropped here,
                // leaving the auth page as it is.
                val tokenRet = TokenRet.fromJson(ret) ?: return
                if (tokenRet.code == ResultCode.CODE_SUCCESS) {
                    SportNetApi.oneClickLogin(tokenRet.token, object : ResultCallback<UserBaseData> {
                        override fun onSuccess(data: UserBaseData?) {
                            // The page closes as soon as the server answers. A null body closes it
                            // without saving the user or posting the event.
                            mAuthHelper?.quitLoginPage()
                            data?.let {
                                AppUtils.saveUserBase(it)
                                EventBus.getDefault().post(BaseEventMap.CommonLoginState(LoginState(1)))
                            }
                        }

                        // The auth page is not closed on failure, so after the toast the user is
                        // still on it.
                        override fun onFailure(code: Int, msg: String?) {
                            msg?.let { CustomToast.showText(it) }
                        }
                    })
                }
            }

            override fun onTokenFailed(ret: String?) {
                // 一键登录不可用，改用短信验证码登录
                mAuthHelper?.quitLoginPage()
                PhoneLoginDialog(this@MainActivity).showDialog()
            }
        })
        // Kept so the callbacks above can close the page. Each call to checkLogin replaces it with
        // the helper from that call.
        mAuthHelper = helper
        OneKeyAuthPageConfigurator(this, helper).configAuthPage()
        helper.getLoginToken(this, 5000)
        return false
    }

    private fun showUser() {
        // Passes null as the cover when logged out, even if a stored user base remains.
        binding.csHead.setVbg(if (SportUtils.isLogin()) AppUtils.getUserBase()?.coverImg else null)
        binding.sDot.visibility = if (SportUtils.isNewVersion()) View.VISIBLE else View.GONE
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        when (event) {
            is BaseEventMap.CommonLoginState -> {
                // States 1 and 2 reload everything that depends on who is logged in.
                when (event.data.state) {
                    1, 2 -> {
                        // 登录 / 退出登录
                        showUser()
                        getListData()
                        getNoticeCount()
                    }
                    // 场馆“预约”、教练“约”，isSkipTo 为 1 时进入结算中心
                    3 -> if (event.data.isSkipTo == 1 && checkLogin()) OrderCenterNewActivity.skipTo(this, 4)
                    // When logged out, checkLogin starts the login flow and returns false, so the
                    // order-center jump happens only if the user was already logged in. State 3
                    // opens the order center with type 4, and state 4 opens it with type 1.
                    4 -> if (event.data.isSkipTo == 1 && checkLogin()) OrderCenterNewActivity.skipTo(this, 1)
                }
            }

            is BaseEventMap.CommonPlaceData -> {
                // Saved first so later clickTime taps and MapMark events read this place. The map
                // is then marked with this single place.
                CommonData.savePlaceInfo(event.data)
                binding.tvPlace.text = event.data.courseName
                MapUtils.mark(mutableListOf(event.data))
            }

            is BaseEventMap.CommonTeacherData -> {
                PageNavigator.skipToPersonDetail(this, event.data.userId, false, AppUtils.getSportType())
            }

            is BaseEventMap.MapLocation -> {
                // Only data 1 updates the label and reloads. Other values are ignored.
                if (event.data == 1) {
                    binding.tvLocation.text = MapUtils.positionCity
                    getListData()
                }
            }

            is BaseEventMap.MapMark -> {
                if (event.type == 1) {
                    val position = event.marker.position
                    val place = CommonData.getPlaceInfo()
                    // The coordinates come from the tapped marker but the course ID comes from the
                    // saved place. That ID is null when no place has been chosen, and the null is
                    // passed on.
                    PageNavigator.skipToPlaceDetailNew(this, place?.courseId, position.latitude, position.longitude)
                }
            }

            is BaseEventMap.CommonServer -> PageNavigator.skipToWeb(this, event.data.url, event.data.title)
        }
    }

    //-------------------------业务-------------------------
    private fun getSportTypeList() {
        SportNetApi.fetchSportTypeList(object : ResultCallback<List<String>> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(data: List<String>?) {
                // A null reply leaves both lists untouched. Otherwise both are replaced, not
                // merged.
                data ?: return
                CommonData.sportTypeList.clear()
                CommonData.sportTypeList.addAll(data)
                menuList.clear()
                data.forEach {
                    menuList.add(
                        HomeMenuBean(
                            name = it,
                            isSelected = it == AppUtils.getSportType(),
                            imgNormal = AppUtils.getSportEditNormal(it),
                            imgSelected = SportUtils.getCurrentType(it)
                        )
                    )
                }
                menuAdapter.notifyDataSetChanged()
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    private fun getNoticeCount() {
        if (!SportUtils.isLogin()) {
            binding.mDot.visibility = View.GONE
            return
        }
        SportNetApi.noticeCount(object : ResultCallback<NoticeCountBean> {
            override fun onSuccess(data: NoticeCountBean?) {
                // Missing fields count as 0. For example, orderCount 2, official null and sys 1
                // give 3, which shows the dot.
                val count = (data?.orderCount ?: 0) + (data?.official ?: 0) + (data?.sys ?: 0)
                binding.mDot.visibility = if (count > 0) View.VISIBLE else View.GONE
            }

            // On failure the dot stays as it was.
            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    /**
     * Every caller except onLoadMore uses the default, so menu, filter, login and location changes
     * all restart at page 1.
     */
    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            mPage = 1
        }
        // sxType 3 is sent as an empty string and any other code as its digits, so 1 becomes "1".
        val request = HomeRequest(mPage, limit, AppUtils.getSportType(), if (sxType == 3) "" else sxType.toString())
        SportNetApi.homeList(request, object : ResultCallback<MutableList<HomeData>?> {
            override fun onSuccess(data: MutableList<HomeData>?) {
                inputData(data, isLoadMore)
            }

            override fun onFailure(code: Int, msg: String?) {
                // Both are finished because this callback cannot tell whether a refresh or a
                // load-more started it. The list keeps its current contents.
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(list: List<HomeData>?, isLoadMore: Boolean) {
        // A refresh clears the list even when the reply is empty or null, and the empty view then
        // shows. Trace: a refresh returning 20 items leaves mPage at 2 with 20 rows. A load-more
        // returning 7 then leaves mPage at 3 with 27 rows, and isLoadMore receives 7 against limit
        // 20.
        if (isLoadMore) {
            binding.smartRefresh.finishLoadMore()
        } else {
            binding.smartRefresh.finishRefresh()
            mList.clear()
        }
        if (ValidationUtils.valid(list)) {
            mPage++
            mList.addAll(list!!)
        }
        mAdapter.notifyDataSetChanged()
        binding.emptyView.showAll(mList.isEmpty())
        AppUtils.isLoadMore(binding.smartRefresh, list?.size ?: 0, limit)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    //-------------------------地图生命周期-------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Repeats the sDot check from showUser so the dot is current when the user returns from
        // another screen.
        binding.sDot.visibility = if (SportUtils.isNewVersion()) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        // MapUtils is an object, so without this it would keep locating and keep holding this
        // destroyed activity's map.
        MapUtils.mLocationClient?.stopLocation()
        MapUtils.mLocationClient?.onDestroy()
        MapUtils.aMap = null
    }
}
