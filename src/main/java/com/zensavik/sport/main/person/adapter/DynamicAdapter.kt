/*
 * Binds DynamicData feed rows: title, nickname, type and teacher labels, a rounded cover, a head
 * image and a like icon with its count. A row tap opens the detail page through PageNavigator,
 * passing teacherType and isSelf. Those two values are set by setData and setIsSelf and read at
 * bind and tap time, so they should be set before rows are shown. Like taps are reported as child
 * clicks for the owning screen.
 */
package com.zensavik.sport.main.person.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.view.CustomImageView
import com.zensavik.sport.main.view.DrawableTextView
import com.sellario.library.model.DynamicData
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader

class DynamicAdapter(
    private var c: Context,
    layoutResId: Int,
    data: MutableList<DynamicData>
) :
    BaseQuickAdapter<DynamicData, BaseViewHolder>(layoutResId, data) {
    /**
     * isSelf and teacherType are only passed along to the detail page; teacherType also controls
     * whether tvLabel is shown.
     */
    private var isSelf = false
     private var teacherType = 0

    init {

        // The item is looked up in the list passed to the constructor, at the tapped position.
        onItemClickListener = OnItemClickListener { _, _, position ->
            val data = data[position]
            PageNavigator.skipToDynamicDetail(c, data, teacherType, isSelf,1)
        }

    }

    override fun convert(helper: BaseViewHolder, item: DynamicData) {

        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tvDescribe, item.nickname)
        // BaseViewHolder.setGone shows the view when the flag is true, so imgLabel appears only
        // for type 1 and tvLabel only when teacherType is 1.
        helper.setGone(R.id.imgLabel, item.type==1)

        helper.setGone(R.id.tvLabel, teacherType == 1)
        val imgCover = helper.getView<CustomImageView>(R.id.imgCover)

        imgCover.setCornerRadii(
                DensityUtils.dip2px(18f).toFloat(),
                DensityUtils.dip2px(18f).toFloat(),
                0f,
                0f
        )

        (imgCover.getTag(R.id.imgCover) as? CoverImageTarget)?.let { Glide.with(mContext).clear(it) }
        // The previous CoverImageTarget in the tag has just been cleared, so a late load for an
        // old item cannot overwrite this row. The new target is stored in the tag for the next
        // bind to clear.
        if (ValidationUtils.valid(item.cirImageCover))
            imgCover.setTag(R.id.imgCover, Glide.with(mContext).asBitmap()
                    .load(AppUtils.picUrl(item.cirImageCover))
                    .into(CoverImageTarget(imgCover)))
        else
            BitmapLoader.loadLocal(
                    c as Activity,
                    imgCover, R.color.color_F4F5FA
            )


        BitmapLoader.loadCornersIms(
                c as Activity,
                item.coverImg, helper.getView<View>(R.id.imgHead) as ImageView,
                R.color.color_F4F5FA
        )





        val tvLike=helper.getView<DrawableTextView>(R.id.tvLike)

        // likeFlag picks the filled or the outline like icon.
        var drawable = AppUtils.getDrawable(if (item.likeFlag) R.mipmap.icon_dynamic_like else R.mipmap.icon_dynamic_like_normal)

        // setCompoundDrawables uses the drawable's own bounds, so they must be set first; the icon
        // is 13×11 dp.
        drawable?.setBounds(
                0, 0,
                DensityUtils.dip2px(13f),
                DensityUtils.dip2px(11f)
        )

        tvLike.setCompoundDrawables(drawable, null, null, null)

        tvLike.text = item.likeCount.toString()
        helper.addOnClickListener(R.id.tvLike)
    }


    override fun getItemId(position: Int): Long {
        val newsData = mData[position] as DynamicData
        // A numeric id becomes the item id, so "42" gives 42; a null or non-numeric id falls back
        // to the position, so "abc" at position 3 gives 3.
        return newsData.run { id?.toLongOrNull() ?: position.toLong() }

    }


    fun setIsSelf(isSelf: Boolean) {
        this.isSelf = isSelf
    }

    /**
     * Only teacherType is stored; it affects rows bound afterwards and later taps.
     */
    fun setData( teacherType: Int) {
         this.teacherType = teacherType
    }
}
