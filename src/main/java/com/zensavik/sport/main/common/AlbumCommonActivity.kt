/*
 * Shows a list of images full screen as a swipeable pager. skipTo packs a start index and the
 * image URLs into the Intent. initView reads them back, wraps each URL in a BannerData and hands
 * the list to the xBanner view. For each page, the banner's loadImage callback finds the PhotoView
 * in the item layout, sets its zoom range and loads the picture through AppUtils.picUrl and
 * BitmapLoader. Tapping either the photo or the page closes the activity.
 */
package com.zensavik.sport.main.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.github.chrisbanes.photoview.PhotoView
import com.gyf.immersionbar.ImmersionBar
import com.zensavik.sport.R
import com.zensavik.sport.databinding.AlbumCommonBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BannerData
import com.sellario.library.utils.AppUtils
import com.sellario.library.view.bitmap.BitmapLoader

/**
 * 通用图片全屏页
 */
class AlbumCommonActivity : BaseActivity() {
    private var position: Int = 0
    private var list: ArrayList<String>? = null
    private val binding by lazy { AlbumCommonBinding.inflate(layoutInflater) }

    companion object {
        fun skipTo(activity: Activity, position: Int = 0, list: ArrayList<String>) {
            val intent = Intent(activity, AlbumCommonActivity::class.java)
            intent.putExtra("position", position)
            intent.putStringArrayListExtra("content", list)
            activity.startActivity(intent)
        }
    }

    override fun setConView() = binding

    override fun initView() {
        //修改导航栏，状态栏颜色
        var imb: ImmersionBar = ImmersionBar.with(this)
            .navigationBarColor(R.color.black)
            .statusBarColor(R.color.black)
        imb.init()

        position = intent.getIntExtra("position", 0)
        list = intent.getStringArrayListExtra("content")
        // Requires the "content" extra: without it the !! throws, while an empty list gives a
        // banner with no pages.
        val bannerList = list?.map { BannerData(imgUrl = it) }!!.toMutableList()
        binding.xBanner.run {
            setBannerData(R.layout.layout_item_xbanner_album, bannerList)
            // The callback's own position parameter shadows the field; it is the index of the page
            // being bound.
            loadImage { banner, model, view, position ->
                val photoView: PhotoView = view.findViewById(com.zensavik.sport.R.id.photo_view)
                val imageData: BannerData = model as BannerData
                photoView.run {
                    this.maximumScale = 4.0F
                    this.minimumScale = 0.8F
                }
                val res: String = AppUtils.picUrl(imageData.imgUrl);
                BitmapLoader.loadCornersIms(this@AlbumCommonActivity, res, photoView, 0)
                photoView.setOnClickListener { finish() }
            }
            setOnItemClickListener { banner, model, view, position ->
                finish()
            }
            // Set after setBannerData so the requested index exists; it comes from the Intent and
            // defaults to 0.
            setBannerCurrentItem(position)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
