/*
 * Shows a list of image URLs as a swipeable banner that starts at a chosen page and opens the
 * image editor for the tapped image. skipTo puts the start position and the URL list into the
 * intent, and initView reads them back and builds one BannerData per URL. The banner's loadImage
 * callback fetches each page's bitmap with Glide into a BannerImageTarget. The title shows a
 * "current/total" count, which the page-change listener updates along with the position field.
 */
package com.zensavik.sport.main.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityPhotoEditBinding
import com.zensavik.sport.main.person.photoediting.EditImageActivity
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BannerData

/**
 * @desc 图片编辑
 */
class PhotoEditActivity : BaseActivity() {

    private val binding by lazy {
        ActivityPhotoEditBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The extra keys "position" and "content" must match the keys that initView reads.
         */
        fun skipTo(
            activity: Activity,
            position: Int = 0,
            list: ArrayList<String>
        ) {
            val intent = Intent(activity, PhotoEditActivity::class.java)
            intent.putExtra("position", position)
            intent.putStringArrayListExtra("content", list)
            activity.startActivity(intent)
        }
    }

    private var position: Int = 0
    private var list: ArrayList<String>? = null

    override fun initView() {
        position = intent.getIntExtra("position", 0)
        list = intent.getStringArrayListExtra("content")
        // The title counts from 1, so start position 0 with five URLs shows "1/5".
        binding.myTitle.setTitleContent("${position + 1}" + "/" + "${list?.size}")
        val dataList = list?.map { url ->
            BannerData(url)
        }!!.toMutableList()
        binding.xBanner.setBannerData(R.layout.layout_item_xbanner_album_edit, dataList)
        // Runs once per banner page, with the inflated item layout as view and the page's
        // BannerData as model.
        binding.xBanner.loadImage { _, model, view, _ ->
            val imageView = view.findViewById<ImageView>(R.id.imageView)
            val data = model as BannerData
            Glide.with(this).asBitmap().load(data.imgUrl).into(BannerImageTarget(imageView))
        }
        binding.xBanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The parameter shadows the field, so the qualified this is needed to update the
                // remembered page.
                this@PhotoEditActivity.position = position
                binding.myTitle.setTitleContent("${position + 1}" + "/" + "${list?.size}")
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Jumps to the page given by the caller; the title already shows that page's number.
        binding.xBanner.setBannerCurrentItem(position)
        binding.xBanner.setOnItemClickListener { banner, model, view, position ->
            val data = model as BannerData
            // The editor gets the URL of the clicked item's model, not the remembered position.
            EditImageActivity.skipTo(this@PhotoEditActivity, data.imgUrl)
        }

    }

    override fun setConView(): ActivityPhotoEditBinding {
        return binding
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun isStatusBarStyle(): Boolean {
        return false
    }
}
