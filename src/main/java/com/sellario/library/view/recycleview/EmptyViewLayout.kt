/*
 * Shows an empty-state panel made of an inflated icon, a hint text and an optional click text. XML
 * attributes are read into fields first and then applied by initView, so the initial setup happens
 * once, at construction. Later calls can change the hint, the click text's visibility, the click
 * callback or the whole view's visibility.
 */
package com.sellario.library.view.recycleview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellario.library.LayoutRes
import com.sellario.library.StyleableAttrs
import com.sellario.library.ViewIds
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.ValidationUtils.valid

@SuppressLint("Recycle", "CustomViewStyleable")
class EmptyViewLayout @JvmOverloads constructor(
	private val mContext: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {

	//图标
	private var imgIcon: ImageView? = null
	private var tvHint: TextView? = null
	private var tvClick: TextView? = null

	/**
	 * Read on each click, so a callback set after construction still runs.
	 */
	var onClick: (() -> Unit)? = null

	private var isHintShow: Boolean = true
	private var bgColor = 0
	private var iconImg = 0
	private var hint: String? = null
	private var click: String? = null
	private var isClickShow: Boolean = false
	private var marginTop: Float = 0f


	init {
		val array = context.obtainStyledAttributes(attrs, StyleableAttrs.EmptyViewLayout)
		// A color of 0 and an icon id of 0 mean unset, leaving the inflated layout's background
		// and image as they are.
		bgColor = array.getColor(StyleableAttrs.EmptyViewLayout_e_bg, 0)
		iconImg = array.getResourceId(StyleableAttrs.EmptyViewLayout_e_icon, 0)
		hint = array.getString(StyleableAttrs.EmptyViewLayout_e_hint)
		isHintShow =  array.getBoolean(StyleableAttrs.EmptyViewLayout_e_hint_show,true)
		click = array.getString(StyleableAttrs.EmptyViewLayout_e_click)
		isClickShow =  array.getBoolean(StyleableAttrs.EmptyViewLayout_e_click_show,false)
		// Icon top margin in pixels when set in XML; otherwise the value DensityUtils.dip2px(30f)
		// gives.
		marginTop = array.getDimension(StyleableAttrs.EmptyViewLayout_e_top,DensityUtils.dip2px(30f).toFloat())
		array.recycle()
		initView()
	}

	@SuppressLint("MissingInflatedId")
	private fun initView() {
		// Inflating with this as root attaches the layout's views inside this ConstraintLayout, so
		// the lookups below search that tree.
		val view = LayoutInflater.from(mContext).inflate(LayoutRes.layout_empty_view, this)
		if (bgColor != 0)
			view.findViewById<ConstraintLayout>(ViewIds.cl_bg)?.setBackgroundColor(bgColor)
		imgIcon = view.findViewById<ImageView>(ViewIds.img_icon)
		if (iconImg != 0)
			imgIcon?.setImageResource(iconImg)
		(imgIcon?.layoutParams  as ConstraintLayout.LayoutParams).setMargins(0 , marginTop.toInt(), 0,0)
		tvHint = view.findViewById(ViewIds.tv_hint)
		if (valid(hint)) tvHint?.text = hint
		tvClick = view.findViewById(ViewIds.tv_click)
		if (valid(click)) tvClick?.text = click
		tvHint?.visibility = if (isHintShow) VISIBLE else GONE
		tvClick?.visibility = if (isClickShow) VISIBLE else GONE
		tvClick?.setOnClickListener { onClick?.invoke() }
	}

	fun setHint(hint: String) {
		// Text failing valid() leaves the current hint in place.
		if (valid(hint)) tvHint?.text = hint
	}

	/**
	 * 点击事件
	 */
	fun setOnRightClick(onClick: () -> Unit) {
		this.onClick = onClick
	}

	/**
	 * 是否显示按钮
	 * @param visible Boolean
	 */
	fun setClickShow(visible : Boolean){
		tvClick?.visibility = if (visible) VISIBLE else GONE
	}

	/**
	 * 显示/隐藏
	 * @param visible Boolean
	 */
	fun showAll(visible: Boolean){
		visibility = if (visible) VISIBLE else GONE
	}

}
