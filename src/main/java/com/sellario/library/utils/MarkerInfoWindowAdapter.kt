/*
 * Supplies the map with a custom info window for each marker. It inflates a custom layout and
 * fills its title and description text views from the marker's title and snippet.
 */
package com.sellario.library.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.sellario.library.LayoutRes
import com.sellario.library.ViewIds

/**
 * 地图弹出窗口适配器
 */
class MarkerInfoWindowAdapter(
        var context: Context?
) : AMap.InfoWindowAdapter {
    @SuppressLint("InflateParams")
    override fun getInfoWindow(marker: Marker?): View {
        // The layout is inflated with no parent because the map takes the returned view as it is.
        // A null marker leaves both text views set to null text.
        return LayoutInflater
                .from(context)
                .inflate(LayoutRes.layout_map_custom_info_window, null).apply {
                    findViewById<TextView>(ViewIds.tvTitle).text = marker?.title
                    findViewById<TextView>(ViewIds.tvDescribe).text = marker?.snippet
                }
    }

    override fun getInfoContents(marker: Marker?): View {
        TODO("Not yet implemented")
    }
}
