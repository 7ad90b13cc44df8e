/*
 * Shows a paged list of coupons in one of two modes, chosen by the "page_from" argument. In mode 0
 * it loads pages from SportNetApi: the first page on start and on pull-to-refresh, and the next
 * page on load-more. Results go through inputData into mList, which the adapter shares. In mode 1
 * it shows a list given by setCouponListData and reports taps to a selection callback.
 */
package com.zensavik.sport.main.person.wallet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.CouponListBinding
import com.sellario.library.base.BaseFragment
import com.sellario.library.dialog.adapter.CouponAdapter
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.CouponDetailModel
import com.sellario.library.model.CouponSortParams
import com.sellario.library.net.ResponseObserver
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.obnolia.base_library.view.SpacingItemDecoration

class CouponListFragment : BaseFragment(), OnRefreshLoadMoreListener {
     
    companion object {
        @JvmStatic
        fun newInstance(content: String? = "高尔夫", 
                        position: Int, 
                        fromType: Int = 0, 
                        mCheckedPos: Int = -1): CouponListFragment {
            // These keys are read back in createView. "position" becomes the coupon scene and
            // "page_from" becomes the mode.
            val args = Bundle().apply {
                putString("content", content)
                putInt("position", position)
                putInt("page_from", fromType)
            } 
            return CouponListFragment().apply { arguments = args }
        }
    }

    /**
     * setConView returns this same lazily created binding, so every view reference goes to one
     * inflated layout.
     */
    private val binding by lazy { CouponListBinding.inflate(layoutInflater) }
    
    private var mFromType = 0
    
    /**
     * The next page to request. It is reset to 1 on a fresh load and increases only after a
     * non-empty page arrives.
     */
    private var mPage = 1
     
    /**
     * The adapter holds this same list, so each change here must be followed by an adapter notify
     * call.
     */
    private val mList = mutableListOf<CouponDetailModel>()
    
    private val mAdapter: CouponAdapter by lazy {
        CouponAdapter(requireActivity(), R.layout.layout_item_coupon, mList)
    }
    
    private var sportType: String? = ""
    
    /**
     * One params object is reused for every request: scene is set in createView, sportType comes
     * from the bus event, and pageNum is set on each call.
     */
    private val mParams by lazy { CouponSortParams() }
    
    private var mCouponType: Int = 0

    private var mSelectedCallback: ((Int) -> Unit)? = null
    
    private var mCheckedPos: Int = -1

    override fun setConView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CouponListBinding {
        return binding
    }

    /**
     * Returning true lets eventData receive bus events, which is how the sport filter reloads the
     * list.
     */
    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun createView(rootView: View, savedInstanceState: Bundle?) {
        sportType = requireArguments().getString("content")
        mCouponType = requireArguments().getInt("position")
        mFromType = requireArguments().getInt("page_from")
        mParams.scene = mCouponType
        binding.wry.layoutManager = LinearLayoutManager(requireActivity())
        binding.wry.adapter = mAdapter
        binding.wry.addItemDecoration(SpacingItemDecoration(top = 5f, bottom = 5f))
        binding.wry.setItemAnimator(null)
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
        // Tapping the rule area flips that coupon's rule visibility and redraws only that row.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mList[position]
            when (view.id) {
                R.id.ll_coupon_use_rule -> {
                    bean.isShowRule = !bean.isShowRule
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
        mAdapter.setOnItemClickListener { _, view, position ->
            //选择模式下点击切换选中的优惠券
            when (view.id) {
                R.id.cl_parent -> {
                    if(mFromType == 1) {
                       // Tapping the checked row clears the selection, and tapping any other row
                       // selects it. For example, with 2 checked, tapping 2 gives -1 and tapping 3
                       // gives 3.
                       mCheckedPos = if ( position == mCheckedPos) -1 else position
                       mSelectedCallback?.invoke(mCheckedPos)
                    }
                }
            }
        }
        mAdapter.setFromType(mFromType)
        // The checked position reaches the adapter only here, so setCouponListData must run before
        // createView for its selection to show.
        mAdapter.setCheckedPos(mCheckedPos)
        binding.emptyView.showAll(mList.size == 0)
        // Only mode 0 pages from the network. Mode 1 turns off refresh and load-more.
        binding.smartRefresh.setEnableLoadMore(mFromType == 0)
        binding.smartRefresh.setEnableRefresh(mFromType == 0)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if(mFromType == 0) {
            getListData()                  //获取列表页数据
        }
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.CommonResult) {        //通用返回参数类型
            val commonResult = event.data
            when (commonResult.title) {
                "MyCouponListActivity" -> {
                    // If content is null, the previous sportType is kept. In either case the list
                    // reloads from page 1.
                    commonResult.content?.let { mParams.sportType = it }
                    getListData()
                }
            }
        }
    }

    
    private fun getListData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            mPage = 1
        }
        mParams.pageNum = mPage
        mParams.let {
            SportNetApi.fetchCouponList(it, object :ResponseObserver<List<CouponDetailModel>>() {
                
                override fun onSuccess(data: List<CouponDetailModel>?) {
                    inputData(data ?: listOf(), isLoadMore)
                }
                
                // On failure the spinners stop and the no-more-data flag is cleared, so the user
                // can pull again to retry.
                override fun onFailure(code: Int, msg: String) {
                    binding.smartRefresh.finishRefresh()
                    binding.smartRefresh.finishLoadMore()
                    binding.smartRefresh.setNoMoreData(false)
                }
            })
        }

    }

    
    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(data: List<CouponDetailModel>?, isLoadMore: Boolean) {
        when (isLoadMore) {
            true -> {
                binding.smartRefresh.finishLoadMore()
                if (ValidationUtils.valid(data)) {
                    mPage++
                    val sizeBefore: Int = mList.size
                    data?.let { mList.addAll(it) }
                    // For example, with 10 rows before and 10 new ones, rows 10 to 19 are
                    // inserted.
                    mAdapter.notifyItemRangeInserted(sizeBefore, mList.size - sizeBefore)
                }
                data?.let { AppUtils.isLoadMore(binding.smartRefresh, it.size) }
            }
            
            false -> {
                binding.smartRefresh.finishRefresh()
                if (ValidationUtils.valid(data)) {
                    // After page 1 loads, mPage becomes 2, so the next load-more asks for page 2.
                    mPage++
                }
                // A refresh replaces the whole list instead of appending to it.
                mList.clear()
                data?.let { mList.addAll(data) }
                mAdapter.notifyDataSetChanged()
                data?.let { binding.emptyView.showAll(it.isEmpty()) }
                AppUtils.isLoadMore(binding.smartRefresh, mList.size)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
         getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
         getListData(true)
    }
    
    /**
     * Used in selection mode. It fills the shared list and stores the callback without notifying
     * the adapter.
     */
    fun setCouponListData(data: List<CouponDetailModel>, checkedPos: Int, selected: (Int) -> Unit) {
        mCheckedPos = checkedPos
        mSelectedCallback = selected
        mList.clear()
        mList.addAll(data)
    }
}
