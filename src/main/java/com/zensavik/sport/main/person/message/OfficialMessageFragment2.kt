/*
 * Shows official or system messages in a paged pull-to-refresh list and opens a screen chosen by
 * the tapped message's type. initData runs the first load. A pull-down refresh resets mPage to 1
 * and replaces mList. Load-more appends the next page. mPage, mList and the adapter are shared by
 * the fetch callback and the click handler, so every change to mList is followed by an adapter
 * notify call.
 */
package com.zensavik.sport.main.person.message

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.MessageSystemBinding
import com.zensavik.sport.main.person.adapter.OfficialMessageAdapter2
import com.zensavik.sport.main.person.apply.ApplyBeingActivity
import com.zensavik.sport.main.person.apply.CostSchemeListActivity
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.OfficialSystemMessageModel
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils

class OfficialMessageFragment2 : BaseFragment(), OnRefreshLoadMoreListener {

    private val binding by lazy { MessageSystemBinding.inflate(layoutInflater) }

    /**
     * The next page to request. After a refresh whose result passes ValidationUtils.valid, it is
     * 2, so the next load-more asks for page 2.
     */
    private var mPage = 1

    /**
     * The page size that AppUtils.isLoadMore compares result counts against. It is not sent with
     * the request.
     */
    private val limit = 20

    /**
     * The adapter is built around this same list, and the click handler reads it by position.
     * Mutate it only together with a notify call.
     */
    private val mList = mutableListOf<OfficialSystemMessageModel>()

    private val mAdapter by lazy {
        OfficialMessageAdapter2(requireActivity(), R.layout.layout_item_message_like, mList)
    }

    companion object {
        @JvmStatic
        fun newInstance(): OfficialMessageFragment2 {
            return OfficialMessageFragment2()
        }
    }

    override fun initData(bundle: Bundle?) {
        getListData(false)
    }

    private fun getListData(isLoadMore: Boolean) {
        if (!isLoadMore) {
            mPage = 1
        }
        SportNetApi.fetchOfficialOrSystemMessage(1,
            mPage,
            listen = object : ResultCallback<List<OfficialSystemMessageModel>> {
                override fun onSuccess(result: List<OfficialSystemMessageModel>) {
                    inputData(result, isLoadMore)
                }

                // Both spinners are stopped because the callback does not know which action
                // started the request. setNoMoreData(false) keeps load-more available for a retry.
                override fun onFailure(code: Int, msg: String?) {
                    binding.smartRefresh.finishRefresh()
                    binding.smartRefresh.finishLoadMore()
                    binding.smartRefresh.setNoMoreData(false)
                }

            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(result: List<OfficialSystemMessageModel>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            binding.smartRefresh.finishLoadMore()
            if (ValidationUtils.valid(result)) {
                mPage++
                val lastIndex = mList.size
                result?.let { mList.addAll(it) }
                mAdapter.notifyItemRangeInserted(lastIndex, mList.size - lastIndex)
            }
            // Load-more judges the size of the latest batch, not the whole list. A batch of 7
            // against a limit of 20 is what AppUtils.isLoadMore gets here.
            result?.let { AppUtils.isLoadMore(binding.smartRefresh, it.size, limit) }
        } else {
            binding.smartRefresh.finishRefresh()
            // On refresh the page only advances when the result passes validation. Otherwise the
            // next load-more asks for page 1 again.
            if (ValidationUtils.valid(result)) mPage++
            mList.clear()
            result?.let { mList.addAll(it) }
            mAdapter.notifyDataSetChanged()
            // The empty view is updated only when a result list was actually returned.
            result?.let { binding.emptyView.showAll(it.isEmpty()) }
            // Refresh passes the total list size, which at this point equals the size of the first
            // page.
            AppUtils.isLoadMore(binding.smartRefresh, mList.size, limit)
        }
    }


    override fun createView(parentView: View, bundle: Bundle?) {
        val linearLayoutManager = LinearLayoutManager(requireActivity())
        binding.wry.layoutManager = linearLayoutManager
        binding.wry.adapter = mAdapter
        binding.wry.itemAnimator = null
        // Message types other than 20, 31, 32 and 33 ignore the tap.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val item = mList[position]
            when (item.messageType) {
                20 -> {
                    PageNavigator.skipToOrderDetail(
                        requireActivity(), item.messageContent?.orderId.toString()
                    )
                }

                31 -> {
                    PageNavigator.skipToPersonMedal(
                        requireActivity(),
                        item.messageContent?.userId.toString(),
                        item.messageContent?.imageUrl,
                        item.messageContent?.nickname
                    )
                }

                32 -> {
//           教练申请为 1，助教申请为 0
                    val field = item.messageContent?.title ?: ""
                    // The tap does nothing unless the title contains one of the two role words.
                    // Because 教练 is checked first, a title that contains both words opens with 1.
                    if (!(field.contains("教练") || field.contains("助教"))) return@setOnItemChildClickListener
                    ApplyBeingActivity.skipTo(requireActivity(),
                        if (field.contains("教练")) 1 else 0,
                        item.messageContent?.sportType,
                        1
                    )
                }

                33 -> CostSchemeListActivity.skipTo(
                    requireActivity()
                )
            }
        }
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun setConView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MessageSystemBinding {
        return binding
    }

    override fun isRegisterBus(): Boolean = true

    override fun eventData(event: BaseEventMap.BaseEvent) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The base class callback runs before the first page is reloaded.
        mRefreshCallback.invoke()
        getListData(false)
    }
}
