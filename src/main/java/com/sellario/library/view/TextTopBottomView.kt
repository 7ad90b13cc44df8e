/*
 * Builds a stacked pair of TextViews from XML attributes. The init block copies text, colors and
 * sizes into fields and recycles the array, then initView inflates a single layout into this
 * ConstraintLayout and applies each value only when it differs from its zero or unset default.
 * setContent can later replace only the content text.
 */
package com.sellario.library.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellario.library.LayoutRes
import com.sellario.library.StyleableAttrs
import com.sellario.library.ViewIds
import com.sellario.library.utils.ValidationUtils

@SuppressLint("Recycle", "CustomViewStyleable")
class TextTopBottomView @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {

    private var tvContent: TextView? = null
    private var tvDescribe: TextView? = null
    private var content: String? = ""
    private var describe: String? = ""
    /**
     * 0 doubles as "not set", so initView leaves the layout's color in place.
     */
    private var contentColor = 0
    private var tvContentSize = 0f
    private var describeColor = 0
    private var tvDescribeSize = 0f

    init {
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.TextTopBottomView)

        content = ta.getString(StyleableAttrs.TextTopBottomView_tvContent1)

        contentColor = ta.getColor(StyleableAttrs.TextTopBottomView_contentColor1, contentColor)

        tvContentSize = ta.getDimension(StyleableAttrs.TextTopBottomView_tvContentSize, tvContentSize)

        describe = ta.getString(StyleableAttrs.TextTopBottomView_tvDescribe)

        describeColor = ta.getColor(StyleableAttrs.TextTopBottomView_describeColor, describeColor)

        // 描述文字尺寸读取的是内容尺寸属性，默认值为内容尺寸
        tvDescribeSize = ta.getDimension(StyleableAttrs.TextTopBottomView_tvContentSize, tvContentSize)

        // All attributes are already copied, so the array can be released before inflation.
        ta.recycle()

        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val inflater = LayoutInflater.from(mContext)
        // Passing this as root attaches the layout and returns this, so the findViewById calls
        // search this view.
        val view = inflater.inflate(LayoutRes.layout_text_top_bottom_view, this)

        view.findViewById<TextView>(ViewIds.tvContent).also { tvContent = it }.also {
            if (contentColor != 0) tvContent?.setTextColor(contentColor)
            // getDimension yields pixels, and COMPLEX_UNIT_PX applies them without rescaling.
            if (tvContentSize != 0f) tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvContentSize)

            // content stays null when the attribute is absent, and ValidationUtils.valid decides
            // whether anything is written.
            if (ValidationUtils.valid(content)) tvContent?.text = content
        }

        view.findViewById<TextView>(ViewIds.tvDescribe).also { tvDescribe = it }.also {
            if (describeColor != 0) tvDescribe?.setTextColor(describeColor)
            if (tvDescribeSize != 0f) tvDescribe?.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvDescribeSize)

            if (ValidationUtils.valid(describe)) tvDescribe?.text = describe
        }
    }

    /**
     * Accepts null and passes it straight to the TextView; it does nothing if tvContent was not
     * found.
     */
    fun setContent(s: String?) {
        tvContent?.text = s
    }
}
