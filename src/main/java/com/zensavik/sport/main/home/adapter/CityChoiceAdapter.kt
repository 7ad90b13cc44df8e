/*
 * Binds CityData rows for a ListView, reusing convertView when one is given and inflating only
 * otherwise. Each row shows the item's schoolName. Title rows and city rows share one layout and
 * differ only in background and bold text.
 */
package com.zensavik.sport.main.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zensavik.sport.R
import com.sellario.library.model.CityData

/**
 * ListView adapter for the city list: letter title rows (isTitle) followed by their cities, both
 * shown with the city row layout; title rows get a grey band and bold text.
 */
class CityChoiceAdapter(private val context: Context, private val list: MutableList<CityData>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): CityData = list[position]

    /**
     * The position doubles as the id, so ids mean nothing beyond the current list order.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.layout_item_city_choice, parent, false)
        val item = list[position]
        val tvName = view.findViewById<TextView>(R.id.name)
        tvName?.text = item.schoolName
        // Both branches set the background and the typeface because a recycled view may still
        // carry a title row's styling, or a city row's.
        if (item.isTitle) {
            view.setBackgroundColor(Color.parseColor("#F4F5FA"))
            tvName?.setTypeface(null, Typeface.BOLD)
        } else {
            view.setBackgroundColor(Color.WHITE)
            tvName?.setTypeface(null, Typeface.NORMAL)
        }
        return view
    }
}
