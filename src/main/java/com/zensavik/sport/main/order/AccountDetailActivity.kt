/*
 * Shows the user's account transaction history as a paged list with pull-to-refresh and load-more.
 * A first load, a refresh or a load-more calls getListData, which asks SportNetApi.transationsList
 * for page mPage of up to limit rows. The callback passes the result to inputData, which replaces
 * or extends mList and tells mAdapter what changed. mList is the same list the adapter renders, so
 * the list and the adapter's notify calls must stay in step. mPage moves forward only after a call
 * that returns rows.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.AccountDetailBinding
import com.zensavik.sport.main.person.wallet.WalletDetailAdapter
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.AccountDetailData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils

class AccountDetailActivity : BaseActivity(), OnRefreshLoadMoreListener {

    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, AccountDetailActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private val binding: AccountDetailBinding by lazy {
        AccountDetailBinding.inflate(layoutInflater)
    }

    /**
     * Next page to request: 1 after a reset, then raised after each call that returns rows, so
     * after a first refresh load-more asks for page 2.
     */
    private var mPage = 1
    private val limit = 20
    /**
     * The adapter is given this exact instance, so it must be changed in place and never
     * reassigned.
     */
    private val mList = mutableListOf<AccountDetailData>()
    private val mAdapter: WalletDetailAdapter by lazy {
        WalletDetailAdapter(R.layout.layout_item_account_detail, mList)
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    private fun getListData(isLoadMore: Boolean = false) {
        // A refresh or first load starts again from page 1; a load-more keeps the current page
        // number.
        if (!isLoadMore) mPage = 1
        SportNetApi.transationsList(
            mPage,
            limit,
            object : ResultCallback<List<AccountDetailData>> {
                override fun onSuccess(list: List<AccountDetailData>?) {
                    inputData(list, isLoadMore)
                }

                // Both finish calls stop whichever spinner is running. mPage is left unchanged, so
                // the next attempt asks for the same page again.
                override fun onFailure(code: Int, msg: String?) {
                    binding.smartRefresh.finishRefresh()
                    binding.smartRefresh.finishLoadMore()
                    binding.smartRefresh.setNoMoreData(false)
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(list: List<AccountDetailData>?, loadMore: Boolean) {
        if (loadMore) {
            binding.smartRefresh.finishLoadMore()
            if (ValidationUtils.valid(list)) {
                mPage++
                val startPos = mList.size
                list?.let {
                    mList.addAll(it)
                }
                mAdapter.notifyItemRangeInserted(startPos, mList.size - startPos)
            }
            // When the result is null this call is skipped; otherwise the returned count and limit
            // go to AppUtils.isLoadMore.
            list?.size?.let { AppUtils.isLoadMore(binding.smartRefresh, it, limit) }
        } else {
            binding.smartRefresh.finishRefresh()
            // Only a non-empty page advances mPage, so an empty refresh leaves the next request at
            // page 1.
            if (ValidationUtils.valid(list)) mPage++
            mList.clear()
            list?.let {
                mList.addAll(it)
            }
            mAdapter.notifyDataSetChanged()
            // The empty view is toggled only for a non-null result; a null result leaves it as it
            // was.
            list?.let { binding.emptyView.showAll(it.isEmpty()) }
            // After a refresh mList holds just this page, so its size equals the returned count.
            AppUtils.isLoadMore(binding.smartRefresh, mList.size, limit)
        }
    }

    override fun initView() {
        val mLayoutManager = LinearLayoutManager(this)
        binding.wry.layoutManager = mLayoutManager
        binding.wry.adapter = mAdapter
        binding.wry.itemAnimator = null
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData(bundle: Bundle?) {
        getListData()
    }

    override fun setConView(): AccountDetailBinding = binding

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }
}
