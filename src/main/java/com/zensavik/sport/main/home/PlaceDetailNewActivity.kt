/*
 * Shows a sports venue's detail page by reading the venue id from the launching intent, asking
 * StadiumViewModel for the venue detail and its facility codes, and rendering each result from a
 * flow collected in lifecycleScope. When the detail arrives, showStadiumInfo stores the venue
 * name, fills the time/price strip and the header, and requests the first page of a feed of posts.
 * Later pages come from SmartRefresh load-more, and getListData and inputData share the mPage
 * counter to track them. Pull-to-refresh is disabled, so the feed only restarts when detail data
 * arrives. The collapsing toolbar's scrim callback switches the back icon, the title and the
 * status-bar text colour.
 */
package com.zensavik.sport.main.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import callbacks.ClickListenerHost
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.PlaceDetailNewBinding
import com.zensavik.sport.main.home.adapter.CommentAdapter
import com.zensavik.sport.main.home.adapter.FacilityAdapter
import com.zensavik.sport.main.home.adapter.PlaceTimeAdapter
import com.zensavik.sport.main.person.adapter.DynamicAdapter
import com.zensavik.sport.main.view.XCollapsingToolbarLayout
import com.zensavik.sport.main.viewmodel.stadium.StadiumViewModel
import com.sellario.library.base.BaseActivity
import com.sellario.library.common.FacilitiesHelper
import com.sellario.library.model.CommentBean
import com.sellario.library.model.DynamicData
import com.sellario.library.model.FacilityBean
import com.sellario.library.model.PlaceData
import com.sellario.library.model.PlaceTimeAndPriceModel
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.model.StadiumDetailQueryParams
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.MapUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.recycleview.ColorDividerDecoration
import kotlinx.coroutines.launch

class PlaceDetailNewActivity : BaseActivity(), ClickListenerHost, XCollapsingToolbarLayout.OnScrimsListener,
    OnRefreshLoadMoreListener {
    private val binding: PlaceDetailNewBinding by lazy { PlaceDetailNewBinding.inflate(layoutInflater) }
    /**
     * Venue id from the intent extra "id", or empty when the extra is absent. initData sends it
     * with both fetches, so initView has to set it before initData runs.
     */
    private var id = ""

    /**
     * Each adapter below wraps the list declared just above it, so the screen changes only when
     * that list is edited and the matching notify call follows.
     */
    private val reserveList: MutableList<PlaceTimeAndPriceModel> = mutableListOf()
    private val reserveAdapter by lazy { PlaceTimeAdapter(R.layout.layout_item_place_reserve, reserveList) }

    private val facilityList: MutableList<FacilityBean> = mutableListOf()
    private val facilityAdapter by lazy { FacilityAdapter(this, R.layout.layout_item_place_facility, facilityList) }

    private val commentList: MutableList<CommentBean> = mutableListOf()
    private val commentAdapter by lazy { CommentAdapter(this, R.layout.layout_item_place_comment, commentList) }

    private val dynamicList: MutableList<DynamicData> = mutableListOf()
    private val dynamicAdapter by lazy { DynamicAdapter(this, R.layout.layout_item_dynamic, dynamicList) }

    private val mPlaceDetailVM: StadiumViewModel by lazy {
        ViewModelProvider(this)[StadiumViewModel::class.java]
    }

    /**
     * Next feed page to request. It is reset to 1 for a fresh load and incremented after each
     * accepted page, so once the first page is in it already points at page 2.
     */
    private var mPage: Int = 1
    /**
     * Venue name used as the feed query. showStadiumInfo fills it before it requests the first
     * page.
     */
    private var mStadiumName: String = ""

    override fun setConView(): PlaceDetailNewBinding = binding

    override fun initData(savedInstanceState: Bundle?) {
        // Both collectors start before the fetch calls below, and each runs until lifecycleScope
        // is cancelled.
        lifecycleScope.launch {
            mPlaceDetailVM._stadiumDetail.collect {
                showStadiumInfo(it)
            }
        }
        lifecycleScope.launch {
            mPlaceDetailVM._stadiumFacilities.collect {
                showStadiumFacilities(it)
            }
        }
        // Location comes from the latitude and longitude stored in MapUtils, sent as strings.
        mPlaceDetailVM.fetchStadiumDetail(
            StadiumDetailQueryParams(
                courseId = id,
                latitude = MapUtils.latitude.toString(),
                longitude = MapUtils.longitude.toString()
            )
        )
        mPlaceDetailVM.fetchStadiumFacilities(id)
    }

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""
        binding.ctlMineBar.setOnScrimsListener(this)
        // Horizontal strip of bookable time slots.
        binding.timeRv.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.timeRv.adapter = reserveAdapter
        binding.timeRv.itemAnimator = null

        // Six facility icons per row.
        binding.ssRv.layoutManager = GridLayoutManager(this, 6)
        binding.ssRv.adapter = facilityAdapter
        binding.ssRv.itemAnimator = null

        binding.commentRv.layoutManager = LinearLayoutManager(this)
        binding.commentRv.adapter = commentAdapter
        binding.commentRv.itemAnimator = null
        binding.commentRv.addItemDecoration(ColorDividerDecoration(R.color.color_F4F5FA))

        // Two-column staggered feed of posts for this venue.
        binding.wry.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.wry.adapter = dynamicAdapter
        binding.wry.itemAnimator = null

        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
        // Only load-more stays enabled, because showStadiumInfo loads the first page itself.
        binding.smartRefresh.setEnableRefresh(false)
        setOnClickListener(
            binding.imgBack, binding.imgShare
        )
    }


    override fun onClick(view: View) {
        when (view) {
            binding.imgBack -> finish()
            binding.imgShare -> {}
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    /**
     * 获取列表数据
     */
    private fun getListData(isLoadMore: Boolean = false) {
        // A call that is not load-more restarts at page 1, while load-more keeps the current
        // mPage.
        if (!isLoadMore) {
            mPage = 1
        }
        // The feed is queried by venue name, not by id.
        SportNetApi.golfFeedList(mStadiumName, mPage, listen = object : ResultCallback<List<DynamicData>> {
            // The callback does not know which indicator started the request, so it stops both,
            // and it clears the no-more-data state so load-more can be tried again.
            override fun onFailure(i: Int, message: String?) {
                binding.smartRefresh.finishRefresh()
                binding.smartRefresh.finishLoadMore()
                binding.smartRefresh.setNoMoreData(false)
            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(result: List<DynamicData>) {
                inputData(result, isLoadMore)
            }
        })
    }

    /**
     * 数据处理
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(list: List<DynamicData>?, isLoadMore: Boolean) {
        // Appending path: new items go after the current ones and only the inserted range is
        // announced. For example, with 10 items shown and 10 returned, positions 10 to 19 are
        // inserted and mPage goes from 2 to 3.
        if (isLoadMore) {
            binding.smartRefresh.finishLoadMore()
            if (ValidationUtils.valid(list)) {
                mPage++
                val startPosition = dynamicList.size
                if (list != null) {
                    dynamicList.addAll(list)
                }
                dynamicAdapter.notifyItemRangeInserted(startPosition, dynamicList.size - startPosition)
            }
            // The size of the returned page, not the total, goes to AppUtils.isLoadMore, and
            // nothing is passed when list is null.
            list?.size?.let { AppUtils.isLoadMore(binding.smartRefresh, it) }
        } else {
            // Replacing path: the whole list is swapped and the adapter is fully rebound.
            binding.smartRefresh.finishRefresh()
            if (ValidationUtils.valid(list)) {
                mPage++
            }
            dynamicList.clear()
            if (list != null) {
                dynamicList.addAll(list)
            }
            dynamicAdapter.notifyDataSetChanged()
            // The empty view is toggled only for a non-null list.
            list?.isEmpty()?.let { binding.emptyView.showAll(it) }
            // The total count is passed here, and after a reset it equals the size of the page
            // just loaded.
            AppUtils.isLoadMore(binding.smartRefresh, dynamicList.size)
        }
    }

    /**
     * 设置热门设施数据
     */
    private fun showStadiumFacilities(list: List<String>) {
        // Each facility code is mapped to an icon URL and a label through FacilitiesHelper. Codes
        // whose label is empty are dropped.
        facilityList.clear()
        list.forEach {
            val url = FacilitiesHelper.getFacilitiesImg(it)
            val label = FacilitiesHelper.getFacilitiesLabel(it)
            if (label.isNotEmpty()) {
                facilityList.add(FacilityBean(url, label))
            }
        }
        if (facilityList.isEmpty()) {
            return
        }

        facilityAdapter.notifyDataSetChanged()
    }

    private fun showStadiumInfo(data: PlaceData?) {
        if (data == null) return
        // A null course name becomes empty. The feed is then requested with that name straight
        // away, starting from page 1.
        mStadiumName = data.courseName ?: ""
        getListData()
        reserveList.clear()
        // businessTimeAndPrice replaces the previous slots every time detail data arrives.
        reserveList.addAll(data.businessTimeAndPrice)
        reserveAdapter.notifyDataSetChanged()

        binding.placeDetailHead.setHeader(data)
        // The collect action takes the course id from this detail data and does nothing if that id
        // is null. On failure it shows the server message as a toast when one is given.
        binding.placeDetailHead.setCollectCallback { id->
            val courseId = data.courseId ?: return@setCollectCallback
            SportNetApi.collectPlace(courseId, object : ResultCallback<String> {
                override fun onFailure(i: Int, message: String?) {
                    if (message != null) {
                        toast(message)
                    }
                }

                override fun onSuccess(result: String) {

                }
            })
        }
    }

    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout, shown: Boolean) {
        // When shown is true, the back icon turns dark, the title appears and the status bar
        // switches to dark text. When it is false, the white icon returns and the title is hidden.
        binding.imgBack.setImageResource(if (shown) R.mipmap.icon_left_back_black else R.mipmap.icon_left_back_white)
        binding.tvTitle.setVisibility(if (shown) View.VISIBLE else View.GONE)
        ImmersionBar.with(this).statusBarDarkFont(shown).init()

    }

    override fun isStatusBarStyle(): Boolean = false

    companion object {
        /**
         * Opens the page with id in the extra "id", the key initView reads back.
         */
        fun skipTo(activity: Activity, id: String? = "", lat: Double = 0.0, lng: Double = 0.0) {
            val intent = Intent(activity, PlaceDetailNewActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }

    }
}
