/*
 * Holds shared map and location state for two separate map screens. The unsuffixed set (aMap,
 * mLocationClient, latitude, positionCity) is wired by initMap, filled by initializeLocation and
 * drawn on by mark. The "1" set is wired and located in one step by initMap1 and drawn on by
 * mark1. Location listeners store coordinates in these fields and post BaseEventMap.MapLocation (1
 * or 2) on the default EventBus so screens can read them, while info-window taps post
 * BaseEventMap.MapMark. initMap or initMap1 must run before the matching calls, since every map
 * call here is a safe call that does nothing while the map field is null.
 */
package com.sellario.library.utils

import android.annotation.SuppressLint
import android.content.Context
import collect.CollectInfoSettings
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.sellario.library.R
import com.sellario.library.base.MyContentProvider
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.PlaceData
import com.obnolia.base_library.utils.JsonUtils
import com.obnolia.base_library.utils.LogUtil
import org.greenrobot.eventbus.EventBus
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapUtils {

    /**
     * Converts a lat/lng pair through polar form: radius and angle get small sine/cosine
     * perturbations, then fixed offsets are added, and the result is returned as [lat, lng]. lat
     * is used as the x axis (atan2(lng, lat)). Example: (0, 0) gives z = 0 and theta = 0.000003,
     * so the result is [0.0065, 0.006].
     */
    fun convertToBD(lat: Double, lng: Double): Array<Double> {
        val z = sqrt((lat * lat + lng * lng)) + 0.00002 * sin(lng * PI)
        val theta = atan2(lng, lat) + 0.000003 * cos(lat * PI)
        val bdLat = z * cos(theta) + 0.0065
        val bdLng = z * sin(theta) + 0.006
        return arrayOf(bdLat, bdLng)
    }


    /**
     * Taken from the first MapView passed to initMap; later calls keep this instance and ignore a
     * new view's map.
     */
    var aMap: AMap? = null
    /**
     * The renamed JVM accessors avoid a signature clash with the explicit
     * getPositionCity/setPositionCity functions below.
     */
    @get:JvmName("positionCityValue") @set:JvmName("positionCityValue") var positionCity: String? = "定位"
    /**
     * Set only by the location listener, and only while StringUtils.valid rejects its current
     * value, so it keeps the first accepted city.
     */
    @get:JvmName("realCityValue") var realCity: String? = ""
    @SuppressLint("StaticFieldLeak")
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Fallback coordinates, kept until a fix with positive values arrives.
     */
    @get:JvmName("latitudeValue") @set:JvmName("latitudeValue") var latitude = 39.909174
    @get:JvmName("longitudeValue") @set:JvmName("longitudeValue") var longitude = 116.397447
    /**
     * Explicit accessors that expose the renamed properties under conventional getter and setter
     * names.
     */
    fun getLatitude() = latitude
    fun getLongitude() = longitude
    fun setLatitude(value: Double) { latitude = value }
    fun setLongitude(value: Double) { longitude = value }
    fun getPositionCity() = positionCity
    fun setPositionCity(value: String?) { positionCity = value }
    fun getRealCity() = realCity


    /**
     * Client and options for the single-shot location used by initMap1, kept apart from the
     * continuous client.
     */
    @SuppressLint("StaticFieldLeak")
    var mLocationClient1: AMapLocationClient? = null
    var mLocationOption1: AMapLocationClientOption? = null

    /**
     * Updated only by the initMap1 listener; the starting values remain in place until a
     * successful fix arrives.
     */
    var latitude1 = 39.909174
    var longitude1 = 116.397447

    var aMap1: AMap? = null


    /**
     * Prepares aMap1 and starts a single low-power location request with caching off. A successful
     * result updates latitude1/longitude1 and posts MapLocation(2). Marker taps open the info
     * window, and taps on the info window post MapMark with type 2.
     */
    fun initMap1(mContext: Context, map: MapView) {
        AMapLocationClient.updatePrivacyShow(mContext, true, true)
        AMapLocationClient.updatePrivacyAgree(mContext, true)
        // As with aMap, only the first MapView's map is kept.
        if (aMap1 == null) {
            aMap1 = map.map
        }
        aMap1?.uiSettings?.isZoomControlsEnabled = false

        val style = MyLocationStyle()
        // Shows the device's own position on this map with the custom icon, refreshed every 1000
        // ms.
        style.interval(1000)
        style.showMyLocation(true)
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_local_bd))
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        aMap1?.setMyLocationStyle(style)
        aMap1?.isMyLocationEnabled = true


        /**
         * 初始化定位
         */
        mLocationOption1 = AMapLocationClientOption()
        /**
         * 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
         */
        mLocationOption1?.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        /**
         * 设置只定位一次
         */
        mLocationOption1?.isOnceLocation = true
        mLocationOption1?.isOnceLocationLatest = true      //连续定位和单次定位相关接口时，应通过设置AMapLocationClientOption.setOnceLocationLatest(boolean b)接口来确保每次都能返回最新地址
        /**
         * 设置返回地址信息
         */
        mLocationOption1?.isNeedAddress = true
        /**
         * 对是否开启定位缓存机制进行设置
         */
        mLocationOption1?.isLocationCacheEnable = false

        /**
         * 初始化client
         */
        mLocationClient1 = AMapLocationClient(MyContentProvider.applicationContext)
        mLocationClient1?.setLocationOption(mLocationOption1)


        // The listener is attached only after startLocation.
        mLocationClient1?.startLocation()

        mLocationClient1?.setLocationListener {
            if (it != null) {
                if (it.errorCode == 0) {
                    // A reading of zero or below leaves the previous coordinate in place.
                    latitude1 = if (it.latitude > 0.0) it.latitude else latitude1
                    longitude1 = if (it.longitude > 0.0) it.longitude else longitude1
                    EventBus.getDefault().post(BaseEventMap.MapLocation(2))
                    AppUtils.logDebug(
                        "MAP_LOCATION_TAG",
                        "定位成功, Code: ${it.errorCode}  , Info:$it"
                    )
                } else {
                    /**
                     * 定位失败,可在AMapLocation中获取errorCode,errorInfo
                     */
                    AppUtils.logDebug(
                        "MAP_LOCATION_TAG",
                        "location Error, ErrCode: " + it.errorCode + "  , errInfo:" + it.errorInfo
                    )
                }
            }
        }

        aMap1?.setOnInfoWindowClickListener {
            EventBus.getDefault().post(BaseEventMap.MapMark(marker = it, type = 2))
        }
        aMap1?.setInfoWindowAdapter(MarkerInfoWindowAdapter(mContext))
        // Returning true consumes the click, so only the info window opened here is shown.
        aMap1?.setOnMarkerClickListener {
            it.showInfoWindow()
            true
        }
    }



    /**
     * Sets the privacy flags, caches aMap and installs the shared info-window adapter. It starts
     * no location request; initializeLocation does that and must be called afterwards.
     */
    fun initMap(mContext: Context, map: MapView) {
        CollectInfoSettings.setCollectInfoEnable(false)
        AMapLocationClient.updatePrivacyShow(mContext, true, true)
        AMapLocationClient.updatePrivacyAgree(mContext, true)
        // A null aMap here makes every later aMap call in this object a no-op.
        if (aMap == null) {
            aMap = map.map
        }
        aMap?.uiSettings?.isZoomControlsEnabled = false

        // Info-window taps post MapMark without a type, unlike the type-2 event posted by
        // initMap1.
        aMap?.setOnInfoWindowClickListener {
            EventBus.getDefault().post(BaseEventMap.MapMark(marker = it))
        }
        aMap?.setInfoWindowAdapter(MarkerInfoWindowAdapter(mContext))
        aMap?.setOnMarkerClickListener {
            it.showInfoWindow()
            true
        }
    }


    private val TAG = "MapUtils"

    /**
     * 初始化定位
     */
    fun initializeLocation() {
        // Configures the location style, then starts a continuous high-accuracy client. The
        // listener stops the client after the first successful fix, so polling continues only
        // while errors are returned.
        val style = MyLocationStyle()
        style.interval(3000)
        style.showMyLocation(true)
        style.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_local_bd))
        style.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        style.radiusFillColor(android.graphics.Color.TRANSPARENT)
        style.strokeColor(android.graphics.Color.TRANSPARENT)
        style.strokeWidth(0f)
        aMap?.setMyLocationStyle(style)
        // The style is applied but the own-location layer stays off, so nothing is drawn for it.
        aMap?.isMyLocationEnabled = false
        /**
         * 初始化定位
         */
        mLocationOption = AMapLocationClientOption()
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         */
        mLocationOption?.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        /**
         * 设置为连续定位
         */
        mLocationOption?.isOnceLocation = false
        mLocationOption?.isOnceLocationLatest = true      //连续定位和单次定位相关接口时，应通过设置AMapLocationClientOption.setOnceLocationLatest(boolean b)接口来确保每次都能返回最新地址
        /**
         * 设置返回地址信息
         */
        mLocationOption?.isNeedAddress = true
        /**
         * 对是否开启定位缓存机制进行设置
         */
        mLocationOption?.isLocationCacheEnable = true

        /**
         * 初始化client
         */
        mLocationClient = AMapLocationClient(MyContentProvider.applicationContext)
        mLocationClient?.setLocationOption(mLocationOption)
        /**
         * 设置定位监听
         */
        mLocationClient?.setLocationListener {
            // Logs every callback as JSON, including null ones, before any checks run.
            LogUtil.i(TAG, JsonUtils.toJson(it))
            if (it != null) {
                if (it.errorCode == 0) {
                    //解析定位结果
                    mLocationClient?.stopLocation()
                    // positionCity follows each successful fix, while realCity is filled only
                    // once.
                    positionCity = AppUtils.removeS(it.city)
                    if (!StringUtils.valid(realCity)) {
                        realCity = AppUtils.removeS(it.city)
                    }
                    // Non-positive coordinates keep the previous value, as in initMap1.
                    latitude = if (it.latitude > 0.0) it.latitude else latitude
                    longitude = if (it.longitude > 0.0) it.longitude else longitude
                    // Posted after the fields are written, so subscribers read the updated values.
                    EventBus.getDefault().post(BaseEventMap.MapLocation(1))
                    LogUtil.i(TAG, "定位成功, Code: ${it.errorCode}  , latitude = ${it.latitude}   longitude = ${it.longitude}")
                } else {
                    LogUtil.i(TAG, "location Error, ErrCode: " + it.errorCode + "  , errInfo:" + it.errorInfo)
                }
            }
        }
        mLocationClient?.startLocation()
    }


    /**
     * Replaces the markers on aMap with one marker per place, titled by courseName with address as
     * the snippet. It then centres on the first place at zoom 16 with no tilt and opens that
     * place's info window. An empty list leaves the map untouched.
     */
    fun mark(placeList: MutableList<PlaceData>) {
        if (placeList.size > 0) {
            // Clears the markers the map reports as on screen before the new set is added.
            aMap?.mapScreenMarkers?.forEach {
                it.remove()
            }
            val dataList = ArrayList<MarkerOptions>()
            // One icon descriptor is shared by all markers.
            val bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_mark)
            placeList.forEach {
                val data = MarkerOptions()
                    .position(LatLng(it.latitude, it.longitude)).title(it.courseName).snippet(it.address)
                    .icon(bitmapDescriptor)
                dataList.add(data)
            }
            // The camera is moved explicitly below rather than by this call.
            val markList = aMap?.addMarkers(dataList, false)

            val data = placeList[0]
            val currentLng = LatLng(data.latitude, data.longitude)
            val update = CameraUpdateFactory.newCameraPosition(CameraPosition(currentLng, 16F, 0F, 0F))
            aMap?.moveCamera(update)

            // Compares LatLng by value; if several places share the first position, the first
            // matching marker opens its window.
            markList?.find {
                it.position == currentLng
            }?.apply {
                this.showInfoWindow()
            }
        }
    }

    /**
     * Works like mark but on aMap1: it uses courseDescription as the snippet and a zoom of 10 with
     * a 30° tilt.
     */
    fun mark1(placeList: MutableList<PlaceData>) {
        if (placeList.size > 0) {
            aMap1?.mapScreenMarkers?.forEach {
                it.remove()
            }
            val dataList = ArrayList<MarkerOptions>()
            val bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_mark)
            placeList.forEach {
                val data = MarkerOptions()
                    .position(LatLng(it.latitude, it.longitude)).title(it.courseName).snippet(it.courseDescription)
                    .icon(bitmapDescriptor)
                dataList.add(data)
            }
            val markList = aMap1?.addMarkers(dataList, false)

            val data = placeList[0]
            val currentLng = LatLng(data.latitude, data.longitude)
            val update = CameraUpdateFactory.newCameraPosition(CameraPosition(currentLng, 10F, 30F, 0F))
            aMap1?.moveCamera(update)

            markList?.find {
                it.position == currentLng
            }?.apply {
                this.showInfoWindow()
            }
        }
    }


}
