/*
 * A TabLayout subclass that builds tabs from a list of LabelData, styles selected and unselected
 * titles and images, and links selection to one of three targets. Style values are read from XML
 * attributes in init and shared with the listener classes through internal fields. Each setData
 * variant inflates one custom view per entry by its type and styles tab 0 as selected by hand. It
 * then attaches TabStyleListener alone, ViewPagerTabListener plus a page listener for two-way
 * sync, or FragmentTabListener with a TabFragmentSwitcher. Each call appends tabs and adds a
 * listener without clearing earlier ones.
 */
package com.sellario.library.view.tab

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sellario.library.LayoutRes
import com.sellario.library.StyleableAttrs
import com.sellario.library.ViewIds
import com.sellario.library.model.LabelData
import com.sellario.library.utils.InputValidator
import com.sellario.library.utils.ScreenUtils
import com.sellario.library.view.bitmap.BitmapLoader

/**
 * 修改Tablayout
 */
class MyTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private var titles: List<LabelData>? = null
    private var viewPage: ViewPager? = null
    /**
     * Called with the position whenever a listener handles a selection. It is not called for the
     * tab 0 that is styled during setup.
     */
    var selected: ((Int) -> Unit)? = null
    /**
     * The listener classes read these internal fields on every selection change, so setting them
     * later changes the style from the next change on. Sizes are in pixels, since they are applied
     * with COMPLEX_UNIT_PX.
     */
    internal var textSelectedSize =0f
    internal var textUnSelectSize = 0f
    internal var textSelectedColor = 0
    internal var textUnSelectColor = 0
    internal var isBold = false
    /**
     * Set in setDataWithFrameLayout and read by FragmentTabListener on each selection.
     */
    internal var mFragmentChangeManager: TabFragmentSwitcher? = null

    init {
        // Reads the MyTabLayout styleable. Sizes fall back to 11dp converted to pixels, colors
        // fall back to fixed hex values, and bold falls back to false. recycle must come after the
        // last read.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.MyTabLayout)
        textSelectedSize = typedArray.getDimension(StyleableAttrs.MyTabLayout_textSelectSize, ScreenUtils.dip2px(11f))
        textUnSelectSize = typedArray.getDimension(StyleableAttrs.MyTabLayout_textUnSelectSize, ScreenUtils.dip2px(11f))
        textSelectedColor = typedArray.getColor(StyleableAttrs.MyTabLayout_textSelectColor, Color.parseColor("#1C182E"))
        textUnSelectColor = typedArray.getColor(StyleableAttrs.MyTabLayout_textUnSelectColor, Color.parseColor("#9F9DA4"))
        isBold = typedArray.getBoolean(StyleableAttrs.MyTabLayout_isBold, false)
        typedArray.recycle()
    }

    /**
     * 设置红点
     */
    fun setDotData(position: Int, count: Int) {
        // Does nothing if the position has no tab or the tab view has no tv_unread. For example, a
        // count of 120 shows "..", a count of 5 shows "5", and a count of 0 or less sets the text
        // but hides the badge.
        this.getTabAt(position)?.customView?.findViewById<TextView>(ViewIds.tv_unread)?.run {
            text = if (count > 99) ".." else count.toString()
            visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Replaces only the title text; color and size stay as the listeners last set them.
     */
    fun setTabContent(position: Int, content: String?) {
        this.getTabAt(position)?.customView?.findViewById<TextView>(ViewIds.tv_title)?.run {
            text = content
        }
    }

    /**
     * 设置字体颜色
     */
    fun setTabColor(position: Int, color: Int) {
        // The color holds until the next select or unselect of that tab, when the listener
        // overwrites it with the layout's colors.
        this.getTabAt(position)?.customView?.findViewById<TextView>(ViewIds.tv_title)?.run {
            setTextColor(color)
        }
    }

    /**
     * 初始化数据和样式
     */
    fun setData(tabView: Int, titles: List<LabelData>) {
        // Only tabView is checked here. An empty titles list adds no tabs and still attaches the
        // listener.
        if (tabView == 0) {
            throw RuntimeException("titles is null")
        }
        this.titles = titles
        for (i in titles.indices) {
            val labelData = titles[i]
            // Type "0" inflates the caller's layout, while "1" and "2" inflate fixed library
            // layouts. Any other type adds no tab for that entry.
            when (labelData.type) {
                "0" -> addTab(this.newTab().setCustomView(tabView))
                "1" -> addTab(this.newTab().setCustomView(LayoutRes.layout_tab_layout_view_img_middle))
                "2" -> addTab(this.newTab().setCustomView(LayoutRes.layout_tab_layout_view_img_text_middle))
            }
            // Both lookups are null-safe. A tab view without tv_title skips all styling, including
            // the image request.
            val textView =
                this.getTabAt(i)?.customView?.findViewById<TextView>(ViewIds.tv_title)
            val img = this.getTabAt(i)?.customView?.findViewById<ImageView>(ViewIds.img)
            textView?.let {
                it.text = labelData.labelName
                if (InputValidator.valid(labelData.imgNormalUrl) && img != null) {
                    // context must be an Activity here, or the cast throws ClassCastException.
                    BitmapLoader.loadCornersIms(
                        context as Activity,
                        labelData.imgNormalUrl,
                        img,
                        0
                    )
                }
                // TabLayout selects the first tab added, and this happens before this method
                // attaches its listener. Tab 0 therefore never reaches onTabSelected here and is
                // styled as selected by hand. Its selected image is requested after the normal
                // one.
                if (i == 0) {
                    it.isSelected = true
                    it.setTextColor(textSelectedColor)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectedSize)
                    it.paint.isFakeBoldText = isBold
                    if (InputValidator.valid(labelData.imgSelectedUrl) && img != null) {
                        BitmapLoader.loadCornersIms(
                            context as Activity,
                            labelData.imgSelectedUrl,
                            img,
                            0
                        )
                    }
                } else {
                    it.setTextColor(textUnSelectColor)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnSelectSize)
                }
            }
        }
        // Attached after the loop, so the listener only sees later selection changes, whether by
        // touch or by setCurrentPosition.
        addOnTabSelectedListener(TabStyleListener(tabView, titles, this))
    }

    /**
     * 设置选中位置的回调
     */
    fun setSelectedPosition(selected: ((Int) -> Unit)) {
        this.selected = selected
    }

    /**
     * 设置选中的位置
     */
    fun setCurrentPosition(pos: Int) {
        // Out-of-range positions are ignored. Selecting the current tab goes to onTabReselected,
        // which the listeners leave empty.
        this.getTabAt(pos)?.select()
    }

    /**
     * 设置viewPager
     */
    fun setData(
        tabView: Int,
        titles: List<LabelData>,
        viewPage: ViewPager,
        interceptPosition: Int = -1
    ) {
        // Unlike the plain setData, this variant needs a non-empty titles list and a ViewPager
        // that already has an adapter.
        if (tabView == 0 || titles.size <= 0 || viewPage.adapter == null) {
            throw RuntimeException("viewpager or pager adapter is null")
        }
        this.titles = titles
        this.viewPage = viewPage
        for (i in titles.indices) {
            val labelData = titles[i]
            when (labelData.type) {
                "0" -> addTab(this.newTab().setCustomView(tabView))
                "1" -> addTab(this.newTab().setCustomView(LayoutRes.layout_tab_layout_view_img_middle))
                "2" -> addTab(this.newTab().setCustomView(LayoutRes.layout_tab_layout_view_img_text_middle))
            }
            val textView =
                this.getTabAt(i)?.customView?.findViewById<TextView>(ViewIds.tv_title)
            val img = this.getTabAt(i)?.customView?.findViewById<ImageView>(ViewIds.img)
            textView?.let {
                it.text = labelData.labelName
                if (InputValidator.valid(labelData.imgNormalUrl) && img != null) {
                    BitmapLoader.loadCornersIms(
                        context as Activity,
                        labelData.imgNormalUrl,
                        img,
                        0
                    )
                }
                if (i == 0) {
                    it.isSelected = true
                    it.setTextColor(textSelectedColor)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectedSize)
                    it.paint.isFakeBoldText = isBold
                    if (InputValidator.valid(labelData.imgSelectedUrl) && img != null) {
                        BitmapLoader.loadCornersIms(
                            context as Activity,
                            labelData.imgSelectedUrl,
                            img,
                            0
                        )
                    }
                } else {
                    it.setTextColor(textUnSelectColor)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnSelectSize)
                }
            }
        }
        addOnTabSelectedListener(
            ViewPagerTabListener(
                interceptPosition,
                tabView,
                titles,
                this,
                viewPage
            )
        )
        // Two-way sync: the tab listener moves the pager, and this listener moves the tab. When a
        // tab click calls setCurrentItem, onPageSelected selects a tab that is already selected.
        // TabLayout reports that as a reselect, which is an empty callback here, so the round trip
        // ends.
        viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Moves the indicator along with the drag by the fractional offset. The two true
                // flags update both the selected tab view state and the indicator position.
                setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                this@MyTabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * fragment对象
     */
    fun setDataWithFrameLayout(
        tabView: Int,
        titles: List<LabelData>,
        fa: FragmentActivity,
        interceptPosition: Int,
        fragments: List<Fragment>
    ) {
        // Requires a tab layout, at least one title and at least one fragment. The counts of
        // titles and fragments are not compared.
        if (tabView == 0 || titles.size <= 0 || fragments.isEmpty()) {
            throw RuntimeException("titles or fragments is null")
        }
        this.titles = titles
        // Built before the tabs so FragmentTabListener can reach it through this layout;
        // interceptPosition is passed straight to it.
        mFragmentChangeManager = TabFragmentSwitcher(fa.supportFragmentManager, interceptPosition, fragments)
        for (i in titles.indices) {
            val labelData = titles[i]
            when (labelData.type) {
                "0" -> addTab(this.newTab().setCustomView(tabView))
                "1" -> addTab(this.newTab().setCustomView(LayoutRes.layout_tab_layout_view_img_middle))
                "2" -> addTab(this.newTab().setCustomView(LayoutRes.layout_tab_layout_view_img_text_middle))
            }
            val textView = this.getTabAt(i)?.customView?.findViewById<TextView>(ViewIds.tv_title)
            val img = this.getTabAt(i)?.customView?.findViewById<ImageView>(ViewIds.img)
            textView?.let {
                it.text = labelData.labelName
                if (InputValidator.valid(labelData.imgNormalUrl) && img != null) {
                    BitmapLoader.loadCornersIms(context as Activity, labelData.imgNormalUrl, img, 0)
                }
                if (i == 0) {
                    it.isSelected = true
                    it.setTextColor(textSelectedColor)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSelectedSize)
                    it.paint.isFakeBoldText = isBold
                    if (InputValidator.valid(labelData.imgSelectedUrl) && img != null) {
                        BitmapLoader.loadCornersIms(context as Activity, labelData.imgSelectedUrl, img, 0)
                    }
                } else {
                    it.setTextColor(textUnSelectColor)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textUnSelectSize)
                }
            }
        }
        // The listener calls setFragments on each later selection. The initial tab 0 does not pass
        // through it.
        addOnTabSelectedListener(FragmentTabListener(tabView, titles, this))
    }


}
