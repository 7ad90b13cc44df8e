/*
 * Builds a dropdown popup of action items and reports the chosen item's type code to a listener.
 * The constructor inflates the layout, fills the item list from isSelf and showShare, binds it to
 * a RecyclerView through the adapter and styles that view with an arrow background. Callers then
 * call show to anchor it; a click forwards the type and closes the popup.
 */
package com.zensavik.sport.main.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavik.sport.R
import com.zensavik.sport.main.person.adapter.PopAdapter
import com.sellario.library.model.PopData
import com.sellario.library.net.IntSuccessListener
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DensityUtils

class ItemPopupMenu (context: Context, private val anchorView: View, isSelf: Boolean = false, showShare: Boolean = false, listener: IntSuccessListener) {
    private val popupWindow: PopupWindow
    internal val list: MutableList<PopData> = ArrayList()

    /**
     * Lazy, but first read in init when the RecyclerView is wired, after list is filled; the
     * adapter shares that same list instance.
     */
    private val mAdapter by lazy {
        PopAdapter(
            context,
            if (isSelf) R.layout.layout_item_pop else R.layout.layout_item_pop_1,
            list
        )
    }

    init {

        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_popup_window, null)
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        list.clear()
        // Own items get types 1 and 2, plus 3 when showShare; other items get an optional 3, then
        // 4 and 5.
        if (isSelf) {
            list.add(PopData("编辑",R.mipmap.icon_pop_edit,1))
            list.add(PopData("删除",R.mipmap.icon_pop_delete,2))
            if (showShare) {
                list.add(PopData("分享",R.mipmap.icon_pop_share,3))
            }
        } else {
            // For example isSelf false with showShare true gives types 3, 4, 5, so position 0
            // reports 3.
            if (showShare) {
                list.add(PopData("分享",R.mipmap.icon_pop_share,3))
            }
            list.add(PopData("不感兴趣",R.mipmap.icon_pop_no_like,4))
            list.add(PopData("举报",R.mipmap.icon_pop_report,5))
        }
        val rcv: RecyclerView = view.findViewById(R.id.rcv)
        val layoutManager = LinearLayoutManager(context)
        rcv.layoutManager = layoutManager
        rcv.adapter = mAdapter
        rcv.itemAnimator = null
        ArrowPopup.ArrowPopupBuilder(context)
            .setArrowOrientation(Gravity.TOP)
            .setArrowGravity(Gravity.RIGHT)
            .setRadius(DensityUtils.dip2px(5f))
            .setArrowOffsetX(-25)
            .setBackgroundColor(AppUtils.getColor(R.color.white))
            .apply(rcv)
        // Position indexes straight into list, so list must match the adapter's rows.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            listener.onSuccess(list[position].type)
            dismiss()
        }
    }

    fun dismiss() {
        // The isShowing check lets dismiss be called again without effect.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    fun show() {
        // Shows the popup below the anchor, shifted 10dp right and 10dp down.
        popupWindow.showAsDropDown(
            anchorView,
            DensityUtils.dip2px(10f),
            DensityUtils.dip2px(10f)
        )
    }

}
