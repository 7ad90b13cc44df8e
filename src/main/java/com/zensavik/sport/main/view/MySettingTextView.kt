/*
 * Builds a settings-style row by inflating a fixed layout into this ConstraintLayout and
 * configuring the inflated children from XML attributes. The init block first reads every
 * attribute into fields. initView then inflates the layout and applies those fields to the divider
 * lines, left icon, right image, describe text and content text, so the fields must be filled
 * before initView runs. After construction, the setters change texts, colors and the right image
 * through the child references found during inflation, and the getters read texts back trimmed.
 * The content and describe properties route to those same getters and setters.
 */
package com.zensavik.sport.main.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensavik.sport.R
import com.sellario.library.view.bitmap.BitmapLoader

/**
 * The view reads the MyTextView styleable rather than one named after this class, which is the
 * case this lint suppression covers.
 */
@SuppressLint("CustomViewStyleable")
class MySettingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 文字内容
     */
    private var contentText: String? = null
    private var contentColor: Int = 0

    /**
     * 辅助文字
     */
    private var describeText: String? = null
    /**
     * Applied as the describe view's hint only when non-empty.
     */
    private var describeHint: String? = null
    private var describeColor: Int = 0

    /**
     * 左侧图标
     */
    private var leftIcon: ImageView? = null
    /**
     * Drawable resource id. A value of 0 means none was given, and the layout's own image is kept.
     */
    private var leftImg: Int = 0

    /**
     * 右侧图标
     */
    private var rightImg: ImageView? = null
    /**
     * Follows the same rule as leftImg, for the image held in rightImg.
     */
    private var rightHead: Int = 0
    private var tvDescribe: TextView? = null
    private var tvContent: TextView? = null
    private var callback: Callback? = null
    private var mContext: Context? = null
    /**
     * These visibility and style flags are only read in initView, so they take effect once, at
     * construction.
     */
    private var showLine: Boolean = true
    private var showLine2: Boolean = false
    private var showLeft: Boolean = true
    private var showRight: Boolean = false
    private var describeLeft: Boolean = false
    private var describeBold: Boolean = true
    private var contentBold: Boolean = true
    private var showRightBack: Boolean = true
    /**
     * A value of zero or below leaves maxLines on both text views as the layout set them.
     */
    private var maxLine: Int = -1
    /**
     * Pixel values. A value of 0 or less leaves the layout's margin and width untouched.
     */
    private var contentMarginStart: Int = 0
    private var leftImgWidth: Int = 0

    init {
        // Each attribute is read by index into the fields, and the array is recycled before
        // initView uses them.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyTextView)
        leftImg = a.getResourceId(6, leftImg)
        rightHead = a.getResourceId(9, rightHead)
        contentText = a.getString(15)
        describeText = a.getString(16)
        describeHint = a.getString(17)
        contentColor =
            a.getColor(2, Color.parseColor("#1C1D23"))
        describeColor =
            a.getColor(5, Color.parseColor("#777D8B"))
        showLine = a.getBoolean(11, true)
        showLine2 = a.getBoolean(12, false)
        showLeft = a.getBoolean(10, true)
        showRight = a.getBoolean(13, false)
        describeLeft = a.getBoolean(4, false)
        describeBold = a.getBoolean(3, true)
        contentBold = a.getBoolean(0, true)
        showRightBack = a.getBoolean(14, true)

        maxLine = a.getInt(8, maxLine)
        contentMarginStart = a.getDimensionPixelSize(1, contentMarginStart)
        leftImgWidth = a.getDimensionPixelSize(7, leftImgWidth)
        a.recycle()
        initView(context)
    }

    @SuppressLint("MissingInflatedId")
    private fun initView(context: Context) {
        mContext = context
        val v =
            LayoutInflater.from(context).inflate(R.layout.layout_setting_text_view, this)
        v.findViewById<View>(R.id.v_line).visibility =
            if (showLine) View.VISIBLE else View.GONE
        v.findViewById<View>(R.id.v_line2).visibility =
            if (showLine2) View.VISIBLE else View.GONE
        v.findViewById<ImageView>(R.id.img_right).visibility =
            if (showRightBack) View.VISIBLE else View.GONE
        // The setRightHead overloads use this reference and act only while the view is visible.
        rightImg = v.findViewById(R.id.img_head)

        if (0 != rightHead && rightImg != null) {
            rightImg!!.setImageResource(rightHead)
        }
        rightImg?.visibility = if (showRight) View.VISIBLE else View.GONE
        leftIcon = v.findViewById(R.id.img)
        if (leftIcon != null) {
            if (0 != leftImg) leftIcon!!.setImageResource(leftImg)
            leftIcon!!.visibility = if (showLeft) View.VISIBLE else View.GONE
            if (leftImgWidth > 0) {
                // Overrides only the width, and the height stays as the layout defines it.
                leftIcon!!.layoutParams.width = leftImgWidth
            }
        }
        tvDescribe = v.findViewById(R.id.tv_describe)
        if (describeLeft) {
            tvDescribe?.gravity = Gravity.LEFT
        }
        if (!describeBold) {
            tvDescribe?.setTypeface(null, Typeface.NORMAL)
        }
        // Hint and text are set only when non-empty, otherwise the layout's values stay; the color
        // is always applied.
        if (!TextUtils.isEmpty(describeHint)) tvDescribe?.hint = describeHint
        if (!TextUtils.isEmpty(describeText)) tvDescribe?.setText(describeText)
        tvDescribe?.setTextColor(describeColor)
        tvContent = v.findViewById<TextView?>(R.id.tv_content)
        if (tvContent != null) {
            if (!TextUtils.isEmpty(contentText)) tvContent?.setText(contentText)
            tvContent?.setTextColor(contentColor)
            if (!contentBold) tvContent?.setTypeface(null, Typeface.NORMAL)
            if (contentMarginStart > 0) {
                // The margin is written only when the params support margins.
                if (tvContent?.layoutParams is ViewGroup.MarginLayoutParams) {
                    (tvContent?.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                        contentMarginStart
                }
            }
        }
        this.setOnClickListener(OnClickListener { v: View? -> this.javaClass })
        if (maxLine > 0) {
            tvContent?.maxLines = maxLine
            tvDescribe?.maxLines = maxLine
        }
    }

    fun setContent(content: String) {
        // Empty strings are ignored, so this cannot clear the text. setDescribe, by contrast,
        // accepts null and clears it.
        if (!TextUtils.isEmpty(content)) tvContent?.setText(content)
    }

    fun setRightHead(rightHead: String?) {
        // Does nothing unless the right image exists and is visible, and its visibility comes from
        // the showRight attribute.
        if (rightImg != null && rightImg?.visibility == View.VISIBLE) {
            // mContext is cast to Activity?, so the view must have been created with an Activity
            // context or the cast throws.
            BitmapLoader.loadCornersIms(
                mContext as Activity?,
                rightHead,
                rightImg!!,
                R.color.color_F4F5FA
            )
        }
    }

    fun setRightHead(rightHead: String?, radius: Float) {
        if (rightImg != null && rightImg?.visibility == View.VISIBLE) {
            // Requires img_head to be an ImageFilterView. The radius is given in dp and converted
            // to pixels before setRound, so 8dp at density 2.0 rounds by 16px.
            val ivImg: ImageFilterView = rightImg as ImageFilterView
            ivImg.setRound(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    radius,
                    rightImg!!.resources.displayMetrics
                )
            )
            BitmapLoader.loadCornersIms(
                mContext as Activity?,
                rightHead,
                rightImg!!,
                R.color.color_F4F5FA
            )
        }
    }

    fun setRightHead(rightHead: Int) {
        if (rightImg != null && rightImg?.visibility ==
            View.VISIBLE
        ) {
            // Follows the same visibility rule as the string overloads: a hidden image is left
            // unchanged.
            rightImg?.setImageResource(rightHead)
        }
    }

    /**
     * Returns the displayed text with surrounding whitespace trimmed, so the result can differ
     * from what setContent was given.
     */
    fun getContent(): String =
        tvContent?.text.toString().trim()

    fun getDescribe(): String =
        tvDescribe?.text.toString().trim()

    /** Property form of getContent/setContent and getDescribe/setDescribe for Kotlin callers. */
    var content: String
        /**
         * JvmName keeps these accessors from clashing on the JVM with the explicit getContent and
         * setContent functions.
         */
        @JvmName("contentProperty") get() = getContent()
        @JvmName("contentProperty") set(value) = setContent(value)

    /**
     * Declared nullable so that null can be passed through to setDescribe, while reads always
     * return a string.
     */
    var describe: String?
        @JvmName("describeProperty") get() = getDescribe()
        @JvmName("describeProperty") set(value) = setDescribe(value)

    fun setCallback(callback: Callback?) {
    }

    fun setContentColor(@ColorInt color: Int) {
        // A color of 0 is ignored, so fully transparent black cannot be set this way.
        if (color != 0) tvContent?.setTextColor(color)
    }

    fun setDescribe(describe: String?) {
        // Null clears the text, and unlike setContent, empty strings are applied as well.
        tvDescribe?.text = describe ?: ""
    }

    interface Callback
}
