/*
 * Shows mixed search results in three row layouts, normal, teacher and place, chosen by item view
 * types 0, 1 and 2. Tapping a teacher row opens a person detail page by teacherId, and tapping a
 * place row opens a place detail page by courseId with the item's latitude and longitude; normal
 * rows do nothing on tap. Teacher and place rows share the cover image load and differ in the text
 * they fill.
 */
package com.zensavik.sport.main.home.adapter

import android.app.Activity
import android.content.Context
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.model.SearchData
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader

class SearchAdapter(c: Context, data: MutableList<SearchData>) : BaseMultiItemQuickAdapter<SearchData, BaseViewHolder>(data) {
    private var c: Context? = c

    init {
        this.addItemType(0, R.layout.layout_item_search_normal)
        this.addItemType(1, R.layout.layout_item_search_teacher)
        this.addItemType(2, R.layout.layout_item_search_place)
        //点击事件
        this.setOnItemClickListener { adapter, view, position ->
            val item = data[position]
            // Navigation is chosen by searchTypeInt, while the layout in convert is chosen by the
            // row's view type.
            val searchTypeInt = item.searchTypeInt
            when (searchTypeInt) {
                0 -> {
                    //普通可以先不处理
                }
                1 -> {
                    PageNavigator.skipToPersonDetail(c, item.teacherId, false, "")
                }
                2 -> {
                    PageNavigator.skipToPlaceDetailNew(c, item.courseId, item.latitude, item.longitude)
                }
                else -> {
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: SearchData) {
        // Type 0 rows get no binding beyond their layout, and both other branches need the context
        // to be an Activity.
        when (helper.itemViewType) {

            1 -> {

                val act = c as Activity
                val img = item.coverImg
                BitmapLoader.loadCornersIms(act, img, helper.getView(R.id.imgCover), R.color.color_F4F5FA)
                helper.setImageResource(R.id.imgSex, AppUtils.getSexImg(item.gender))
                helper.setText(R.id.tvName, item.nickname)
                helper.setText(R.id.tvPrice, "¥ " + item.pricing)
            }
            2 -> {
                val act = c as Activity
                val img = item.coverImg
                BitmapLoader.loadCornersIms(act, img, helper.getView(R.id.imgCover), R.color.color_F4F5FA)
                helper.setText(R.id.tvName, item.courseName)
                helper.setText(R.id.tvDescribe, item.courseDescription)
                // The distance text and its label icon show or hide together: a valid distance
                // makes both visible, since setGone(true) means visible here.
                if (ValidationUtils.valid(item.distance)) {
                    helper.setGone(R.id.tvPosition, true)
                    helper.setGone(R.id.imgLabel, true)
                    helper.setText(R.id.tvPosition, item.distance)
                } else {
                    helper.setGone(R.id.tvPosition, false)
                    helper.setGone(R.id.imgLabel, false)
                }
            }
        }
    }

}
