/*
 * Builds the header of a place detail screen: it inflates one layout, looks up its child views
 * once, and fills them from a PlaceData in setHeader. A RadioGroup switches the banner between the
 * cover images and the album images, and both paths rebuild the same shared bannerList before
 * handing it to the XBanner. The favourite toggle keeps its state in isCollected, redraws its
 * icon, then reports the new value through the callback set with setCollectCallback. setHeader
 * overwrites that state with the server's likeFlag, so it should follow any earlier toggle.
 */
package com.zensavik.sport.main.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.stx.xhb.xbanner.XBanner
import com.zensavik.sport.R
import com.zensavik.sport.main.view.DrawableTextView
import com.sellario.library.model.BannerData
import com.sellario.library.model.PlaceData
import com.sellario.library.model.PlaceTimeAndPriceModel
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DensityUtils
import com.sellario.library.view.CustomToast
import com.sellario.library.view.bitmap.BitmapLoader
import com.obnolia.base_library.utils.DateTimeUtils

/**
 * @Description:     场地详情 头布局
 */
class PlaceDetailHeader @JvmOverloads constructor(
    private val c: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(c, attrs, defStyleAttr) {

    /**
     * Null until initView runs in init; after that it holds whatever findViewById found in the
     * inflated layout.
     */
    var xBanner: XBanner? = null

    //珍藏
    var isCollected = false
    private val bannerList = arrayListOf<BannerData>()
    /**
     * Defaults to a no-op, so taps made before setCollectCallback is called are not reported
     * anywhere.
     */
    private var collectCallback: (Boolean) -> Unit = {}
    var rg: RadioGroup? = null
    var rbTeacher: RadioButton? = null
    var rbFriend: RadioButton? = null
    var tvName: TextView? = null
    var tvCollect: DrawableTextView? = null
    var tvDescribe: TextView? = null
    var ratBar: RatingBar? = null
    var tvRatNum: TextView? = null
    var tvYyTime: TextView? = null
    var tvPlace: TextView? = null
    var tvJl: TextView? = null
    var tvPhone: DrawableTextView? = null

    init {
        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val view =
            LayoutInflater.from(c).inflate(R.layout.layout_place_detail_header, this)
        xBanner = view.findViewById(R.id.xBanner)
        rg = view.findViewById(R.id.rg)
        rbTeacher = view.findViewById(R.id.rbTeacher)
        rbFriend = view.findViewById(R.id.rbFriend)
        tvName = view.findViewById(R.id.tvName)
        tvCollect = view.findViewById(R.id.tvCollect)
        tvDescribe = view.findViewById(R.id.tvDescribe)
        ratBar = view.findViewById(R.id.ratBar)
        tvRatNum = view.findViewById(R.id.tvRatNum)
        tvYyTime = view.findViewById(R.id.tvYyTime)
        tvPlace = view.findViewById(R.id.tvPlace)
        tvJl = view.findViewById(R.id.tvJl)
        tvPhone = view.findViewById(R.id.tvPhone)

        // The state is flipped and the icon redrawn before the callback runs, so the callback
        // receives the new value and nothing here reverts it if the caller's work fails.
        tvCollect?.setOnClickListener {
            isCollected = !isCollected
            updateCollectStatus()
            collectCallback(isCollected)
        }

        tvPlace?.setOnClickListener {
            //暂不处理
        }

        tvPhone?.setOnClickListener {
            CustomToast.showText("暂未开放")
        }

    }


    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun setHeader(data: PlaceData?) {
        // A null PlaceData leaves every view unchanged.
        data?.apply {
            // Each call replaces the previous listener, which captures this call's data, so tab
            // switches always use the latest place.
            rg?.setOnCheckedChangeListener { _, i ->
                when (i) {
                    R.id.rbTeacher -> {
                        //封面
                        generateBannerData(coverImg)
                    }
                    R.id.rbFriend -> {
                        //环境
                        generateBannerData(photoAlbum)

                    }
                }
            }

            xBanner?.loadImage { _, o, view, _ ->
                val ivCover = view.findViewById<ImageView>(R.id.photo_view)
                val imgUrl = (o as BannerData).imgUrl
                // The view's context must be an Activity or this cast throws when an image is
                // bound.
                val mContext = this@PlaceDetailHeader.context as Activity
                BitmapLoader.loadCornersIms(mContext, imgUrl, ivCover, errorRes = 0)
            }

            // The cover images load first, whichever tab is checked.
            generateBannerData(coverImg)

            tvName?.text = courseName
            tvDescribe?.text = sportType + "|" + getStadiumDescribe(this)

            val startCount = starCount
            // A star count of 0 is shown as a full 5, e.g. 0f gives "5.0" while 3.5f gives "3.5".
            val realStarCount = if (startCount == 0f) {
                5f
            } else {
                startCount
            }
            ratBar?.rating = realStarCount
            tvRatNum?.text = realStarCount.toString()

            //取最后一个时段
            val priceList = businessTimeAndPrice
            // Only the last time slot is shown: startTime "08:00:00" and endTime "22:00:00" give
            // "08:00-22:00", and a null or empty list leaves only the label.
            val formatTime = if (!priceList.isNullOrEmpty()) {
                val model: PlaceTimeAndPriceModel = priceList[priceList.size - 1]
                DateTimeUtils.timeConvert(model.startTime, "HH:mm:ss", "HH:mm") + "-" +
                        DateTimeUtils.timeConvert(model.endTime, "HH:mm:ss", "HH:mm")
            } else {
                ""
            }
            tvYyTime?.text = "营业时间：" + formatTime
            tvPlace?.text = address + " >"
            // A null distance is shown as 0 km.
            tvJl?.text = "距您直线" + (distance ?: "0") + "km"
            isCollected = likeFlag
            updateCollectStatus()
        }
    }

    /**
     * Builds the second half of the description line from sportType and courseType. For example,
     * sportType "高尔夫" with tunnelNumber 18 and courseType 2 gives "18洞|球场", sportType "网球" with
     * courseType 1 gives "室外", and any other sport gives "标准场地".
     */
    private fun getStadiumDescribe(data: PlaceData): String {
        val sportType = data.sportType
        val courseType = data.courseType
        if (sportType == "高尔夫") {
            val courseTypeName = when (courseType) {
                0 -> "练习场"
                1 -> "模拟器"
                2 -> "球场"
                else -> "其他"
            }
            return data.tunnelNumber.toString() + "洞|" + courseTypeName
        } else if (sportType == "网球") {
            val courseTypeName = when (courseType) {
                0 -> "室内"
                1 -> "室外"
                else -> "其他"
            }
            return courseTypeName
        }
        return "标准场地"
    }

    private fun updateCollectStatus() {
        val drawable = AppUtils.getDrawable(
            if (isCollected) R.mipmap.icon_place_collected else R.mipmap.icon_place_collected_normal
        )
        // setCompoundDrawables uses the drawable's own bounds, so without this 25 dp square the
        // icon would not be sized for drawing.
        drawable?.setBounds(
            0, 0,
            DensityUtils.dip2px(25f), DensityUtils.dip2px(25f)
        )
        tvCollect?.setCompoundDrawables(null, drawable, null, null)
    }


    //场馆图片
    private fun generateBannerData(photoAlbum: String?) {
        // A null string leaves the current banner as it is. Otherwise the list is cleared first,
        // so switching tabs replaces the images instead of adding to them.
        photoAlbum?.let {
            bannerList.clear()
            if (photoAlbum.contains(",")) {
                // "a.jpg,b.jpg" becomes two banner entries, and a string without a comma becomes
                // one.
                val picaLists = photoAlbum.split(",")
                for (picurl in picaLists) {
                    val bannerData = BannerData(AppUtils.picUrl(picurl))
                    bannerList.add(bannerData)
                }
            } else {
                val bannerData = BannerData(AppUtils.picUrl(photoAlbum))
                bannerList.add(bannerData)
            }
            xBanner?.setBannerData(R.layout.layout_item_xbanner_album_normal, bannerList)
        }
    }

    fun setCollectCallback(callback: (Boolean) -> Unit) {
        this.collectCallback = callback
    }

}
