/*
 * Shows a paged, pull-to-refresh list of orders filtered by the category label stored in the
 * fragment arguments. createView reads the arguments and wires the adapter and listeners.
 * initData, pull-to-refresh, load-more and a tab-switch bus event all go through getListData,
 * which requests one page and passes the reply to inputData to replace or extend mList and advance
 * mPage. A row's tvOk tap either sends a check-in request, whose success opens a confirm dialog
 * leading to the order detail, or records the order id and opens the comment page. goAliPay runs a
 * payment task off the main thread and posts its result to mHandler, which toasts and reloads.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.OrderListOldBinding
import com.zensavik.sport.main.order.adapter.OrderListAdapter
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.DialogManager
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.OrderItemData
import com.sellario.library.model.PayResult
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.net.model.OrderListParams
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.CustomToast
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class OrderListFragment3 : BaseFragment(), OnRefreshLoadMoreListener {

    companion object {
        /**
         * Puts type and content in the arguments bundle under the keys createView reads back with
         * requireArguments, so instances built without these keys would fail there.
         */
        @JvmStatic
        fun newInstance(type: Int, content: String = "全部"): OrderListFragment3 {
            val orderListFragment3 = OrderListFragment3()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("content", content)
            orderListFragment3.arguments = bundle
            return orderListFragment3
        }
    }

    var type = 0

    /**
     * Inflated once, lazily; setConView returns this same instance, so every binding reference
     * points at the view the base class shows.
     */
    private val binding by lazy { OrderListOldBinding.inflate(layoutInflater) }

    /**
     * Number of the next page to request: reset to 1 for non-load-more requests and incremented in
     * inputData only when a page comes back valid.
     */
    private var mPage = 1

    private val limit: Int = 20

    private var orderType = "全部"

    /**
     * Backing list shared with mAdapter; every change to it is followed by a notify call so the
     * rows stay in sync.
     */
    private val mList: MutableList<OrderItemData> = ArrayList()

    private val mAdapter by lazy {
        OrderListAdapter(requireContext(), R.layout.layout_item_order, mList)
    }

    override fun createView(parentView: View, bundle: Bundle?) {
        type = requireArguments().getInt("type")
        orderType = requireArguments().getString("content").orEmpty()

        val layoutManager = LinearLayoutManager(requireContext())
        binding.wry.layoutManager = layoutManager
        mAdapter.setType(type)
        binding.wry.adapter = mAdapter
        // With no item animator, notify calls redraw rows without change animations.
        binding.wry.itemAnimator = null

        binding.smartRefresh.setOnRefreshLoadMoreListener(this)

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mList[position]
            when (view.id) {
                R.id.tvOk -> {
                    // Types 0 and 3 send a check-in request; any other type acts on the item's
                    // orderStatus.
                    when (type) {
                        0, 3 -> {
                            // 签到
                            SportNetApi.qdEvent(item.orderId, QdEventCallback(item))
                        }

                        else -> {
                            when (item.orderStatus) {
                                // Statuses 1 and 2 only store the order id; other statuses besides
                                // 10 do nothing.
                                1, 2 -> {
                                    orderId = item.orderId.orEmpty()
                                }

                                10 -> {
                                    // 待评价
                                    //跳转订单评价
                                    orderId = item.orderId.orEmpty()
                                    PageNavigator.skipToPersonCommentNew(requireContext(), item)
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setConView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): OrderListOldBinding {
        return binding
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun initData(bundle: Bundle?) {
        getListData()
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if(event is BaseEventMap.OrderNotify){
            // Only an OrderNotify with this exact name switches the tab; orderType is kept, the
            // adapter gets the new type and the list reloads from page 1.
            if(event.name == "OrderListActivity列表tab切换"){
                type = event.type
                mAdapter.setType(type)
                getListData()
            }
        }
    }

    private fun getListData(loadMore: Boolean = false) {
        if (!loadMore) {
            mPage = 1
        }
        val params = OrderListParams(
            orderType = orderType, pageNum = mPage, pageSize = limit
        )
        SportNetApi.orderList(params, object : ResultCallback<List<OrderItemData>?> {
            // Ends both indicators because this request may be either a refresh or a load-more,
            // and re-enables loading more.
            override fun onFailure(code: Int, msg: String?) {
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
                binding.smartRefresh.setNoMoreData(false)
            }

            override fun onSuccess(t: List<OrderItemData>?) {
                inputData(t, loadMore)
            }
        })
    }

    /**
     * Bound to the main looper so the toast and reload run on the UI thread even though the pay
     * result is produced on a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val result = PayResult(msg.obj as Map<String?, String?>)
            val resultStatus = result.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                toast("支付成功!")
                getListData()
            } else {
                val error = result.result
                // Shows the result text when it is valid, otherwise a generic failure message.
                toast(if (ValidationUtils.valid(error)) error else "支付失败!")
            }
        }
    }

    private var orderId: String = ""
    private var payType = 0
    private var serverType = "0"

    /**
     * payV2 blocks until the payment flow ends, so it runs on a single-thread executor made per
     * call; shutdown after execute still lets the queued task finish.
     */
    private fun goAliPay(orderInfo: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(requireActivity())
            val result = alipay.payV2(orderInfo, true)
            val msg = Message.obtain()
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        //用于支付的线程
        val threadPoolExecutor =
            ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue(1024),
                ThreadPoolExecutor.AbortPolicy())
        threadPoolExecutor.execute(payRunnable)
        threadPoolExecutor.shutdown()
    }

    /**
     * Keeps the tapped item so the dialog callback can open its detail page.
     */
    internal inner class QdEventCallback(val item: OrderItemData) : ResultCallback<String?> {
        override fun onFailure(code: Int, msg: String?) {
            val error = msg
            if (error != null) {
                CustomToast.showText(error)
            }
        }

        override fun onSuccess(successMsg: String?) {
            // requireContext would throw once the fragment is detached, so a late reply is
            // dropped.
            if (!isAdded) return
            DialogManager.okDialog(
                requireContext(), ConfirmDialogCallback(item), true
            )
        }

        internal inner class ConfirmDialogCallback(val item: OrderItemData) :
            StringSuccessListener {
            override fun onSuccess(t: String) {
                // Only the dialog result "ok" opens the order detail; any other value is ignored.
                if (t == "ok") {
                    PageNavigator.skipToOrderDetail(requireContext(), item.orderId, type)
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(data: List<OrderItemData>?, isLoadMore: Boolean) {
        // Load-more example: with 20 rows and 20 returned, start is 20,
        // notifyItemRangeInserted(20, 20) runs and mPage goes from 2 to 3.
        if (isLoadMore) {
            // 加载更多
            binding.smartRefresh.finishLoadMore()
            if (ValidationUtils.valid(data)) {
                mPage++
                val start = mList.size
                data?.let { mList.addAll(it) }
                mAdapter.notifyItemRangeInserted(start, mList.size - start)
            }
            // Passes the returned page size against limit, e.g. 12 of 20, to decide whether more
            // pages exist; null data skips the check.
            data?.size?.let { AppUtils.isLoadMore(binding.smartRefresh, it, limit) }
        } else {
            // 刷新
            binding.smartRefresh.finishRefresh()
            // Refresh: getListData already reset mPage to 1, so a valid first page makes the next
            // load-more request page 2.
            if (ValidationUtils.valid(data)) {
                mPage++
            }
            mList.clear()

            data?.let { mList.addAll(it) }
            mAdapter.notifyDataSetChanged()
            // The empty view appears only when a non-null, empty page arrives; null data leaves it
            // as it was.
            data?.let { binding.emptyView.showAll(it.isEmpty()) }
            AppUtils.isLoadMore(binding.smartRefresh, mList.size, limit)
        }
    }

}
