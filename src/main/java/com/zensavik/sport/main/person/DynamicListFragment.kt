/*
 * Shows a two-column staggered grid of feed items, loaded page by page from SportNetApi.feedList
 * and filtered by the label, id and type taken from the fragment arguments. Resume,
 * pull-to-refresh, the bus event and refreshData all call getListData, which reloads page 1 only
 * while isFirstFlush is set; load-more asks for the page in mPage instead. Each response goes to
 * inputData, which changes mList in place (the same list the adapter holds) and ends the
 * SmartRefresh animations. A tap on an item's like view calls SportNetApi.like, and LikeCallback
 * then flips that item's like state in place.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.FragmentDynamicListBinding
import com.zensavik.sport.main.person.adapter.DynamicAdapter
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.DynamicData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SimpleResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils

class DynamicListFragment : BaseFragment() ,OnRefreshLoadMoreListener{
    private val binding: FragmentDynamicListBinding by lazy { FragmentDynamicListBinding.inflate(layoutInflater) }

    /**
     * Read from the "one" argument and passed to the adapter.
     */
    private var isSelf = false
    /**
     * Called when a reload ends, on success or failure; refreshData replaces it.
     */
    var onRefreshEndListener: (() -> Unit)? = null // 类型为可空的函数类型


    /**
     * Next page to request: reset to 1 on a reload, and increased only when a response holds data.
     */
    private var mPage = 1

    private var limit = 20

    private var type = 0

    /**
     * The adapter holds this same list, so every change to it must be followed by a notify call.
     */
    private val mList = mutableListOf<DynamicData>()

    val mAdapter: DynamicAdapter by lazy {
        DynamicAdapter(requireActivity(), R.layout.layout_item_dynamic, mList)
    }

    /**
     * Gate for reloads without load-more; cleared after a successful response, set again by
     * refresh, the bus event and refreshData.
     */
    private var isFirstFlush = true
    private var id: String? = ""
    private var label :String? = ""
    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        id = requireArguments().getString("id")
        label = requireArguments().getString("title")
        isSelf = requireArguments().getBoolean("one")
        // The default title "全部" from newInstance becomes an empty label.
        label = if (label == "全部") "" else label
        type = requireArguments().getInt("type")
        // Type 1 gets its own empty hint and a limit of 1000, so a single request is meant to
        // return the whole list.
        if(  type == 1 ){
            binding.emptyView.setHint("还没赞过~")
            limit =1000
        }
        val staggeredLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggeredLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.wry.layoutManager = staggeredLayoutManager
        mAdapter.setIsSelf(isSelf)

        // The position indexes mList directly, since the adapter shows that list.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = mList[position]
            when (view.id) {
                R.id.tvLike -> {
                    executeLike(data,position)
                }
            }
        }
        binding.wry.adapter = mAdapter
        // With no item animator, the notifyItemChanged after a like redraws the cell without a
        // change animation.
        binding.wry.itemAnimator = null
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        when (event) {
            is BaseEventMap.CommonString -> {
                when (event.str) {
                    "DynamicListFragment刷新数据" -> {
                        isFirstFlush = true
                        getListData()
                    }
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isFirstFlush = true
        getListData()
    }

    /**
     * After the first successful load, isFirstFlush is false, so resuming does not fetch again;
     * after a failure it stays true and the next resume retries.
     */
    override fun onResume() {
        super.onResume()
        getListData()
    }

    /**
     * Without loadMore, returns early unless isFirstFlush is set, and otherwise resets mPage to 1.
     */
    private fun getListData(loadMore: Boolean = false) {
        if (!loadMore) {
            if (isFirstFlush) {
                mPage = 1
            } else {
                return
            }
        }
        SportNetApi.feedList(label, id, mPage, limit,type, object : ResultCallback<List<DynamicData>> {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(data: List<DynamicData>?) {
                isFirstFlush = false
                inputData(data, loadMore)
            }

            // Ends both refresh and load-more, because the failing call could be either; mPage and
            // the list stay as they were.
            override fun onFailure(errCode: Int, errMsg: String?) {
                onRefreshEndListener?.invoke()
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
                binding.smartRefresh.setNoMoreData(false)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(data: List<DynamicData>?, loadMore: Boolean) {
        if (loadMore) {
            binding.smartRefresh.finishLoadMore()
            if (ValidationUtils.valid(data)) {
                // A reload with 20 items leaves mPage at 2; a load-more that returns 20 more
                // requests page 2 and moves mPage to 3.
                mPage++
                val start = mList.size
                data?.let { mList.addAll(it) }
                // Only the appended range is notified, starting at the old size.
                mAdapter.notifyItemRangeInserted(start, mList.size - start)
            }
            data?.size?.let { AppUtils.isLoadMore(binding.smartRefresh, it, limit) }
        } else {
            onRefreshEndListener?.invoke()
            binding.smartRefresh.finishRefresh()
            // An empty or invalid response keeps mPage at 1 but still clears the list.
            if (ValidationUtils.valid(data)) {
                mPage++
            }
            mList.clear()
            data?.let { mList.addAll(it) }
            mAdapter.notifyDataSetChanged()
            // A null response leaves the empty view as it was.
            data?.size?.let { binding.emptyView.showAll(it == 0) }
            AppUtils.isLoadMore(binding.smartRefresh, mList?.size!!, limit)
        }
    }

    override fun setConView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,

        ): FragmentDynamicListBinding {
        return binding
    }
    private fun executeLike(data: DynamicData, position: Int) {
        SportNetApi.like(data.id, LikeCallback(data, position))
    }

    inner class LikeCallback(private val data: DynamicData, private val position: Int) :
        SimpleResultCallback<Any?>() {
        override fun onSuccess(data: Any?) {
            this.data.likeFlag = !this.data.likeFlag
            // For example, unliked with a count of 5 becomes liked with a count of 6, and a second
            // success goes back to 5.
            this.data.likeCount = if (this.data.likeFlag) this.data.likeCount + 1 else this.data.likeCount - 1
            mAdapter.notifyItemChanged(position)
        }
    }
    override fun isRegisterBus(): Boolean {
        return true
    }
    /**
     * Forces a page-1 reload and stores a callback that runs when that reload ends.
     */
    fun refreshData(onRefreshEndListener: (() -> Unit)? = null){
        this.onRefreshEndListener = onRefreshEndListener
        isFirstFlush  = true
        getListData()

    }
    companion object {
        @JvmStatic
        fun newInstance(id: String? = "", title: String? = "全部",type: Int=0 ,isSelf:Boolean = false): DynamicListFragment {
            val fragment = DynamicListFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putString("title", title)
            bundle.putInt("type", type)
            bundle.putBoolean("one", isSelf)
            fragment.arguments = bundle
            return fragment
        }
    }
}
