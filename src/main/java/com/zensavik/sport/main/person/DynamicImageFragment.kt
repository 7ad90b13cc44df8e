/*
 * Fragment that shows a swipeable image banner built from a JSON array passed as the "content"
 * argument. newInstance stores the JSON, the lazy list parses it into BannerData holding full
 * picture URLs, and initData hands that list to the banner and sets the indicator's page count.
 * initXBanner first gives the banner a provisional height of half its width, capped at 575dp. It
 * then loads each page's image, and for position 0 it also loads the image through
 * BannerImageTarget to fit the banner to the picture's ratio. Tapping a page opens the photo
 * editor at that position, and page changes drive the indicator.
 */
package com.zensavik.sport.main.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zensavik.sport.R
import com.zensavik.sport.databinding.DynamicImageBinding
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.BannerData
import com.sellario.library.model.PhotoItem
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader

class DynamicImageFragment : BaseFragment() {
    /**
     * This is public because BannerImageTarget resizes xBanner through it.
     */
    val binding by lazy { DynamicImageBinding.inflate(layoutInflater) }

    private val list: List<BannerData> by lazy {
        arguments?.getString("content")?.let { content ->
            val result = mutableListOf<BannerData>()
            // A missing argument, content that fails validation, or content that is not a JSON
            // array all yield an empty list, so the banner gets zero pages.
            if (ValidationUtils.valid(content) && ValidationUtils.isJsonArray(content)) {
                val type = PhotoItemListType().type
                // PhotoItemListType supplies the generic list type that Gson needs to build a
                // typed list.
                val items: List<PhotoItem> = Gson().fromJson(content, type)
                result += items.map {
                    AppUtils.logDebug("COMMON_TAG", "图片路径：${AppUtils.picUrl(it.url)}")
                    BannerData(AppUtils.picUrl(it.url))
                }
            }
            return@lazy result.toList()
        } ?: emptyList()
    }  // 列表数据

    companion object {
        fun newInstance(imageJson: String): DynamicImageFragment {
            val fragment = DynamicImageFragment()
            val args = Bundle()
            args.putString("content", imageJson)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setConView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewBinding {
        return binding
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        initXBanner()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.xBanner.setBannerData(R.layout.layout_item_xbanner_album_normal, list)
        binding.indicator.setTotalCount(list.size)
    }

    // 初始化轮播
    private fun initXBanner() {
        val maxAllowedHeight = DensityUtils.dip2px(575f)  // 最大允许高度
        // 立即获取宽度并设置初始高度
        val screenWidth = binding.xBanner.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        // Example: a width of 1080px gives 540px, which is used unless 575dp works out smaller.
        val initialHeight = minOf(maxAllowedHeight, screenWidth / 2) // 初始设置为宽度的一半

        binding.xBanner.layoutParams = binding.xBanner.layoutParams.also {
            it.height = initialHeight
        }

        binding.xBanner.loadImage({ banner, data, view, position ->
            val imageView = view.findViewById<ImageView>(R.id.photo_view)
            val bannerData = data as BannerData

            // 第一张图加载后按图片比例调整轮播高度
            if (position == 0) {
                // initialHeight is passed as the floor, so the resize never makes the banner
                // shorter than this first height.
                Glide.with(binding.xBanner.context).asDrawable()
                    .load(bannerData.imgUrl)
                    .into(BannerImageTarget(this, initialHeight))
            }

            BitmapLoader.loadCornersIms(requireActivity(), bannerData.imgUrl, imageView, 0)
        })

        binding.xBanner.setOnItemClickListener { _, _, _, position ->
            PageNavigator.skipToPhotoEdit(requireActivity(), position, ArrayList(list.map { it.imgUrl ?: "" }))
        }

        binding.xBanner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.indicator.onPageScrolled(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.setCurrentPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 滚动状态变化回调（可选）
            }
        })

    }
}
