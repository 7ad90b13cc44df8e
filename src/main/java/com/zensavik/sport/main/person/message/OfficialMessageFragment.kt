/*
 * Shows a paged list of messages fetched with fetchOfficialOrSystemMessage in a pull-to-refresh
 * RecyclerView, and opens a detail page when a row or its child is tapped. Refresh and load-more
 * both go through getListData. getListData resets the page counter on refresh and passes the
 * response to inputData. inputData either replaces mList with a full rebind or appends and
 * notifies only the inserted range, so mPage and mList are the state both paths keep in step.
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
import com.zensavik.sport.databinding.MessageActivityBinding
import com.zensavik.sport.main.person.adapter.OfficialMessageAdapter
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.OfficialSystemMessageModel
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils

@StabilityInferred(parameters = 0)
class OfficialMessageFragment : BaseFragment(), OnRefreshLoadMoreListener {

    companion object {
        @JvmStatic
        fun newInstance() = OfficialMessageFragment()
    }

    private val binding by lazy { MessageActivityBinding.inflate(layoutInflater) }
    /**
     * Next page to request. Refresh resets it to 1 and each accepted response advances it, so
     * after a refresh that returns rows it is already 2 for the first load-more.
     */
    private var mPage = 1
    /**
     * This request does not send it. It is only passed to AppUtils.isLoadMore together with the
     * number of rows received.
     */
    private val limit = 20
    private val mList = ArrayList<OfficialSystemMessageModel>()
    private val mAdapter by lazy {
        OfficialMessageAdapter(requireActivity(), mList)
    }


    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun setConView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): MessageActivityBinding? {
        return binding
    }


    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        binding.wry.layoutManager = LinearLayoutManager(requireActivity())
        binding.wry.adapter = mAdapter
        binding.wry.itemAnimator = null

        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val model = mList[position]
            PageNavigator.skipToActivityDetailActivity(requireActivity(), model)
        }
        // the row's 查看详情 (a child the adapter registers) opens the same detail
        mAdapter.setOnItemChildClickListener { _, _, position ->
            PageNavigator.skipToActivityDetailActivity(requireActivity(), mList[position])
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {

    }

    //-------------------------业务-------------------------
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Runs the base class's refresh hook before page 1 is fetched again.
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
        SportNetApi.fetchOfficialOrSystemMessage(0, mPage,
            listen = object : ResultCallback<List<OfficialSystemMessageModel>> {
                override fun onFailure(code: Int, message: String?) {
                    // Both spinners are stopped whichever action started the request, and
                    // no-more-data is cleared so that pulling up can retry the load.
                    binding.smartRefresh.finishRefresh()
                    binding.smartRefresh.finishLoadMore()
                    binding.smartRefresh.setNoMoreData(false)
                }

                override fun onSuccess(obj: List<OfficialSystemMessageModel>?) {
                    inputData(obj, isLoadMore)
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(list: List<OfficialSystemMessageModel>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            binding.smartRefresh.finishLoadMore()
            if (ValidationUtils.valid(list)) {
                // Example: with 20 rows shown and mPage at 2, a page of 20 is appended at
                // positions 20 to 39, notifyItemRangeInserted(20, 20) runs, and mPage becomes 3.
                mPage++
                val curSize = mList.size
                if (list != null) {
                    mList.addAll(list)
                }
                mAdapter.notifyItemRangeInserted(curSize, mList.size - curSize)
            }

            // A null response skips AppUtils.isLoadMore and leaves the no-more state as it was.
            // Otherwise only the size of this page is checked against limit.
            if (list != null) {
                AppUtils.isLoadMore(binding.smartRefresh, list.size, limit)
            }
        } else {
            binding.smartRefresh.finishRefresh()
            // The page advances on refresh too, because the refresh itself used page 1.
            if (ValidationUtils.valid(list)) {
                mPage++
            }

            // The old rows are cleared even when the response is null, which leaves the list
            // empty.
            mList.clear()
            if (list != null) {
                mList.addAll(list)
            }
            mAdapter.notifyDataSetChanged()

            // The empty view is only updated for a non-null response. For null it keeps its
            // previous state.
            if (list != null) {
                binding.emptyView.showAll(list.isEmpty())
            }

            // On refresh, mList holds only this page, so its size is the same as the page size.
            AppUtils.isLoadMore(binding.smartRefresh, mList.size, limit)
        }
    }
}
