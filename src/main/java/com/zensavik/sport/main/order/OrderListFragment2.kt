/*
 * Shows a paged list of orders for one query type, with pull-to-refresh, load-more, map navigation
 * to a venue and accepting an order. createView reads the type from the arguments set by
 * newInstance and wires the RecyclerView and SmartRefresh layout. The first load, a refresh, a
 * matching OrderNotify event or setRefreshParams all call getListData, which fills the shared
 * mQueryParams and sends the request. inputData then replaces or appends to mList and moves the
 * page counter forward.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.FragmentOrderListBinding
import com.zensavik.sport.main.order.adapter.AcceptingOrderAdapter
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.DialogManager
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.OrderItemData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.model.TakeOrderListParams
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.MapNavigator
import com.sellario.library.utils.MapUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.CustomToast
import com.obnolia.base_library.utils.JsonUtils
import com.obnolia.base_library.utils.LogUtil
import com.obnolia.base_library.view.SpacingItemDecoration

class OrderListFragment2 :  BaseFragment(), OnRefreshLoadMoreListener {
    private val TAG = "OrderListFragment"
    /**
     * Inflated once per fragment instance; setConView hands this same binding back as the view.
     */
    private val binding by lazy {
        FragmentOrderListBinding.inflate(layoutInflater)
    }


    /**
     * After each accepted page this is incremented and written to pageNum, so pageNum always holds
     * the next page to fetch: a refresh returning 20 items sets it to 2, and a later load-more of
     * 20 sets it to 3.
     */
    private var mPage = 1
    /**
     * Page size used only as the threshold passed to AppUtils.isLoadMore; it is never written into
     * mQueryParams here.
     */
    private val limit = 20
    /**
     * Replaced from the arguments in createView; the value 2 selects the grab-order wording in
     * acceptingOrTeam.
     */
    private var queryType: Int = 2
    /**
     * The adapter is built on this same list, so every change to it must be followed by a notify
     * call.
     */
    private val mList = arrayListOf<OrderItemData>()
    private val mAdapter by lazy { AcceptingOrderAdapter(requireActivity(), R.layout.item_accepting_order_blind_box, mList) }
    /**
     * Created with the queryType current at first access; orderType is overwritten again before
     * each request.
     */
    private val mQueryParams by lazy {
        TakeOrderListParams(queryType.toString())
    }

    companion object {
        /**
         * Stores the type under the key createView reads; requireArguments throws if arguments
         * were never set.
         */
        @JvmStatic
        fun newInstance(type: Int) = OrderListFragment2().apply {
            val bundle = Bundle()
            bundle.putInt("order_query_type",type)
            arguments = bundle
        }
    }

    override fun createView(parentView: View, bundle: Bundle?) {
        queryType = requireArguments().getInt("order_query_type")
        mQueryParams.orderType = queryType.toString()

        val manager = LinearLayoutManager(requireContext())
        binding.wry.layoutManager = manager
        mAdapter.setType(queryType)
        binding.wry.adapter = mAdapter
        // With no animator, inserts and full refreshes redraw without item animations.
        binding.wry.itemAnimator = null
        binding.wry.addItemDecoration(SpacingItemDecoration(0F, 5F, 0F, 5F, false))
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)

        //adapter点击
        mAdapter.setOnItemClickListener { adapter, view, position ->
            PageNavigator.skipToOrderDetail(requireActivity(),mList[position].id,queryType)
        }
        //adapter孩子点击
        mAdapter.setOnItemChildClickListener { adapter,view, position ->
            val item = mList[position]
            when (view.id) {
                R.id.imgDh -> {  //导航
                     // 优先使用场馆经纬度，否则使用订单经纬度
                     val lat = if (ValidationUtils.valid(item.venueLatitude)) item.venueLatitude else item.latitude
                     val lng = if (ValidationUtils.valid(item.venueLongitude)) item.venueLongitude else item.longitude
                     // Uses venue when it is non-null, otherwise stadiumName.
                     val address = item.venue ?: item.stadiumName

                    // 使用地图导航工具类
                    MapNavigator.startNavigation(
                        context = requireContext(),
                        latitude = lat?.toDoubleOrNull() ?: 0.0,
                        longitude = lng?.toDoubleOrNull() ?: 0.0,
                        name = address,
                        "",
                        transportMode = MapNavigator.TransportMode.DRIVING
                    )
                }
                R.id.tv_accept -> {  //组队接单
                    acceptingOrTeam(item)
                }
            }
        }

    }

    private fun getListData(isLoadMore : Boolean = false) {
        // A refresh restarts at page 1, while load-more keeps the pageNum left by the last
        // successful page.
        if (!isLoadMore){
            mPage = 1
            mQueryParams.pageNum = mPage
        }
        mQueryParams.orderType = queryType.toString()
        // The current location is sent with every request, not only the first.
        mQueryParams.longitude = MapUtils.getLongitude().toString()
        mQueryParams.latitude = MapUtils.getLatitude().toString()
        LogUtil.i(TAG, "getListData: ${mQueryParams.orderType}    $this")
        SportNetApi.takeOrderList(mQueryParams,object : ResultCallback<List<OrderItemData>?>{
            // Failure stops both spinners and re-enables load-more, leaving mList and the page
            // number unchanged so the same page can be retried.
            override fun onFailure(code: Int, msg: String?) {
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
                binding.smartRefresh.setNoMoreData(false)
            }

            override fun onSuccess(list: List<OrderItemData>?) {
                LogUtil.i(TAG, "getListData: ${JsonUtils.toJson(list)}")
                inputData(list, isLoadMore)
            }

        })
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(list: List<OrderItemData>?, isLoadMore: Boolean) {
        LogUtil.i(TAG, "inputData: ${mQueryParams.orderType}    $this")
        if (isLoadMore) {
            binding.smartRefresh.finishLoadMore()
            // The page only advances when ValidationUtils.valid accepts the list, so an empty
            // result requests the same page next time.
            if (ValidationUtils.valid(list)) {
                mQueryParams.pageNum = ++mPage
                val size = mList.size
                list?.let { mList.addAll(it) }
                // Notifies only the appended range: 20 existing rows plus 20 new ones inserts at
                // position 20 with a count of 20.
                mAdapter.notifyItemRangeInserted(size, mList.size - size)
            }
            // A null list skips the no-more-data check.
            list?.let { AppUtils.isLoadMore(binding.smartRefresh, it.size, limit) }
        } else {
            binding.smartRefresh.finishRefresh()
            if (ValidationUtils.valid(list)) {
                // mPage was reset to 1 in getListData, so a successful refresh leaves it at 2.
                mQueryParams.pageNum = ++mPage
            }
            mList.clear()
            list?.let { mList.addAll(it) }
            mAdapter.notifyDataSetChanged()
            // A null list leaves the empty view as it was.
            list?.let { binding.emptyView.showAll(it.isEmpty()) }
            // Compares the list's total size after replacement with limit.
            AppUtils.isLoadMore(binding.smartRefresh, mList.size, limit)
        }
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.OrderNotify){
            // Only an OrderNotify with this exact name switches the type and reloads from page 1.
            if (event.name == "OrderListActivity列表tab切换"){
                queryType = event.type
                mAdapter.setType(queryType)
                getListData()
            }
        }
    }
    //加载更多
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }
    //刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun initData(bundle: Bundle?) {
        getListData()
    }


    override fun setConView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding


    //串参调用刷新
    fun setRefreshParams(sportType : String = "",time : String = "",distance : String = "",minPrice : String = "",maxPrice : String = "",sortType : String = "",sortRule : String = "") {
        // Parameters not passed default to empty strings, so each call clears any filter it omits
        // before reloading page 1.
        mQueryParams.sportType = sportType
        mQueryParams.dateRange = time
        mQueryParams.distance = distance
        mQueryParams.minPrice = minPrice
        mQueryParams.maxPrice = maxPrice
        mQueryParams.sortType = sortType
        mQueryParams.sortRule = sortRule
        getListData()
    }

    //抢单、组队
    private fun acceptingOrTeam(item: OrderItemData) {
        SportNetApi.qdEvent(item.id,object : ResultCallback<String?>{
            override fun onSuccess(result: String?) {
                // The callback can arrive after the fragment is detached, when requireActivity
                // would throw.
                if (!isAdded) return
                // Type 2 gets the grab-order title and text; every other type gets the team
                // wording.
                val title = if (queryType == 2) "抢单成功" else "组队成功"
                val content = if (queryType == 2) "请准时到达球场~\n注意查看玩家备注信息~" else "请准时到达球场~\n迟到的人要负责捡球哦😝"
                val data = AppUtils.getUserBase()
                DialogManager.formTeamDialog(
                    requireActivity(), title, content,
                    item.coverImg,data?.coverImg ?: ""
                ) {
                    val activity = requireActivity()
                    // A null order id closes the flow without opening the detail page.
                    val id = item.id ?: return@formTeamDialog
                    PageNavigator.skipToOrderDetail(activity, id)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                // A null message shows an empty toast.
                CustomToast.showText(msg?:"")

            }
        })
    }


}
