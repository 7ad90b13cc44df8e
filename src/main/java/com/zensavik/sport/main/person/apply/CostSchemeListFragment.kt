/*
 * Lists the cost schemes for one sport type with pull-to-refresh and load-more, and lets the user
 * add, edit or delete entries. createView reads the sport type from the arguments and wires the
 * list, the refresh layout and the click handlers. initData then loads the first page. getListData
 * passes each response to inputData, which either replaces or appends to mList, the adapter's
 * backing list. It then updates the refresh footer, the empty view and the add button. Deletes go
 * through DeleteCallback, which updates mList and the adapter itself once the server confirms.
 */
package com.zensavik.sport.main.person.apply

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.FragmentCostSchemeListBinding
import com.zensavik.sport.main.person.adapter.CostAddAuditAdapter
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.CostAddBean
import com.sellario.library.model.CostSchemeBean
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils

/**
 * 提课方案
 */

class CostSchemeListFragment : BaseFragment(), OnRefreshLoadMoreListener {
    private val binding: FragmentCostSchemeListBinding by lazy {
        FragmentCostSchemeListBinding.inflate(layoutInflater)
    }

    /**
     * Reset to 1 on refresh and increased by one after each non-empty response.
     */
    private var mPage = 1

    /**
     * Compared, through AppUtils.isLoadMore, with the number of items received to decide the
     * footer state.
     */
    private val limit = 20

    private val mList: MutableList<CostAddBean> = mutableListOf()

    private val mAdapter: CostAddAuditAdapter by lazy {
        CostAddAuditAdapter(requireActivity(), R.layout.layout_item_cost_scheme_list, mList)
    }
    /**
     * Replaced in createView by the "content" argument, which may be null if absent.
     */
    private var sportType:String? =""
    override fun setConView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentCostSchemeListBinding {
        return binding
    }


    override fun initData(savedInstanceState: Bundle?) {
        getListData()
    }

    override fun createView(view: View, savedInstanceState: Bundle?) {
        // Must be read here, before initData issues the first request that uses it.
        sportType = requireArguments().getString("content")
        val manager = LinearLayoutManager(requireActivity())
        binding.wry.layoutManager = manager
        binding.wry.adapter = mAdapter
        binding.wry.itemAnimator = null
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
        binding.clAdd.setOnClickListener {
            // Add opens the editor with 0 and no id; the update branch below passes 1 and the
            // row's id.
            CostSchemeActivity.skipTo(requireActivity(),0,sportType)
        }
        mAdapter.setOnItemChildClickListener { _, v, position ->
            val bean = mList[position]
            when (v.id) {
                R.id.tvDelete -> {
                    // On success DeleteCallback removes the row that was clicked, wherever it is
                    // now.
                    SportNetApi.deleteById(bean.id, DeleteCallback(this, position))
                }
                R.id.tvUpdate -> {
                    CostSchemeActivity.skipTo(requireActivity(),1,sportType,bean.id)
                }

                else -> {}
            }
        }
    }

    /**
     * Any call that is not a load-more restarts paging; the same flag travels with the response so
     * inputData knows whether to replace or append.
     */
    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            mPage = 1
        }

        SportNetApi.courseInfo(sportType,object : ResultCallback<CostSchemeBean> {
            override fun onSuccess(data: CostSchemeBean?) {
                inputData(data?.coachCourseList, isLoadMore)
            }

            // On failure, both indicators stop and load-more is re-enabled; the list keeps its old
            // contents.
            override fun onFailure(code: Int, msg: String?) {
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
                binding.smartRefresh.setNoMoreData(false)
            }
        })
    }



    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(
        list: List<CostAddBean>?, isLoadMore: Boolean ) {
        // Load-more appends. For example, with 20 rows and 5 new items, positionStart is 20 and
        // the inserted range covers 5 rows, indexes 20 to 24.
        if (isLoadMore) {
            binding.smartRefresh.finishLoadMore()

            if (ValidationUtils.valid(list)) {
                mPage++
                val positionStart = mList.size
                list?.let {
                    mList.addAll(it)
                }
                mAdapter.notifyItemRangeInserted(positionStart, mList.size - positionStart)
            }
            // Uses the size of this batch, not the total; a null batch leaves the footer state
            // unchanged.
            list?.let { AppUtils.isLoadMore(binding.smartRefresh, it.size, limit) }

        } else {

            binding.smartRefresh.finishRefresh()
            if (ValidationUtils.valid(list)) {
                mPage++
            }
            // Refresh replaces everything; a null list clears the rows and skips the empty-view
            // update below.
            mList.clear()
            list?.let {
                mList.addAll(it)
            }
            mAdapter.notifyDataSetChanged()

            list?.let {
                binding.emptyView.showAll(it.isEmpty())
            }

            // Here the whole list size is checked, which after a refresh equals the first page's
            // size.
            AppUtils.isLoadMore(binding.smartRefresh, mList.size, limit)
        }

        isShowAdd()
    }

    /**
     * 显示隐藏新增按钮
     */
    private fun isShowAdd() {
        // The add button shows for 0 to 2 rows and hides from 3 on. For example, 2 rows show it
        // and 3 rows hide it.
        binding.clAdd.visibility = if(mList.size >=3) View.GONE else View.VISIBLE
        // This runs after showAll in inputData, so this visibility setting is the one that takes
        // effect.
        binding.emptyView.visibility = if(mList.isEmpty()) View.VISIBLE else View.GONE

    }



    /**
     * A nested class with an explicit fragment reference; it may still reach the fragment's
     * private list and adapter.
     */
    class DeleteCallback(private val fragment: CostSchemeListFragment, private val position: Int) :
        ResultCallback<Any>{
        /**
         * Captured when the delete is requested, so a later refresh or another delete does not
         * change which bean is targeted.
         */
        private val item = fragment.mList.getOrNull(position)

        override fun onSuccess(data: Any?) {

            // Matched by identity, so a refresh that replaced the beans with new objects finds no
            // match and removes nothing. An out-of-range position gives a null item, which also
            // never matches.
            val index = fragment.mList.indexOfFirst { it === item }
            if (index >= 0) {
                fragment.mList.removeAt(index)
                fragment.mAdapter.notifyItemRemoved(index)
            }

            // Runs whether or not a row was removed, so the add button and empty view reflect the
            // current count.
            fragment.isShowAdd()
        }

        override fun onFailure(code: Int, msg: String?) {
            msg?.let { fragment.toast(it) }
        }

    }

    override fun eventData(event: BaseEventMap.BaseEvent) {

    }

    override fun isRegisterBus(): Boolean {
        return true
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    companion object {
        @JvmStatic
        fun newInstance( s: String? = "高尔夫"): CostSchemeListFragment {
            val args = Bundle()
            val mFragment = CostSchemeListFragment()
            args.putString("content", s)
            mFragment.arguments = args
            return mFragment
        }
    }
}
