/*
 * Binds venue rows with a rounded cover image, name, address, an optional distance and a starting
 * price. Taps on tvAdd go to the item-child click listener. The stored context is cast to Activity
 * for image loading, so the adapter must be built with an Activity.
 */
package com.sellario.library.dialog.adapter

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.DrawableRes
import com.sellario.library.ViewIds
import com.sellario.library.model.PlaceData
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.NumberUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader

class PlaceAdapter(c: Context, layoutResId: Int, data: MutableList<PlaceData>) :
    BaseQuickAdapter<PlaceData, BaseViewHolder>(layoutResId, data) {
    private var c: Context? = c

    override fun convert(helper: BaseViewHolder, item: PlaceData) {
        helper.addOnClickListener(ViewIds.tvAdd)

        val imgCover = helper.getView<ImageView>(ViewIds.imgCover)
        BitmapLoader.loadCornersIms(c as Activity,  AppUtils.picUrl(item.coverImg), imgCover, DrawableRes.icon_default_place_list)
        helper.setText(ViewIds.tvName,item.courseName)
        helper.setText(ViewIds.tvDescribe,item.address)

        // The distance text and its icon are shown together only when distance passes
        // ValidationUtils.valid. Here setGone with true makes a view visible. The text is the
        // result of NumberUtils.round(distance, 2) followed by km.
        if(ValidationUtils.valid(item.distance)){
            //有距离
            helper.setGone(ViewIds.tvPosition,true)
            helper.setGone(ViewIds.imgLabel,true)
            helper.setText(ViewIds.tvPosition,NumberUtils.round(item.distance,2).toString()+"km")//距离
        }else{
            helper.setGone(ViewIds.tvPosition,false)
            helper.setGone(ViewIds.imgLabel,false)
        }
        // A null minPrice shows as 0 in the price line.
        helper.setText(ViewIds.tv_price_explanation,"场地预定："+(item.minPrice?:"0")+"元/1场起")
       // imgLa is shown on every row, whatever the data.
       helper.setGone(ViewIds.imgLa,true)

    }
}
