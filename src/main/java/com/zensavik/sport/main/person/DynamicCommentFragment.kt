/*
 * Shows the comment list of one feed with a hot or date ordering, leaving loading, expanding,
 * liking and adding comments to CommentViewModel. The view model's comment flow is copied into a
 * local list that the adapter shares, and each change is sent to the adapter through DiffUtil. The
 * host wires in callbacks for refresh state, scrolling and the reply keyboard, and drives paging
 * through refresh and loadMore. initData registers the observers before the first refresh.
 */
package com.zensavik.sport.main.person

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.zensavik.sport.R
import com.zensavik.sport.databinding.DynamicCommentBinding
import com.zensavik.sport.main.person.adapter.DynamicCommentAdapter
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.viewmodel.person.CommentViewModel
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.DynamicComment
import comment.diff.CommentDiffCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class DynamicCommentFragment : BaseFragment() {

    companion object {
        /**
         * The feed id is stored under "id", which the lazy feedId reads back; if the argument is
         * missing, feedId becomes an empty string.
         */
        fun newInstance(feedId: String): DynamicCommentFragment {
            val fragment = DynamicCommentFragment()
            val bundle = Bundle()
            bundle.putString("id", feedId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding by lazy { DynamicCommentBinding.inflate(layoutInflater) }
    /**
     * Receives each refreshState value from the view model unchanged; the view model decides what
     * the two flags mean.
     */
    private var onRefreshListener: ((Pair<Boolean, Boolean>) -> Unit)? = null
    private var scrollTo: ((View) -> Unit)? = null
    private var onShowKeyboard: ((String, String?, String?) -> Unit)? = null
    private val feedId: String by lazy { arguments?.getString("id") ?: "" }
    private val viewModel by lazy { ViewModelProvider(this)[CommentViewModel::class.java] }
    /**
     * This same list instance is handed to the adapter, and registerObserver changes it in place,
     * so it must not be replaced with a new list.
     */
    private val commentList = mutableListOf<DynamicComment>()
    private var orderType = 0 //0为热门，1为日期

    private val adapter by lazy {
        DynamicCommentAdapter(requireActivity(), R.layout.layout_item_dynamic_comment, commentList)
    }

    private fun initAdapter() {
        //点击更多评论
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if (view.id == R.id.ll_more) {
                val item = baseQuickAdapter.getItem(position) as DynamicComment
                //子评论已全部展开时，滚动回该评论
                if (item.childCount == item.child.size) {
                    // The view scrolls back only when every child has been loaded and there are
                    // more than 6; for example, 8 of 8 children scrolls back, while 5 of 5 does
                    // not.
                    if (item.childCount != 0 && item.childCount > 6) {
                        baseQuickAdapter.getViewByPosition(binding.rvComment, position, R.id.tv_nickname)
                            ?.let {
                                // Posting delays the scroll until after the pending layout pass,
                                // so the target view's position has settled.
                                binding.rvComment.post {
                                    scrollTo?.invoke(it)
                                }
                            }

                    }
                }
                // Runs on every click on "more", including right after a scroll back.
                viewModel.expandChild(item.id)
            }
        }
        // The root id, reply id and reply name go to the host so the keyboard can target the
        // chosen comment.
        adapter.setOnItemReplyClickListener { scrollToView, rootId, replyId, replyName ->
            //弹出键盘要弹出回复的评论数据
            onShowKeyboard?.invoke(rootId, replyId, replyName)

            binding.rvComment.post {
                scrollTo?.invoke(scrollToView)
            }
        }
        adapter.setOnItemUserDetailClickListener { baseAdapter, view, position ->
            val item = baseAdapter.getItem(position) as DynamicComment
            PageNavigator.skipToPersonDetail(
                requireActivity(),
                item.userId, sportType = item.sportType,
            )
        }
        adapter.setOnItemLikeClickListener { baseAdapter, view, position ->
            val item = baseAdapter.getItem(position) as DynamicComment
            viewModel.likeToggle(item.id)
        }
        binding.rvComment.adapter = adapter
    }

    private fun registerObserver() {
        lifecycleScope.launch {
            // collectLatest would cancel an unfinished block when a newer list arrives, but this
            // block never suspends, so each update finishes.
            viewModel.commentList.collectLatest { newList ->
                val oldList = commentList.toList()

                // 先计算差异（用旧列表）
                val diffCallback = CommentDiffCallback(oldList, newList)
                // The diff must be taken from the snapshot before the clear; after the clear it
                // would compare the new list with itself and send no updates.
                val diffResult = DiffUtil.calculateDiff(diffCallback)

                // 再更新数据
                commentList.clear()
                commentList.addAll(newList)

                // 分发更新到 Adapter
                diffResult.dispatchUpdatesTo(adapter)

                // Adapter 已经处理了更新，这里不需要再 notifyDataSetChanged
            }
        }
        lifecycleScope.launch {
            // For example, a count of 12 becomes "共12条评论".
            viewModel.commentCount.collectLatest { count ->
                binding.tvCommentCount.text = buildString {
                    append("共")
                    append(count)
                    append("条评论")
                }
            }
        }

        lifecycleScope.launch {
            viewModel.refreshState.collectLatest {
                onRefreshListener?.invoke(it)
            }
        }
    }

    override fun setConView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewBinding {
        return binding
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        // Choosing an ordering bolds its button, stores orderType (0 for hot, 1 for date) and
        // reloads from the first page.
        binding.rgFilter.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_hot -> {
                    binding.rbHot.setTypeface(null, Typeface.BOLD);
                    binding.rbDate.setTypeface(null, Typeface.NORMAL);
                    orderType = 0
                    refresh()
                }

                R.id.rb_date -> {
                    binding.rbHot.setTypeface(null, Typeface.NORMAL);
                    binding.rbDate.setTypeface(null, Typeface.BOLD);
                    orderType = 1
                    refresh()
                }
            }
        }

        initAdapter()
    }

    fun loadMore() {
        // Uses the current orderType, so later pages keep the ordering of the first page.
        viewModel.loadMore(feedId, orderType)
    }

    fun refresh() {
        viewModel.refresh(feedId, orderType)
    }

    fun onRefreshListener(onRefreshListener: (Pair<Boolean, Boolean>) -> Unit) {
        this.onRefreshListener = onRefreshListener
    }

    fun onScrollTo(scrollTo: (View) -> Unit) {
        this.scrollTo = scrollTo
    }

    fun onShowKeyboard(onShowKeyboard: (String, String?, String?) -> Unit) {
        this.onShowKeyboard = onShowKeyboard
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Collection starts before the first request, so that request's results reach the adapter.
        registerObserver()
        refresh()
    }

    /**
     * 外部添加评论
     */
    fun addComment(comment: DynamicComment, parendId: String?) {
        // The new comment reaches the screen only through the commentList flow, because the
        // fragment changes its list only in that observer.
        viewModel.addComment(comment, parendId)
    }
}
