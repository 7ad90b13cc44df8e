/*
 * Binds coach cards for a home list: avatar, gender icon, name, description, a stats line built by
 * coach type, and a nested list of that coach's courses. Each bind creates a new inner
 * CourseAdapter. A tap on a course's tvAdd stores that course's index in the coach's
 * selectPosition, then passes the coach to the callback set through setOnClick. The stored context
 * is cast to Activity for image loading.
 */
package com.sellario.library.dialog.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sellario.library.DrawableRes
import com.sellario.library.LayoutRes
import com.sellario.library.ViewIds
import com.sellario.library.model.CourseData
import com.sellario.library.model.TeacherData
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader

/**
 * 首页 首页教练的列表
 */
class TeacherAdapter(c: Context, layoutResId: Int, data: MutableList<TeacherData>) :
    BaseQuickAdapter<TeacherData, BaseViewHolder>(layoutResId, data) {
    /**
     * Receives the coach whose course was tapped, with selectPosition already set. While it is
     * null, course taps do nothing.
     */
    var onClick1:((group:TeacherData)->Unit)?=null
    private var c: Context? = c

    fun setOnClick(onClick:((group:TeacherData)->Unit)){
        this.onClick1 = onClick
    }
    override fun convert(helper: BaseViewHolder, item: TeacherData) {

        val imgCover = helper.getView<ImageView>(ViewIds.imgCover)
        BitmapLoader.loadCornersIms(c as Activity, AppUtils.picUrl(item.coverImg), imgCover, DrawableRes.icon_head_default)
        helper.setImageResource(ViewIds.imgSex,AppUtils.getSexImg(item.gender))
        helper.setText(ViewIds.tvName,item.nickname)
        helper.setText(ViewIds.tvDescribe,item.description)


        var base = ""
        // Type 0 lists bestPerformance, playingYears, industry and orderCount. Type 1 drops
        // industry and uses coachingYears. Any other type leaves the line empty. Missing values
        // and an orderCount of 0 or less become "-". Example: type 1 with no bestPerformance,
        // coachingYears 5 and 12 orders gives the pieces "-", "5" and "12", each passed through
        // AppUtils.endContain with its unit and joined by " | ".
        if(item.teacherType==0){
           base=  "${ AppUtils.endContain(
                if(ValidationUtils.valid(item.bestPerformance)) item.bestPerformance else "-","杆")}"+" | "+
                    "${AppUtils.endContain( if(ValidationUtils.valid(item.playingYears)) item.playingYears else "-","年")}" +
               " | "+
                    "${ if(ValidationUtils.valid(item.industry)) item.industry else "-"}"+ " | "+
              AppUtils.endContain(  if(item.orderCount>0) item.orderCount.toString() else "-","单")
        }else if(item.teacherType==1){
            base= "${ AppUtils.endContain(
                if(ValidationUtils.valid(item.bestPerformance)) item.bestPerformance else "-", "杆")}"+" | "+
                    "${AppUtils.endContain( if(ValidationUtils.valid(item.coachingYears)) item.coachingYears else "-","年") }"+ " | "+
                    AppUtils.endContain(  if(item.orderCount>0) item.orderCount.toString() else "-","单")
        }

        helper.setText(ViewIds.tvBase,base)
        val ry = helper.getView<RecyclerView>(ViewIds.ry)

        // Rows without valid courses hide the nested list and skip building its adapter.
        ry.visibility = if(ValidationUtils.valid(item.courseList)) View.VISIBLE else View.GONE

        if(ry.visibility == View.VISIBLE){
            val list = ArrayList<CourseData>()
            if(item.courseList!=null){
                list.addAll((item.courseList!!))
            }
            val linear = LinearLayoutManager(c)
            val adapter = CourseAdapter(LayoutRes.dialog_item_home_teacher_child, list)
            ry.layoutManager = linear
            ry.adapter = adapter
            // The nested list gets no item animator, and on every bind a fresh adapter replaces
            // the old one.
            ry.itemAnimator = null
            adapter.setOnItemChildClickListener { adapter, view, position ->
                item.selectPosition = position
                onClick1?.invoke(item)
            }
        }

        }

    private class CourseAdapter(layoutResId: Int, data: MutableList<CourseData>) :
        BaseQuickAdapter<CourseData, BaseViewHolder>(layoutResId, data) {
        override fun convert(helper: BaseViewHolder, item: CourseData) {
            // Course rows show the name, a formatted price and the sold count with an AI price
            // line. That line falls back to a no-price text when aiPrice is not valid.
            helper.addOnClickListener(ViewIds.tvAdd)
            helper.setText(ViewIds.tvName,item.courseName.toString())
            helper.setText(ViewIds.tvPrice,"¥ "+ AppUtils.changePrice(item.coursePrice))

            val str = if(ValidationUtils.valid(item.aiPrice)) "AI建议价:¥"+item.aiPrice+"/"+item.countUnit else "AI建议价暂无"
            helper.setText(ViewIds.tvDescribe,"以售"+ AppUtils.changeCount(item.courseCount)+" | "+str)

        }
    }


}
