/*
 * Binds one row per sport with three fields whose labels depend on the sport name, and routes taps
 * on those fields to the adapter's child click listener.
 */
package com.zensavik.sport.main.person.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.zensavik.sport.main.utils.SportUtils
import com.zensavik.sport.main.view.MySettingTextView
import com.sellario.library.model.SportTypeInfo

class SportTypeAdapter(val c: Context, layoutResId: Int, data: MutableList<SportTypeInfo>) :
    BaseQuickAdapter<SportTypeInfo, BaseViewHolder>(layoutResId, data) {


    override fun convert(helper: BaseViewHolder, item: SportTypeInfo) {
        val imgSport = helper.getView<ImageView>(R.id.imgSport)
        val tvSport = helper.getView<TextView>(R.id.tvSport)

        val tvBest = helper.getView<MySettingTextView>(R.id.tvBest)
        val tvAge = helper.getView<MySettingTextView>(R.id.tvAge)
        val tvQc = helper.getView<MySettingTextView>(R.id.tvQc)

        // Golf is matched by its exact name. Since that name contains no 球, the label rule below
        // needs this separate branch to give it 球龄.
        val isGolfSport = item.sportType == "高尔夫"
        // 设置最佳成绩状态
        tvBest.visibility = if (isGolfSport) View.VISIBLE else View.GONE

        // 设置球龄或训练年限标签
        val ageOrAgeLabel = if (isGolfSport) "球龄" else if (item.sportType?.contains("球") == true ) "球龄" else "训练年限"
        tvAge.setContent(ageOrAgeLabel)

        // 设置常驻球场或常驻场地标签
        val locationLabel = if (item.sportType?.contains("球") == true ) "常驻球场" else "常驻场地"
        tvQc.setContent(locationLabel)

        tvSport.text = item.sportType
        imgSport.setImageResource(SportUtils.getCurrentType(item.sportType))
        tvBest.setDescribe(item.bestPerformance)
        tvAge.setDescribe(SportUtils.addYear(item.playingYears))
        tvQc.setDescribe(item.regularVenue)
        // Registers all three fields so the host's child click handler receives taps on them.
        helper.addOnClickListener(R.id.tvBest)
        helper.addOnClickListener(R.id.tvAge)
        helper.addOnClickListener(R.id.tvQc)
    }


}
