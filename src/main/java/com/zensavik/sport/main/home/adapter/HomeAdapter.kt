/*
 * Binds each HomeData item into one row of a list. The row shows a rounded cover image, a badge,
 * the name with up to three sport types, and a city and venue label. It can also show a nested
 * horizontal photo strip and a horizontal medal strip. Each nested strip is shown only when its
 * data passes validation. Each bind builds a new layout manager and adapter for the strips it
 * shows, and the photo strip delegates to PhotoAdapter.
 */
package com.zensavik.sport.main.home.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zensavik.sport.R
import com.sellario.library.model.HomeData
import com.sellario.library.model.PhotoItem
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.utils.ValidationUtils.valid
import com.sellario.library.view.bitmap.BitmapLoader

class HomeAdapter(val c: Context, layoutResId: Int, data: MutableList<HomeData>) : BaseQuickAdapter<HomeData, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: HomeData) {
        //头像
        val activity = c as Activity
        BitmapLoader.loadCornersIms(activity, AppUtils.picUrl(item.coverImg), helper.getView(R.id.imgCover), R.mipmap.icon_head_default)

        //加V/徽章
        val imgSex = helper.getView<ImageView>(R.id.imgSex)
        // Teacher type 1 gets the teacher label and type 0 gets the other label. Any other type
        // hides the view, although its image is still set from gender.
        if (item.teacherType == 1 || item.teacherType == 0) {
            imgSex.visibility = View.VISIBLE
            imgSex.setImageResource(if (item.teacherType == 1) R.mipmap.icon_label_teacher else R.mipmap.icon_label_zj)
        } else {
            imgSex.visibility = View.GONE
            imgSex.setImageResource(AppUtils.getSexImg(item.gender))
        }

        //姓名/运动项目
        AppUtils.getNicknameSportTypeIcon(
            mContext, helper.getView(R.id.tvName), item.nickname, item.sportTypeList.take(
                3
            )
        )

        //拼接常驻城市 + 常驻场所
        var content: String? = ""
        // A city "A" with venue "B" gives "A  | B", and a city alone gives "A". Without a valid
        // city, the venue is used alone and may be null.
        if (valid(item.regularCity)) {
            content += item.regularCity
            if (valid(item.regularVenue)) {
                content += "  | ${item.regularVenue}"
            }
        } else {
            content = item.regularVenue
        }
        // The label is visible only when the joined text passes valid; otherwise it is gone.
        helper.setGone(R.id.tvLabel1, valid(content))
        helper.setText(R.id.tvLabel1, content)

        //相册
        val photoRv = helper.getView<RecyclerView>(R.id.photo_rv)
        val vLine = helper.getView<View>(R.id.vLine)
        val cirImageJson = item.dynamicInfo?.cirImageJson
        // The album strip and its divider line are shown only when the JSON is valid and parses as
        // a JSON array. In every other case both are hidden.
        if (valid(cirImageJson)) {
            if (ValidationUtils.isJsonArray(cirImageJson!!)) {
                photoRv.visibility = View.VISIBLE
                vLine.visibility = View.VISIBLE
                val dataList = Gson().fromJson<MutableList<PhotoItem>>(cirImageJson, object : TypeToken<MutableList<PhotoItem>>() {}.type)
                val listManager = LinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, false)
                photoRv.layoutManager = listManager
                // Photos with a null url become empty strings, so PhotoAdapter always receives one
                // string per photo.
                val presentItemAdapter = PhotoAdapter(activity, R.layout.layout_item_teacher_photo, dataList.map { it.url ?: "" } as MutableList<String>)
                photoRv.adapter = presentItemAdapter
            } else {
                photoRv.visibility = View.GONE
                vLine.visibility = View.GONE
            }
        } else {
            photoRv.visibility = View.GONE
            vLine.visibility = View.GONE
        }

        //勋章
        val labelRv = helper.getView<RecyclerView>(R.id.label_rv)
        val tvLabel = helper.getView<TextView>(R.id.tvLabel)
        if (valid(item.medalImageList)) {
            labelRv.visibility = View.VISIBLE
            tvLabel.visibility = View.VISIBLE
            // The medal adapter is built only when the list is non-null, and each medal entry is
            // an image path.
            val medalAdapter = item.medalImageList?.let { MedalLabelAdapter(R.layout.layout_item_teacher_label, it) }
            labelRv.layoutManager = LinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, false)
            labelRv.adapter = medalAdapter
        } else {
            labelRv.visibility = View.GONE
            tvLabel.visibility = View.GONE
        }
    }

    /**
     * Loads each medal path, converted by AppUtils.picUrl, into R.id.img_label with no placeholder
     * resource. It finds the Activity from the item view's context.
     */
    private class MedalLabelAdapter(layoutResId: Int, data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            val c = helper.itemView.context
            val activity = BitmapLoader.contextGetActivity(c)
            BitmapLoader.loadCornersIms(activity, AppUtils.picUrl(item), helper.getView(R.id.img_label), 0)
        }
    }
}
