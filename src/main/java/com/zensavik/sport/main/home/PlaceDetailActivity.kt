/*
 * Shows one place's details, fetched by id and coordinates, and can start driving navigation to
 * it. skipTo stores the id and two doubles under "id", "one" and "two", and initView reads them
 * back as latitude and longitude and sets up a four-column photo grid. initData calls getData,
 * whose success callback hands the response to setData. setData fills the text views and the HTML
 * pricing view and builds the photo list from the comma-separated photoAlbum. It also stores the
 * response in info and makes the navigation button visible.
 */
package com.zensavik.sport.main.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zensavik.sport.R
import com.zensavik.sport.databinding.PlaceDetailBinding
import com.zensavik.sport.main.home.adapter.PhotoAdapter
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.PlaceData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.model.StadiumDetailQueryParams
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.MapNavigator
import com.sellario.library.utils.NumberUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.CustomToast
import callbacks.ClickListenerHost

@SuppressLint("CustomSplashScreen")
class PlaceDetailActivity : BaseActivity(), ClickListenerHost {
    /**
     * Holds the last loaded detail and stays null until a request succeeds, so a navigation tap
     * before then does nothing.
     */
    private var info:PlaceData?=null
    private var latitude=0.0
    private var longitude=0.0

    companion object {
        /**
         * "one" is read back as latitude and "two" as longitude. MapPlacerActivity's navigator
         * call passes courseId, latitude, longitude in that order.
         */
        fun skipTo(activity: Activity,id:String?="",one:Double=0.0,two:Double=0.0) {
            val intent = Intent(activity, PlaceDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("one",one)
            intent.putExtra("two",two)
            activity.startActivity(intent)

        }
    }

    private val binding by lazy{PlaceDetailBinding.inflate(layoutInflater)}
    private  var id:String?=""
    private val mList=ArrayList<String>()
    private val mAdapter:PhotoAdapter by lazy {  PhotoAdapter(this,R.layout.layout_item_photo_square,mList)  }
    /**
     * Distance goes through NumberUtils.round to 2 places with a km suffix, and the price gets a
     * per-hour suffix.
     */
    private fun setData(data: PlaceData){
        info=data
        binding.imgDh.visibility=View.VISIBLE
        binding.tvName.text=data.courseName
        binding.tvPosition.text= "${NumberUtils.round(data.distance, 2)}km"
        binding.tvDescribe.text=data.address
        binding.tvContent.text=data.courseDescription
        binding.tvPrice.text="${data.sessionPrice}元/小时"
        // Pricing is rendered as HTML with an empty base URL. When it is null the view keeps
        // whatever it already showed.
        data.pricingStandard?.let {
            binding.tvPriceContent.loadDataWithBaseURL("", it, "text/html", "UTF-8", null)
        }
        binding.tvTimeContent.text="周一至周日："+data.availableTimes
        // The photo list is rebuilt on each call. For example, an album of "a.jpg,b.jpg" gives two
        // grid items.
        mList.clear()
        if (ValidationUtils.valid(data.photoAlbum))  {
            val list = data.photoAlbum?.split(",")
            list?.let { mList.addAll(it) }
            mAdapter.notifyDataSetChanged()
        }
    }
    override fun initView() {
        id=intent.getStringExtra("id")
        latitude=intent.getDoubleExtra("one",0.0)
        longitude=intent.getDoubleExtra("two",0.0)
        AppUtils.logDebug("MAP_LOCATION_TAG","场地详情:id = "+id+"  latitude = "+latitude+"  longitude = "+longitude+" ")
        val manager=GridLayoutManager(this,4)
        binding.wry.layoutManager = manager
        binding.wry.adapter=mAdapter
        binding.wry.itemAnimator=null
        setOnClickListener(binding.tvAdd,binding.imgOrder,binding.imgDh)
    }
    private fun getData(){
        // A null id is sent as an empty string. Longitude is passed before latitude, both
        // converted to strings, in the argument order of StadiumDetailQueryParams.
        SportNetApi.placeDetail(
            StadiumDetailQueryParams(id?:"",longitude.toString(),latitude.toString()),
            object : ResultCallback<PlaceData?> {
                override fun onSuccess(data: PlaceData?) {
                    // A successful response with null data leaves the screen unchanged.
                    data?.let {
                        setData(it)
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    // Shows a toast only when the failure carries a message, and stays silent
                    // otherwise.
                    message
                        ?: return
                    CustomToast.showText(message)
                }

            })
    }
    override fun initData(bundle: Bundle?) {
        getData()
    }


    override fun setConView(): PlaceDetailBinding {
        return binding
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvAdd -> {

            }
            binding.imgOrder -> {

            }
            binding.imgDh -> {
                // Navigates to the coordinates in the loaded response, not the ones from the
                // intent. A missing name or area is passed as an empty string.
                info?.let {
                    MapNavigator.startNavigation(this,it.latitude,it.longitude,it.courseName?:"",it.courseArea?:"", MapNavigator.TransportMode.DRIVING)
                }

            }

        }
    }

}
