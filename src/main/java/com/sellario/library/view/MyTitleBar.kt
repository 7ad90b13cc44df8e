/*
 * A custom header bar that reads its icons, title, right-side text and visibility flags from XML
 * attributes during construction, then inflates its layout and applies them. The back icon calls
 * the host Activity's onBackPressed. Taps on the right icon and right text go to the onClick and
 * onClick1 lambdas, which callers can set at any time after construction.
 */
package com.sellario.library.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellario.library.ColorIds
import com.sellario.library.LayoutRes
import com.sellario.library.StyleableAttrs
import com.sellario.library.ViewIds
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils

/**
 * 通用头部
 */
@SuppressLint("Recycle", "CustomViewStyleable")
class MyTitleBar @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet?=null, defStyleAttr: Int =0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {
    /**
     * A resource id of 0 means no drawable was given, so initView keeps whatever image the layout
     * already shows.
     */
    private var leftImg = 0
    private var rightImg = 0
    private var title:String?= null
    private val titleColor: Int
    private var rightContent:String?= null
    private var isRightImg = false
    private var isRightText = false
    private var ivBack: ImageView? = null
    private var tvTitle:TextView?= null
    private var imgMore:ImageView?= null
    private var tvRight:TextView?= null
    /**
     * Runs when the right icon is tapped; onClick1 runs when the right text is tapped.
     */
    var onClick: (() -> Unit)?=null
    var onClick1: (() -> Unit)?=null
    init {
        // With no attributes set, each getter below returns its supplied default.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.MyTitleBar)
        leftImg = typedArray.getResourceId(StyleableAttrs.MyTitleBar_left_icon, leftImg)
        rightImg = typedArray.getResourceId(StyleableAttrs.MyTitleBar_right_icon, leftImg)
        title = typedArray.getString(StyleableAttrs.MyTitleBar_title_content)
        titleColor = typedArray.getColor(StyleableAttrs.MyTitleBar_title_content_color, AppUtils.getColor(ColorIds.c_1c1d23))
        rightContent = typedArray.getString(StyleableAttrs.MyTitleBar_right_content)
        isRightImg = typedArray.getBoolean(StyleableAttrs.MyTitleBar_right_icon_show,isRightImg)
        isRightText = typedArray.getBoolean(StyleableAttrs.MyTitleBar_right_content_show,isRightText)
        typedArray.recycle()
        initView()
    }
    /**
     * Must run after the attributes are read, because it applies the fields they fill.
     */
    @SuppressLint("MissingInflatedId")
    private fun initView() {
        // Passing this as the root attaches the inflated views straight into this
        // ConstraintLayout.
        val view = LayoutInflater.from(mContext).inflate(LayoutRes.layout_my_title_bar,this)
        ivBack = view.findViewById(ViewIds.iv_back)
        tvTitle = view.findViewById(ViewIds.tv_title)
        tvRight = view.findViewById(ViewIds.tv_more)
        imgMore = view.findViewById(ViewIds.img_more)
        if(leftImg!=0) ivBack?.setImageResource(leftImg)
        if(ValidationUtils.valid(title))  {
            tvTitle?.text = title
            tvTitle?.setTextColor(titleColor)
        }
        if(rightImg!=0) imgMore?.setImageResource(rightImg)
        if(ValidationUtils.valid(rightContent)) tvRight?.text = rightContent
        // Assumes the view's context is an Activity; the cast happens on each tap.
        ivBack?.setOnClickListener { (mContext as Activity).onBackPressed() }
        // Right icon keeps its space when hidden; right text collapses
        imgMore?.visibility = if (isRightImg) View.VISIBLE else View.INVISIBLE
        tvRight?.visibility = if (isRightText) View.VISIBLE else View.GONE
        // The lambda is read when the tap happens, so a handler set after construction still takes
        // effect.
        imgMore?.setOnClickListener { this.onClick?.invoke() }
        tvRight?.setOnClickListener { this.onClick1?.invoke() }
    }
    fun setOnRightClick(onClick: () -> Unit)  {
        this.onClick = onClick
    }
    fun setOnTextClick(onClick1: () -> Unit)  {
        this.onClick1 = onClick1
    }
    /**
     * Changes only the text; the title colour set during construction stays.
     */
    fun setTitleContent(title:String) {
        this.tvTitle?.text = title
    }
    fun setRightColor(color:Int) {
        this.tvRight?.setTextColor(color)
    }
}
