/*
 * Shows one tab of the user's orders in a pull-to-refresh list, fetching pages from SportNetApi
 * and keeping them in a mutable list that the adapter reads directly. createView reads the tab's
 * query type and sub-category from the arguments and wires the list's click handlers, then
 * initData loads page 1. Refresh, load-more and a matching bus event all go through getListData.
 * getListData uses the activity-order endpoint for query type 4 and the general order endpoint
 * otherwise. Each result lands in inputData, which replaces or appends rows and advances mPage so
 * the next load-more asks for the following page.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.FragmentOrderListBinding
import com.zensavik.sport.main.dialogs.ReleaseOrderDialog
import com.zensavik.sport.main.order.adapter.OrderNewAdapter
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.viewmodel.order.OrderListViewModel
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.OrderItemData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.model.AgainOneOrderModel
import com.sellario.library.net.model.OrderListParams
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.MapNavigator
import com.sellario.library.utils.ValidationUtils
import com.obnolia.base_library.utils.JsonUtils
import com.obnolia.base_library.utils.LogUtil
import com.obnolia.base_library.view.SpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 订单状态列表
 */
class OrderListFragment : BaseFragment(), OnRefreshLoadMoreListener {
    private val TAG = "OrderListFragment"

    /**
     * Built once for the fragment's lifetime from its layoutInflater, and setConView returns this
     * same instance each time it is called.
     */
    private val binding by lazy {
        FragmentOrderListBinding.inflate(layoutInflater)
    }

    /**
     * Next page to request: reset to 1 on every non-load-more fetch and incremented in inputData
     * only after a page passes ValidationUtils.valid.
     */
    private var mPage = 1
    /**
     * Not sent with the requests; only handed to AppUtils.isLoadMore alongside a row count.
     */
    private val limit = 20
    /**
     * Set from the arguments in createView and replaced by the tab-switch bus event; the adapter
     * receives whatever value it holds when mAdapter is first accessed.
     */
    private var queryType = 0


    /**
     * 订单的二级分类 type
     */
    var mOrderCategory = 0

    /**
     * The adapter is given this list object, so every change here must be followed by one of the
     * adapter's notify calls.
     */
    private val mList: MutableList<OrderItemData> = ArrayList()
    private val mAdapter: OrderNewAdapter by lazy {
        // First accessed when createView assigns the adapter, which runs after queryType is read,
        // so the adapter gets the argument value rather than 0.
        OrderNewAdapter(requireActivity(), R.layout.layout_item_order_new, mList, queryType)
    }

    private val mOrderListVM: OrderListViewModel by lazy {
        ViewModelProvider(this)[OrderListViewModel::class.java]
    }

    companion object {
        @JvmStatic
        fun newInstance(orderQueryType: Int, orderCategory: Int): OrderListFragment {
            // Values go into the arguments bundle, so the framework restores them when it
            // recreates the fragment.
            return OrderListFragment().apply {
                val bundle = Bundle().apply {
                    putInt("order_query_type", orderQueryType)
                    putInt("order_category", orderCategory)
                }
                arguments = bundle
            }
        }
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was built without a bundle; a missing key reads
        // as 0.
        queryType = requireArguments().getInt("order_query_type")
        // 获取订单二级分类的参数
        mOrderCategory = requireArguments().getInt("order_category")

        binding.wry.layoutManager = LinearLayoutManager(requireContext())

        binding.wry.adapter = mAdapter
        binding.wry.itemAnimator = null
        binding.wry.addItemDecoration(SpacingItemDecoration(0f, 5f, 0f, 5f, false))
        binding.smartRefresh.setOnRefreshLoadMoreListener(this@OrderListFragment)

        mAdapter.setOnItemClickListener { _, view, pos ->
            val item = mList[pos]

            if (view.id == R.id.imgDh) {
                MapNavigator.startNavigation(
                    requireContext(),
                    item.venueLatitude?.toDouble() ?: 0.0,
                    item.venueLongitude?.toDouble() ?: 0.0,
                    item.stadiumName ?: "",
                    "",
                    MapNavigator.TransportMode.DRIVING
                )
            } else PageNavigator.skipToOrderDetail(requireActivity(), item.id, queryType)
        }

        // Accept and reject both pass a callback that reloads from page 1, so the changed order's
        // row is refetched instead of patched in place.
        mAdapter.setOnItemChildClickListener { _, view, pos ->
            val data = mList[pos]
            when (view.id) {
                R.id.tv_accept -> { // 同意
                    mOrderListVM.acceptOrRejectOrder(data.id) { getListData() }
                }
                R.id.tv_reject -> { // 拒绝
                    mOrderListVM.acceptOrRejectOrder(data.id, false) { getListData() }
                }
                R.id.tv_immediately_pay -> { // 立即支付
                    PageNavigator.skipToCommonPayActivity(
                        requireActivity(),
                        orderId = data.orderId ?: "",
                        data.orderPrice
                    )
                }
                R.id.tv_comment -> { // 评论
                    PageNavigator.skipToPersonCommentNew(
                        requireActivity(),
                        data
                    )
                }
                R.id.tv_one_order -> { // 再来一单
                    exeAgainOneOrder(data)
                }
                R.id.imgDh -> {
                    MapNavigator.startNavigation(
                        requireContext(),
                        if (ValidationUtils.valid(data.venueLatitude)) {
                            data.venueLatitude!!.toDouble()
                        } else {
                            data.latitude.toDoubleOrNull() ?: 0.0
                        },
                        if (ValidationUtils.valid(data.venueLongitude)) {
                            data.venueLongitude!!.toDouble()
                        } else {
                            data.longitude.toDoubleOrNull() ?: 0.0
                        },
                        data.venue ?: data.stadiumName,
                        "",
                        MapNavigator.TransportMode.DRIVING
                    )
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    /**
     * 处理总线事件
     */
    override fun eventData(event: BaseEventMap.BaseEvent) {
        when (event) {
            /**
             * 通知订单列表刷新 当前状态的 Tap
             */
            is BaseEventMap.OrderNotify -> {
                // Only an event carrying this exact name string reacts; its type becomes the new
                // queryType and the list reloads from page 1.
                if (event.name == "OrderListActivity列表tab切换") {
                    queryType = event.type
                    getListData()
                }
            }
        }
    }

    /**以下为对列表的处理*/
    private fun getListData(isLoadMore: Boolean = false) {
        // A refresh restarts at page 1 and stops the adapter's running timers before the old rows
        // are replaced.
        if (!isLoadMore) {
            mPage = 1
            mAdapter.cancelAllTimers()
        }

        /**
         * 活动订单列表
         */
        if (queryType == 4) {
            // 过滤四级分类所需要的参数
            val query = when (mOrderCategory) {
                // Only categories 6 and 7 send a filter value to the activity endpoint; for
                // example mOrderCategory 7 sends "1", and any other category sends an empty
                // string.
                6 -> "0"
                7 -> "1"
                else -> ""
            }

            // Activity orders are shown as returned; isContainer filtering applies only to the
            // general endpoint below.
            SportNetApi.myActivityOrderList(
                query,
                0,
                mPage,
                object : ResultCallback<List<OrderItemData>?> {
                    override fun onSuccess(list: List<OrderItemData>?) {
                        LogUtil.i(TAG, "getListData: ${JsonUtils.toJson(list)}")
                        inputData(list, isLoadMore)
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        // On failure both spinners are stopped and loading more is re-enabled;
                        // mPage is unchanged, so the next attempt asks for the same page.
                        binding.smartRefresh.finishRefresh()
                        binding.smartRefresh.finishLoadMore()

                        binding.smartRefresh.setNoMoreData(false)
                    }
                })
        } else {
            val params = OrderListParams(
                queryType = "$queryType",
                pageNum = mPage
            )
            SportNetApi.orderList(params, object : ResultCallback<List<OrderItemData>?> {
                override fun onSuccess(list: List<OrderItemData>?) {
                    LogUtil.i(TAG, "getListData: ${JsonUtils.toJson(list)}")

                    // Filtering runs on Dispatchers.Default, and lifecycleScope resumes on the
                    // main thread for inputData. If the fragment's lifecycle is destroyed first,
                    // the coroutine is cancelled and the page is dropped.
                    lifecycleScope.launch {
                        // Filtering is applied per page after the fetch, so a page can yield fewer
                        // rows than the server sent. For example, 20 returned orders with 3
                        // matching leave 3 rows, and 3 is the count passed to isLoadMore.
                        val tmp = if (mOrderCategory == 0) {
                            list
                        } else {
                            // 过滤器
                            withContext(Dispatchers.Default) {
                                list?.filter { isContainer(it) }
                            }
                        }

                        inputData(tmp, isLoadMore)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    binding.smartRefresh.finishRefresh()
                    binding.smartRefresh.finishLoadMore()

                    binding.smartRefresh.setNoMoreData(false)
                }

            })
        }
    }

    /**
     * 二级分类再来一单
     *
     */
    private fun exeAgainOneOrder(orderItemData: OrderItemData) {
        SportNetApi.againOneOrder(
            orderItemData.stadiumId,
            orderItemData.coachId,
            orderItemData.courseId,
            object : ResultCallback<AgainOneOrderModel?> {
                override fun onSuccess(againOneOrderModel: AgainOneOrderModel?) {
                    // The response can arrive after the fragment is detached, when requireActivity
                    // would throw.
                    if (!isAdded) return
                    // 场地 发布订单
                    if (orderItemData.orderType == 2) {
                        val stadiumInfo = againOneOrderModel?.stadiumInfo ?: return
                        val releaseDialog: BasePopupView =
                            ReleaseOrderDialog(requireActivity(), stadiumInfo)
                        val popupInfo1 = PopupInfo()
                        popupInfo1.isDestroyOnDismiss = false
                        popupInfo1.autoFocusEditText = false
                        popupInfo1.animationDuration = -5
                        releaseDialog.popupInfo = popupInfo1
                        releaseDialog.show()
                    } else {
                        OrderCenterNewActivity.skipTo(
                            requireActivity(),
                            orderItemData.orderType
                        )
                    }

                }

                // Failures are ignored, so the tap has no visible effect.
                override fun onFailure(code: Int, msg: String?) {}
            })
    }

    /**
     * 对二级分类的过滤
     */
    private fun isContainer(orderItemData: OrderItemData): Boolean {
        // Maps a sub-category to the orderStatus values it keeps: categories 3, 5 and 6 keep
        // status 11, categories 4 and 7 keep status 20, and category 8 keeps 72 or 73. Category 0
        // and any unlisted value keep every order.
        return when (mOrderCategory) {
            1 -> {
                orderItemData.orderStatus == 0
            }
            2 -> {
                orderItemData.orderStatus == 10
            }
            3 -> {
                orderItemData.orderStatus == 11
            }
            4 -> {
                orderItemData.orderStatus == 20
            }
            5 -> {
                orderItemData.orderStatus == 11
            }
            6 -> {
                orderItemData.orderStatus == 11
            }
            7 -> {
                orderItemData.orderStatus == 20
            }
            8 -> {
                orderItemData.orderStatus == 73 || orderItemData.orderStatus == 72
            }
            else -> {
                true
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(list: List<OrderItemData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            binding.smartRefresh.finishLoadMore()
            if (ValidationUtils.valid(list)) {
                // mPage advances only when a page is accepted, so an empty or rejected load-more
                // retries the same page next time.
                mPage++
                val oldSize = mList.size
                list?.let {
                    mList.addAll(it)
                }

                // The new rows are announced as a range; for example oldSize 20 plus 15 new rows
                // notifies 15 insertions starting at position 20.
                mAdapter.notifyItemRangeInserted(oldSize, mList.size - oldSize)
            }

            // A null result skips isLoadMore, leaving the footer state as it was.
            list?.let {
                AppUtils.isLoadMore(binding.smartRefresh, it.size, limit)
            }
        } else {
            binding.smartRefresh.finishRefresh()
            // After a refresh with rows, mPage goes from 1 to 2, so the first load-more fetches
            // the second page.
            if (ValidationUtils.valid(list)) mPage++
            mList.clear()
            list?.let {
                mList.addAll(it)
            }
            mAdapter.notifyDataSetChanged()
            list?.let {
                binding.emptyView.showAll(it.isEmpty())
            }

            // The total row count is used here, since after a refresh it equals the size of the
            // first page.
            AppUtils.isLoadMore(binding.smartRefresh, mList.size, limit)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun setConView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentOrderListBinding {
        return binding
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

}
