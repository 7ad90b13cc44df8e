/*
 * Shows nearby places either on a map or as a paged, pull-to-refresh list, and opens a place's
 * detail page when a list row or a map marker is tapped. The radio group sets courseType and the
 * sort panel sets sortType, and each change calls getListData. getListData sends the page, page
 * size, sort, type, the location held in MapUtils, the city and the sport type to
 * SportNetApi.homePlaceList. inputData merges each response into mList, updates the adapter and
 * refresh footer, and passes the places to MapUtils.mark1 for markers. Apart from user actions,
 * loading starts when a MapLocation event with data 2 arrives over the event bus, which
 * isRegisterBus turns on.
 */
package com.zensavik.sport.main.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.MapPlaceBinding
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.adapter.PlaceAdapter
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.PlaceData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.MapUtils
import com.sellario.library.utils.ValidationUtils
import callbacks.ClickListenerHost

@SuppressLint("CustomSplashScreen")
class MapPlacerActivity : BaseActivity(), ClickListenerHost,OnRefreshLoadMoreListener {
    /**
     * Sort flag sent with every list request: 1 after tvCount is chosen, 0 after tvJl, and 0
     * before any choice.
     */
    private var sortType = 0
    private val binding by lazy{MapPlaceBinding.inflate(layoutInflater)}
    /**
     * True while the map pane is shown; imgAction flips it.
     */
    private var isMap=true
    /**
     * "1" when rbTeacher is checked and "0" for rbFriend; it is sent with each request and also
     * picks the list heading text.
     */
    private var courseType="1"
companion object {
    fun skipTo(activity: Activity) {
        activity.startActivity(Intent(activity, MapPlacerActivity::class.java))

    }
}
    override fun setConView(): MapPlaceBinding {
       return binding
    }
    /**
     * Next page to request; it is reset to 1 on a fresh load and advanced only when a response
     * holds valid data.
     */
    private var mPage=1
    /**
     * Page size for each request; it is also passed to AppUtils.isLoadMore to set the footer
     * state.
     */
    private val limit=20
    private val mList=ArrayList<PlaceData>()
    private val mAdapter:PlaceAdapter by lazy {  PlaceAdapter(this,R.layout.dialog_item_home_place,mList)  }
    override fun initView() {
        val manager=LinearLayoutManager(this)
        binding.wry.layoutManager = manager
        binding.wry.adapter=mAdapter
        binding.wry.itemAnimator=null
        binding.smartRefresh.setOnRefreshLoadMoreListener(this)
        binding.rg.setOnCheckedChangeListener { _, p1 ->
            if (p1 == binding.rbTeacher.id) {
               changePlace()
            } else if (p1 == binding.rbFriend.id) {
                changePlace(false)
            }
        }
        setOnClickListener(binding.imgAction,binding.clDialog,binding.tvSort,binding.tvCount,binding.tvJl)
        // Tapping a row or a child view in a row both open the detail page with that row's
        // courseId and coordinates.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val info= mList[position]
            PageNavigator.skipToPlaceDetailNew(this,info.courseId,info.latitude,info.longitude)
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val info= mList[position]
            PageNavigator.skipToPlaceDetailNew(this,info.courseId,info.latitude,info.longitude)
        }
    }
    /**
     * Loads with the default isLoadMore = false, so the new type always starts again from page 1.
     */
    private fun changePlace(isTeacher:Boolean=true) {

        courseType=if (isTeacher) "1" else "0"
        getListData()
    }
    override fun initData(bundle: Bundle?) {
        MapUtils.initMap1(this,binding.mapView)
    }

    override fun onClick(v: View) {
        when (v) {
            // Tapping the open sort panel itself closes it; tvSort opens it.
            binding.clDialog -> {
                binding.clDialog.visibility = View.GONE
            }
            binding.tvSort -> {
                binding.clDialog.visibility = View.VISIBLE
            }
            binding.tvCount -> {
                changeSort()
            }
            binding.tvJl -> {
                changeSort(false)
            }
            // The icon always shows the mode you would switch to. Switching to the list reloads
            // page 1 and sets its heading, while switching back to the map does not reload.
            binding.imgAction -> {
                isMap=!isMap
                if (isMap){
                    binding.imgAction.setImageResource(R.mipmap.icon_map_list)
                    binding.clMap.visibility=View.VISIBLE
                    binding.clList.visibility=View.GONE
                }else{
                    binding.imgAction.setImageResource(R.mipmap.icon_map_map)
                    binding.clMap.visibility=View.GONE
                    binding.clList.visibility=View.VISIBLE
                    binding.rbList.text=if (courseType=="1") "球场" else "练习场"
                    getListData()
                }

            }
        }
    }
    private fun changeSort(isCount:Boolean=true) {
        binding.clDialog.visibility = View.GONE
        sortType=if (isCount) 1 else 0
        getListData()
    }
    /**
     * A fresh load resets mPage to 1, while load-more keeps it. For example, once page 1 succeeds
     * mPage is 2, so the next onLoadMore asks for page 2. The callback captures isLoadMore so that
     * inputData knows whether to append or replace.
     */
    private fun getListData(isLoadMore:Boolean=false) {
        if (!isLoadMore){
            mPage=1
        }
        SportNetApi.homePlaceList(mPage,limit,sortType,
            courseType,
            MapUtils.latitude1.toString(),MapUtils.longitude1.toString(),AppUtils.positionCity(MapUtils.positionCity),AppUtils.getSportType(),object : ResultCallback<List<PlaceData>?> {
                // On failure both spinners stop and loading more is enabled again, while mList
                // stays as it was.
                override fun onFailure(code: Int, message: String?) {
                    binding.smartRefresh.finishRefresh()
                    binding.smartRefresh.finishLoadMore()
                    binding.smartRefresh.setNoMoreData(false)
                }

                override fun onSuccess(data: List<PlaceData>?) {
                    inputData(data,isLoadMore)
                }

            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun inputData(list: List<PlaceData>?, isLoadMore: Boolean) {
        if (isLoadMore) {
            binding.smartRefresh.finishLoadMore()
            if (ValidationUtils.valid(list)){
                mPage++
                val lastPosition = mList.size
                list?.let { mList.addAll(it) }
                mAdapter.notifyItemRangeInserted(lastPosition,mList.size - lastPosition)
            }
            // The footer state here comes from the size of this page, but after a fresh load it
            // comes from the whole list size.
            list?.let { AppUtils.isLoadMore(binding.smartRefresh,it.size,limit) }
        }else{
            binding.smartRefresh.finishRefresh()
            if (ValidationUtils.valid(list)){
                mPage++
            }
            // A fresh load replaces the list even when the response is null. The empty view is
            // updated only for a non-null response.
            mList.clear()
            list?.let { mList.addAll(it) }
            mAdapter.notifyDataSetChanged()
            list?.let { binding.emptyView.showAll(it.isEmpty()) }
            AppUtils.isLoadMore(binding.smartRefresh,mList.size,limit)
        }
        // Markers are redrawn only when at least one place is held, so an empty result leaves the
        // previous markers on the map.
        if(mList.size>0){
            MapUtils.mark1(mList)
        }
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.MapLocation) {
            // Location event data 2 triggers a fresh list load with the current MapUtils
            // coordinates.
            if (event.data==2){
                getListData()
            }
        }else if (event is BaseEventMap.CommonServer){
            val userItem=event.data
            PageNavigator.skipToWeb(this,userItem.url,userItem.title)
        }else if (event is BaseEventMap.MapMark){
            // For marker taps of type 2, finds the place whose coordinates exactly equal the
            // marker position.
            if(event.type==2){
                val position=event.marker.options.position
                val la=position.latitude
                val lo=position.longitude
                // Stays an empty string if no place matches, and the detail page is still opened
                // with it.
                var data:String?=""
                for (i in mList){
                    if (i.latitude==la&&i.longitude==lo){
                        data=i.courseId
                        break
                    }
                }
                PageNavigator.skipToPlaceDetailNew(this,data,la,lo)
             return
            }
        }
    }

    override fun isRegisterBus(): Boolean {
        return true
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }
    /**
     * The location client and aMap1 live in MapUtils and are shared, so they are stopped and
     * cleared here, not only the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        MapUtils.mLocationClient1?.stopLocation()
        MapUtils.mLocationClient1?.onDestroy()
        MapUtils.aMap1=null
    }
    override fun onStop() {
        super.onStop()
        // Only stops location updates and leaves the client alive; nothing in this class starts it
        // again.
        MapUtils.mLocationClient1?.stopLocation()
    }

    /**
     * Pull-to-refresh reloads from page 1, and onLoadMore asks for the page held in mPage.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getListData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getListData(true)
    }

}
