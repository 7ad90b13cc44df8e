/*
 * Runs a keyword search through SportNetApi.searchTeacherAndCourseList and shows the paged results
 * in a RecyclerView inside a SmartRefresh layout. The search button or a keyboard action calls
 * search, which saves the keyword, calls getListData and hides the keyboard. Pull-to-refresh and
 * load-more reuse the saved searchContent. getListData starts again at page 1 unless it is loading
 * more, and inputData then either replaces or appends to mList. mAdapter holds mList by reference,
 * so every change to mList is followed by a notify call.
 */
package com.zensavik.sport.main.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.databinding.SearchBinding
import com.zensavik.sport.main.home.adapter.SearchAdapter
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.SearchData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils.valid
import callbacks.ClickListenerHost

@SuppressLint("CustomSplashScreen")
class SearchActivity: BaseActivity(), ClickListenerHost, OnRefreshLoadMoreListener {
    companion object {
        /**
         * Starts this screen with id stored under the "id" extra. If no id is given, the
         * empty-string default is stored.
         */
        fun skipTo(activity: Activity, id: String? = ""){
            val intent = Intent(activity, SearchActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    private val binding: SearchBinding by lazy { SearchBinding.inflate(layoutInflater) }

    /**
     * Next page to request. A refresh resets it to 1, and each response that valid accepts moves
     * it on by one, so after a first page it is 2 for load-more.
     */
    private var mPage = 1
    /**
     * Page size sent with each request. It is also handed to AppUtils.isLoadMore together with a
     * received count.
     */
    private val limit = 20

    /**
     * Shared with mAdapter by reference, so it is changed in place rather than replaced.
     */
    private val mList = mutableListOf<SearchData>()
    private val mAdapter: SearchAdapter by lazy { SearchAdapter(this, mList) }

    /**
     * Last keyword that passed validation. Refresh and load-more search with it, and it keeps its
     * initial value until a search succeeds.
     */
    private var searchContent = ""

    override fun initData(bundle: Bundle?) {

    }

    private fun getListData(keyword: String, isLoadMore: Boolean = false) {
        if (!isLoadMore) mPage = 1
        SportNetApi.searchTeacherAndCourseList(mPage, limit, keyword, object : ResultCallback<MutableList<SearchData>> {
            override fun onSuccess(list: MutableList<SearchData>?) {
                inputData(list, isLoadMore)
            }

            // On any failure, both the refresh and load-more indicators are finished and the
            // no-more-data flag is cleared so that loading more can be tried again.
            override fun onFailure(code: Int, msg: String?) {
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
                binding.smartRefresh.setNoMoreData(false)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(list: MutableList<SearchData>?, isLoadMore: Boolean) {
        if (isLoadMore){
            binding.smartRefresh.finishLoadMore()
            if (valid(list)){
                mPage += 1
                val size = mList.size
                list?.let { mList.addAll(it) }
                mAdapter.notifyItemRangeInserted(size, mList.size - size)
            }
            // Here the size of the received page, not of the whole list, is compared against
            // limit.
            list?.let { AppUtils.isLoadMore(binding.smartRefresh, it.size, limit) }
        }else{
            binding.smartRefresh.finishRefresh()
            // After a refresh that returns data, mPage goes from 1 to 2, ready for the next
            // load-more.
            if (valid(list)) mPage += 1
            mList.clear()
            list?.let { mList.addAll(it) }
            mAdapter.notifyDataSetChanged()
            // The empty view follows the response only when list is non-null; a null response
            // leaves it unchanged.
            list?.let { binding.emptyView.showAll(it.isEmpty()) }
            AppUtils.isLoadMore(binding.smartRefresh, mList.size, limit)
        }
    }

    private fun search(searchContent: String, isLoadMore: Boolean = false) {
        // An invalid keyword shows a toast, sends no request and leaves searchContent unchanged.
        if (!valid(searchContent)){
            toast("\u8bf7\u8f93\u5165\u641c\u7d22\u7684\u5185\u5bb9!")
            return
        }
        // Saved before the request so that later refresh and load-more calls search for the same
        // keyword.
        this.searchContent = searchContent

        //加载数据
        getListData(searchContent, isLoadMore)

        //隐藏软键盘
        hideKeyboard(currentFocus)
    }


    override fun initView() {
        binding.wry.layoutManager = LinearLayoutManager(this)
        binding.wry.adapter = mAdapter
        binding.wry.itemAnimator = null
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
        setOnClickListener(binding.tvSearch, binding.imgBack)

        //监听键盘回车键
        binding.eContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                // Runs for the done, search and send IME actions, or for an Enter key press on its
                // down event.
                search(binding.eContent.text.toString().trim(), false)
            }

            // Returns true for every action, so the listener consumes all editor actions,
            // including ones that did not trigger a search.
            return@setOnEditorActionListener true
        }

        binding.eContent.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(editable: Editable) {
                // Clearing the field empties the results and shows the empty view, but
                // searchContent is kept, so a later pull-to-refresh repeats the last keyword.
                if (editable.isEmpty()){
                    mList.clear()
                    mAdapter.notifyDataSetChanged()
                    binding.emptyView.showAll(visible = true)
                    AppUtils.isLoadMore(binding.smartRefresh, mList.size, limit)
                }
            }
        })
    }

    override fun onClick(view: View) {
        when(view){
            binding.imgBack -> finish()
            binding.tvSearch -> search(binding.eContent.text.toString().trim(), false)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(searchContent, isLoadMore = true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData(searchContent)
    }

    override fun isRegisterBus(): Boolean = true

    override fun setConView(): SearchBinding {
        return binding
    }
}
