/*
 * Lists order messages in a pull-to-refresh RecyclerView, paged with PageRequest, and routes a
 * tapped row to order detail, payment, a repeat order or a teacher acceptance request depending on
 * the row's fields. getListData resets the page on refresh and sends mPage and limit. inputData
 * either replaces mList with a full rebind or appends and notifies only the new range. The
 * repeat-order and accept requests pass their results to OrderAgainCallback and
 * TeacherAcceptCallback.
 */
package com.zensavik.sport.main.person.message

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.MessageOrderBinding
import com.zensavik.sport.main.order.OrderDetailActivity
import com.zensavik.sport.main.person.adapter.OrderMessageAdapter
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.base.BaseFragment
import com.sellario.library.common.calculateOrderRemainingPayTime
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.MessageOrderBean
import com.sellario.library.model.PageRequest
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.CustomToast
import com.obnolia.base_library.view.SpacingItemDecoration

@StabilityInferred(parameters = 0)
class OrderMessageFragment : BaseFragment(), OnRefreshLoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance() = OrderMessageFragment()
    }

    /**
     * Next page to send. It is reset to 1 on refresh and advanced after each accepted response, so
     * a refresh that returns rows leaves it at 2.
     */
    private var mPage = 1
    private val binding by lazy { MessageOrderBinding.inflate(layoutInflater) }
    private val limit = 20
    private val mList = ArrayList<MessageOrderBean>()
    private val mAdapter by lazy {
        OrderMessageAdapter(R.layout.layout_item_message_order_new, mList)
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun setConView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): MessageOrderBinding? {
        return binding
    }


    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        binding.wry.layoutManager = LinearLayoutManager(requireActivity())
        binding.wry.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val messageOrderBean = mList[position]
            jumpOtherPage(messageOrderBean)
        }
        binding.wry.addItemDecoration(SpacingItemDecoration(0f, 10f, 0f, 10f))
        binding.wry.itemAnimator = null
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {

    }

    //-------------------------业务-------------------------
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefreshCallback.invoke()
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            mPage = 1
        }
        // Both values go in the request. limit is also the size the received count is later
        // checked against in AppUtils.isLoadMore.
        val pageRequest = PageRequest(mPage, limit)
        SportNetApi.orderList(pageRequest, object : ResultCallback<List<MessageOrderBean>> {
            override fun onFailure(code: Int, message: String?) {
                // Only the spinner of the action that started the request is stopped. No-more-data
                // is then cleared so a failed load-more can be retried.
                if (isLoadMore) {
                    binding.smartRefresh.finishLoadMore()
                } else {
                    binding.smartRefresh.finishRefresh()
                }
                binding.smartRefresh.setNoMoreData(false)
            }

            override fun onSuccess(obj: List<MessageOrderBean>?) {
                inputData(obj, isLoadMore)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(list: List<MessageOrderBean>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            binding.smartRefresh.finishLoadMore()
            if (ValidationUtils.valid(list)) {
                // Example: with 20 rows and mPage at 2, a page of 20 is appended,
                // notifyItemRangeInserted(20, 20) runs, and mPage becomes 3.
                mPage++
                val curSize = mList.size
                if (list != null) {
                    mList.addAll(list)
                }
                mAdapter.notifyItemRangeInserted(curSize, mList.size - curSize)
            }

            // A null response leaves the no-more state untouched. Otherwise only this page's size
            // is checked.
            if (list != null) {
                AppUtils.isLoadMore(binding.smartRefresh, list.size, limit)
            }
        } else {
            binding.smartRefresh.finishRefresh()
            if (ValidationUtils.valid(list)) {
                mPage++
            }

            // The list is cleared even on a null response, which leaves it empty. The empty view
            // is only updated when the response is non-null.
            mList.clear()
            if (list != null) {
                mList.addAll(list)
            }
            mAdapter.notifyDataSetChanged()

            if (list != null) {
                binding.emptyView.showAll(list.isEmpty())
            }

            AppUtils.isLoadMore(binding.smartRefresh, mList.size, limit)
        }
    }

    private fun jumpOtherPage(messageOrderBean: MessageOrderBean) {
        // orderType 10 is checked before orderStatus, so such an order always opens the detail
        // page whatever its status, even 0.
        if (messageOrderBean.orderType == 10) {
            PageNavigator.skipToOrderDetail(requireActivity(), messageOrderBean.orderId)
        } else {
            if (messageOrderBean.orderStatus == 0) {
                //去支付
                if (calculateOrderRemainingPayTime(messageOrderBean.createTime) > 0L) {
                    PageNavigator.skipToCommonPayActivity(
                        requireActivity(),
                        messageOrderBean.orderId,
                        messageOrderBean.orderPrice,
                        createTime = messageOrderBean.createTime
                    )
                } else {
                    CustomToast.showText("订单已过期")
                }
            } else if (messageOrderBean.orderStatus == 70) {
                // Status 70 asks the server for a repeat order, and OrderAgainCallback decides
                // what is shown next.
                exeAgainOneOrder(messageOrderBean)
            } else if (messageOrderBean.orderStatus == 20) {
                PageNavigator.skipToOrderDetail(requireActivity(), messageOrderBean.orderId)
            } else if (messageOrderBean.orderStatus == 10) {
                // With status 10, logType 1 opens the detail page. Any other logType sends
                // teacherAcceptOrder with the order id and 1, and does not navigate. Example:
                // status 10 with logType 2 sends the request.
                if (messageOrderBean.logType == 1) {
                    PageNavigator.skipToOrderDetail(requireActivity(), messageOrderBean.orderId)
                } else {
                    SportNetApi.teacherAcceptOrder(
                        messageOrderBean.orderId,
                        1,
                        TeacherAcceptCallback()
                    )
                }
            } else {
                // Any status not matched above opens OrderDetailActivity directly rather than
                // through PageNavigator.
                OrderDetailActivity.skipTo(requireActivity(), messageOrderBean.orderId)
            }
        }

    }

    private fun exeAgainOneOrder(messageOrderBean: MessageOrderBean) {
        // Sends the message's stadiumId, coachId and courseId. The bean and this fragment go to
        // OrderAgainCallback for the response.
        SportNetApi.againOneOrder(messageOrderBean.stadiumId, messageOrderBean.coachId,
            messageOrderBean.courseId, OrderAgainCallback(messageOrderBean, this)
        )
    }
}
