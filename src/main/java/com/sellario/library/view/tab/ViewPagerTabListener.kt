/*
 * Keeps tab styling in step with selection and moves a ViewPager to the selected tab, for tabs
 * built by the ViewPager variant of MyTabLayout.setData. On select it requests the selected image,
 * applies the layout's selected text style, sets the pager's current item and then calls the
 * layout's selected callback. On unselect it restores the normal image and the unselected style. A
 * page listener set up in MyTabLayout selects tabs from the pager side, so swipes also arrive
 * here.
 */
package com.sellario.library.view.tab

import android.app.Activity
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sellario.library.ViewIds
import com.sellario.library.model.LabelData
import com.sellario.library.utils.InputValidator
import com.sellario.library.view.bitmap.BitmapLoader

/**
 * 绑定viewPage
 */
class ViewPagerTabListener(
    private val interceptPosition: Int,
    private val tabView: Int,
    private val titles: List<LabelData>,
    private val layout: MyTabLayout,
    private val viewPage: ViewPager
) :
    TabLayout.OnTabSelectedListener {
    /**
     * titles must have an entry at tab.position, and layout.context must be an Activity, or this
     * throws.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val customView = tab.customView
        if (customView == null) {
            tab.setCustomView(tabView)
        }

        val textView = customView?.findViewById<TextView>(ViewIds.tv_title)
        val img = customView?.findViewById<ImageView>(ViewIds.img)
        if (InputValidator.valid(titles[tab.position].imgSelectedUrl) && img != null) {
            BitmapLoader.loadCornersIms(
                layout.context as Activity,
                titles[tab.position].imgSelectedUrl,
                img,
                0
            )
        }
        textView?.apply {
            isSelected = true
            setTextColor(this@ViewPagerTabListener.layout.textSelectedColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@ViewPagerTabListener.layout.textSelectedSize)
            paint.isFakeBoldText = this@ViewPagerTabListener.layout.isBold
        }

        // When the selection came from the pager's onPageSelected, the pager is already on this
        // page, so this call targets the current item.
        viewPage.setCurrentItem(tab.position)
        // Called after the pager is moved, so the callback runs with the pager already set to this
        // position.
        layout.selected?.invoke(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val customView = tab.customView
        if (customView == null) {
            tab.setCustomView(tabView)
        }
        val textView = customView?.findViewById<TextView>(ViewIds.tv_title)
        val img = customView?.findViewById<ImageView>(ViewIds.img)
        if (InputValidator.valid(titles[tab.position].imgNormalUrl) && img != null) {
            BitmapLoader.loadCornersIms(
                layout.context as Activity,
                titles[tab.position].imgNormalUrl,
                img,
                0
            )
        }
        textView?.apply {
            isSelected = false
            setTextColor(this@ViewPagerTabListener.layout.textUnSelectColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@ViewPagerTabListener.layout.textUnSelectSize)
            // Bold is always cleared on unselect; isBold only affects the selected style.
            paint.isFakeBoldText = false
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }
}
