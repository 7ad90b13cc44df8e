/*
 * Shows a paged, searchable list of users tied to one user id, with follow and unfollow actions on
 * each row. The arguments set by newInstance are read lazily into userId, type and sportType, and
 * these feed every view model call. createView wires the adapter, the search box and the refresh
 * layout. initData then starts collecting the list, refresh state and total flows before it
 * requests the first page. Row button clicks go through FollowButtonHelper, which calls back into
 * follow or cancelFollow, and both of these end in viewModel.followState.
 */
package com.zensavik.sport.main.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.FollowingListBinding
import com.zensavik.sport.main.person.adapter.UserFollowAdapter
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.viewmodel.person.PersonFollowListViewModel
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.DialogManager
import com.sellario.library.net.FollowListResponse
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.AppUtils
import follow.button.FollowButtonHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class FollowListFragment : BaseFragment() {

    companion object {
        /**
         * The keys "id", "type" and "sport_type" must match the lazy readers below, or those
         * readers silently fall back to their defaults.
         */
        fun newInstance(userId: String, type: Int, sportType: String): FollowListFragment {
            val fragment = FollowListFragment()
            val bundle = Bundle()
            bundle.putString("id", userId)
            bundle.putInt("type", type)
            bundle.putString("sport_type", sportType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by lazy { ViewModelProvider(this)[PersonFollowListViewModel::class.java] }

    private val binding by lazy { FollowingListBinding.inflate(layoutInflater) }

    /**
     * A missing argument gives an empty string, so the later calls always receive a non-null
     * String.
     */
    private val userId by lazy { arguments?.getString("id") ?: "" }

    /**
     * getInt already returns 0 when the key is absent. Type 1 is passed to the adapter as a flag.
     */
    private val type by lazy { arguments?.getInt("type") ?: 0 }

    private val sportType by lazy { arguments?.getString("sport_type") ?: "" }

    /**
     * Created on first use in initAdapter, which runs from createView, so requireActivity can
     * already resolve by then.
     */
    private val adapter by lazy {
        val self = AppUtils.isSelf(userId)

        return@lazy UserFollowAdapter(
            requireActivity(), self, type == 1,
            R.layout.layout_item_following
        )
    }

    private fun initAdapter() {

        // 关注
        adapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.tv_follow) {
                // The cast expects each row to be a FollowListResponse.
                val userInfo = adapter.getItem(i) as FollowListResponse
                val self = AppUtils.isSelf(userId)
                FollowButtonHelper.handleClick(
                    self, userInfo, type,
                    { follow(it) },
                    { cancelFollow(it) },
                )
            }
        }
        binding.rvFollowing.adapter = adapter
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position: Int ->
                val item = adapter.getItem(position) as FollowListResponse?
                val userId = item?.userId?.toString() ?: ""
                // A null item or a null userId navigates with an empty id.
                PageNavigator.skipToPersonDetail(requireActivity(), userId, sportType = sportType)
            }
    }

    private fun registerObserver() {
        // 列表
        lifecycleScope.launch {
            viewModel.list.collectLatest {
                // An empty result hides the list only on page 1. On a later page the list stays
                // visible, though setNewData still replaces its data.
                if (viewModel.page == 1 && it.isEmpty()) {
                    binding.rvFollowing.visibility = View.GONE
                } else {
                    binding.rvFollowing.visibility = View.VISIBLE
                }
                adapter.setNewData(it)
            }
        }
        // 刷新状态
        lifecycleScope.launch {
            viewModel.refreshState.collectLatest {
                binding.emptyView.showAll(it.empty)
                // Both finish calls run on every state, so whichever gesture is in progress ends,
                // marked by the successful flag.
                binding.refresh.finishRefresh(it.successful)
                binding.refresh.finishLoadMore(it.successful)
                // When loadMore is false, pull-up stays disabled until a later state enables it
                // again.
                binding.refresh.setEnableLoadMore(it.loadMore)
            }
        }
        // 总数
        lifecycleScope.launch {
            viewModel.total.collectLatest { binding.tvCount.text = "共关注${it}人" }
        }
    }

    override fun setConView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewBinding {
        // Returns the same lazily inflated instance that the rest of the fragment uses.
        return binding
    }

    override fun createView(parentView: View, bundle: Bundle?) {
        initAdapter()
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(requireActivity().currentFocus)
                // autoRefresh fires onRefresh below, which rereads the search text, so the query
                // is never passed in directly.
                binding.refresh.autoRefresh()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore(userId, type, binding.etSearch.text.toString())
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh(userId, type, binding.etSearch.text.toString())
            }
        })
        // Shown until the first refresh state arrives and sets it from its empty flag.
        binding.emptyView.showAll(true)
    }

    override fun initData(bundle: Bundle?) {
        // Collectors start before the first request is sent.
        registerObserver()
        viewModel.refresh(userId, type, binding.etSearch.text.toString())
    }

    private fun follow(followListResponse: FollowListResponse) {
        // self is checked against the fragment's userId; the next line shadows that name with the
        // row's user id.
        val self = AppUtils.isSelf(userId)
        val userId = followListResponse.userId?.toString() ?: ""
        viewModel.followState(type, self, userId, true)
    }

    private fun cancelFollow(followListResponse: FollowListResponse) {

        DialogManager.okOrCancelDialog(
            requireActivity(), "", "不再关注该用户？",
            object : StringSuccessListener {
                override fun onSuccess(result: String) {
                    // Only the "ok" result unfollows; any other result string leaves the state
                    // unchanged.
                    if (result != "ok") return
                    val self = AppUtils.isSelf(userId)
                    val userId = followListResponse.userId?.toString() ?: ""
                    viewModel.followState(type, self, userId, false)
                }
            },
            "确认",
            "取消",
            true
        )
    }
}
