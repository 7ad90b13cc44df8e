/*
 * A bottom popup that lists venues near the given coordinates for one sport, with category tabs, a
 * sort panel, pull-to-refresh and paging. onCreate picks the sport, builds the tabs for it, wires
 * the list and click handlers, then loads the first page. The tabs and the sort options change
 * courseType or sortType and reload from page one through getListData. getListData fetches a page,
 * and inputData then either replaces or extends mList while advancing mPage. Tapping a row, or a
 * child view in it, hands the chosen PlaceData on and closes the popup.
 */
package com.sellario.library.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ClickListenerHost
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sellario.library.ColorIds
import com.sellario.library.LayoutRes
import com.sellario.library.ViewIds
import com.sellario.library.dialog.adapter.PlaceAdapter
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LabelData
import com.sellario.library.model.LoginState
import com.sellario.library.model.PlaceData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.MapUtils
import com.sellario.library.utils.SPUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.recycleview.ColorDividerDecoration
import com.sellario.library.view.recycleview.EmptyViewLayout
import com.sellario.library.view.recycleview.WrapRecyclerView
import com.sellario.library.view.tab.MyTabLayout
import org.greenrobot.eventbus.EventBus

/**
 * 首页场馆
 * isSkipTo 跳转到那个界面
 * sportType11:   空为取本地存储运动类型
 */
@SuppressLint("ViewConstructor")
class HomePlaceDialog(
    context: Context, private val latitude: Double, private val longitude: Double,
    var isSkipTo: Int = 1, private val sportType11: String = ""
) :
    BottomPopupView(context), ClickListenerHost, OnRefreshLoadMoreListener {

    /**
     * Sort panel overlay: tvSort shows it, and tapping the overlay itself or picking a sort option
     * hides it.
     */
    private var clDialog: ConstraintLayout? = null
    private var tvSort: TextView? = null
    private var tvCount: TextView? = null
    private var tvJl: TextView? = null
    private var mTabView: MyTabLayout? = null
    private var rbTeacher: RadioButton? = null
    private var rbFriend: RadioButton? = null
    private var mRefreshLayout: SmartRefreshLayout? = null
    private var mEmptyView: EmptyViewLayout? = null
    /**
     * Sent as-is to homePlaceList: changeSort sets it to 1 for tvCount and 0 for tvJl.
     */
    private var sortType = 0
    /**
     * Category code taken from the selected tab label's typeCodeString, and sent with each list
     * request.
     */
    private var courseType = ""
    /**
     * Next page to request, and only advanced when a response brings data. For example, a refresh
     * returning 20 rows leaves it at 2, so the next load-more asks for page 2.
     */
    private var mPage = 1
    private val limit = 20
    private val mList = mutableListOf<PlaceData>()
    private val mAdapter by lazy {
        PlaceAdapter(
            context,
            LayoutRes.dialog_item_home_place,
            mList
        )
    }

    private var sportType = "高尔夫"
    override fun getPopupHeight(): Int {
        return activity.window.attributes.height * 0
    }

    /**
     * Hides the sort panel and reloads from page one, so the new order applies to the whole list.
     */
    private fun changeSort(type: Boolean = true) {
        clDialog?.visibility = View.GONE
        sortType = if (type) 1 else 0
        getListData()
    }

    private val labelList = ArrayList<LabelData>()
    override fun onCreate() {
        super.onCreate()
        // A non-blank constructor sport type overrides the stored one.
        sportType = AppUtils.getSportType()
        if (ValidationUtils.valid(sportType11)) sportType = sportType11
        clDialog = findViewById(ViewIds.clDialog)
        tvSort = findViewById(ViewIds.tvSort)
        tvCount = findViewById(ViewIds.tvCount)
        tvJl = findViewById(ViewIds.tvJl)
        mTabView = findViewById(ViewIds.mTabView)
        rbTeacher = findViewById(ViewIds.rbTeacher)
        rbFriend = findViewById(ViewIds.rbFriend)
        mRefreshLayout = findViewById(ViewIds.smartRefresh)
        val mRecyclerView: WrapRecyclerView? = findViewById(ViewIds.wry)
        mEmptyView = findViewById(ViewIds.emptyView)
        labelList.clear()
        // Each label's last argument becomes courseType when its tab is selected. The starting
        // courseType matches the first tab for the two named sports; otherwise it stays as its
        // field value.
        if (sportType == "高尔夫") {
            courseType = "2"
            labelList.add(LabelData("0", "球场", "", "", 0, "2"))
            labelList.add(LabelData("0", "练习场", "", "", 0, "0"))
            labelList.add(LabelData("0", "模拟器", "", "", 0, "1"))
            labelList.add(LabelData("0", "收藏", "", "", 0, "收藏"))
        } else if (sportType == "网球") {
            courseType = "0"
            labelList.add(LabelData("0", "室内", "", "", 0, "0"))
            labelList.add(LabelData("0", "室外", "", "", 0, "1"))
            labelList.add(LabelData("0", "收藏", "", "", 0, "收藏"))
        } else {
            labelList.add(LabelData("0", "全部", "", "", 0, ""))
            labelList.add(LabelData("0", "收藏", "", "", 0, "收藏"))
        }
        mTabView?.setData(LayoutRes.layout_tab_layout_view_img_normal, labelList)

        val layoutManager = LinearLayoutManager(context)
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.adapter = mAdapter
        mRecyclerView?.itemAnimator = null//关闭条目动画
        mRecyclerView?.addItemDecoration(
            ColorDividerDecoration(
                ColorIds.color_F4F5FA,
                DensityUtils.dip2px(4f).toFloat()
            )
        )
        mRefreshLayout?.setOnRefreshLoadMoreListener(this)
        mTabView?.setSelectedPosition {
            // Switching tabs reloads from page one with the new category.
            courseType = labelList[it].typeCodeString.orEmpty()
            getListData()
        }
        // Child-view tap: stores the venue, clears the "venue_info" entry, posts a login-state
        // event carrying 4 and isSkipTo, calls onClick1, then closes.
        mAdapter.setOnItemChildClickListener { adapter, view, position1 ->
            val item1 = mList[position1]
            CommonData.savePlaceInfo(item1)
            SPUtils.clearSaveData("venue_info")
            EventBus.getDefault().post(BaseEventMap.CommonLoginState(LoginState(4, isSkipTo)))
            onClick1?.invoke(item1)
            dismiss()
        }
        // Whole-row tap closes the popup first, then broadcasts the venue with code 1.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mList[position]
            dismiss()
            EventBus.getDefault().post(BaseEventMap.CommonPlaceData(1, item))
        }
        setOnClickListener(clDialog!!, tvSort!!, tvCount!!, tvJl!!)
        getListData()
    }

    private fun getListData(isLoadMore: Boolean = false) {
        // A refresh always restarts at page 1; a load-more reuses the current mPage.
        if (!isLoadMore) mPage = 1
        SportNetApi.homePlaceList(
            mPage, limit, sortType, courseType, latitude.toString(), longitude.toString(),
            AppUtils.positionCity(MapUtils.getPositionCity()), sportType,
            object : ResultCallback<List<PlaceData>> {
                // Ends both the refresh and the load-more indicators, since either may be running.
                // It clears the no-more-data flag so paging can be retried.
                override fun onFailure(code: Int, message: String?) {
                    mRefreshLayout?.finishRefresh()
                    mRefreshLayout?.finishLoadMore()
                    mRefreshLayout?.setNoMoreData(false)
                }

                override fun onSuccess(data: List<PlaceData>?) {
                    inputData(data, isLoadMore)
                }
            }
        )
    }

    //填充刷新的数据
    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(list: List<PlaceData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            mRefreshLayout?.finishLoadMore()
            // An empty or null page leaves mPage and mList unchanged. Otherwise only the new rows
            // are announced: with 20 old and 20 new rows, this notifies the insertion of 20 items
            // starting at position 20.
            if (ValidationUtils.valid(list)) {
                mPage++
                val dataSize = mList.size //旧数据
                if (list != null) mList.addAll(list)
                mAdapter.notifyItemRangeInserted(dataSize, mList.size - dataSize)//新数据
            }
            if (list != null) AppUtils.isLoadMore(mRefreshLayout, list.size, limit)
        } else {
            mRefreshLayout?.finishRefresh()
            // After a non-empty refresh, mPage moves from 1 to 2, ready for the next load-more.
            if (ValidationUtils.valid(list)) {
                mPage++
            }
            mList.clear()
            if (list != null) mList.addAll(list)
            mAdapter.notifyDataSetChanged()
            // A null list leaves the empty view's current state untouched, while an empty list
            // shows it.
            if (list != null) mEmptyView?.showAll(list.isEmpty())
            AppUtils.isLoadMore(mRefreshLayout, mList.size, limit)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun onClick(v: View) {
        when (v) {
            // Each view is matched by reference; any other view does nothing.
            clDialog -> clDialog?.visibility = View.GONE
            tvSort -> clDialog?.visibility = View.VISIBLE
            tvCount -> changeSort()
            tvJl -> changeSort(false)
        }
    }

    /**
     * Registers the callback run only by the child-view tap path, just before the popup closes.
     */
    fun setOnClick(onClick: (PlaceData) -> Unit) {
        onClick1 = onClick
    }

    var onClick1: ((PlaceData) -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return LayoutRes.layout_dialog_home_place
    }
}
