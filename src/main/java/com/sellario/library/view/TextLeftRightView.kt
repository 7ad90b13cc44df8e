/*
 * Builds a two-TextView row from XML attributes: the init block copies text, colors, sizes, a
 * layout choice and bold flags into fields, then initView inflates one of two layouts into this
 * ConstraintLayout and applies only the values that differ from their zero defaults. After
 * construction, setContent and setDescribe overwrite the text directly, and they do nothing if the
 * matching TextView was not found.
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
class TextLeftRightView @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {

    private var tvContent: TextView? = null
    private var tvDescribe: TextView? = null
    private var content: String? = ""
    private var describe: String? = ""
    /**
     * Zero stands for "no attribute given", so initView keeps the layout's own color; an explicit
     * fully transparent color, which is also 0, is skipped the same way.
     */
    private var contentColor = 0
    /**
     * Holds a pixel size from getDimension; 0f leaves the layout's text size untouched.
     */
    private var tvContentSize = 0f
    private var describeColor = 0
    private var tvDescribeSize = 0f
    /**
     * 0 picks the first layout and any other value the second, while the bold flags take effect
     * only when this is exactly 1.
     */
    private var viewWay = 0
    private var isContentBold = false
    private var isDescribeBold = false

    init {
        val ta = context.obtainStyledAttributes(attrs, StyleableAttrs.TextLeftRightView)

        content = ta.getString(StyleableAttrs.TextLeftRightView_tvContent2)

        contentColor = ta.getColor(StyleableAttrs.TextLeftRightView_contentColor2, contentColor)

        tvContentSize = ta.getDimension(StyleableAttrs.TextLeftRightView_tvContentSize2, tvContentSize)

        describe = ta.getString(StyleableAttrs.TextLeftRightView_tvDescribe2)

        describeColor = ta.getColor(StyleableAttrs.TextLeftRightView_describeColor2, describeColor)

        // 描述文字尺寸读取的是内容尺寸属性，默认值为内容尺寸
        tvDescribeSize = ta.getDimension(StyleableAttrs.TextLeftRightView_tvContentSize2, tvContentSize)

        viewWay = ta.getInt(StyleableAttrs.TextLeftRightView_view_type, 0)

        isContentBold = ta.getBoolean(StyleableAttrs.TextLeftRightView_isContentBold, false)

        isDescribeBold = ta.getBoolean(StyleableAttrs.TextLeftRightView_isDescribeBold, false)

        // Every value is already copied into fields, so the array is released before initView
        // runs.
        ta.recycle()

        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val inflater = LayoutInflater.from(mContext)
        // For example, view_type 2 inflates the second layout but skips the bold step at the end
        // of initView.
        val layoutRes = if (viewWay == 0) LayoutRes.layout_text_left_right_view
        else LayoutRes.layout_text_left_right_view_two
        // With a non-null root the layout is attached to this and inflate returns this, so the
        // lookups below search this view's own children.
        val view = inflater.inflate(layoutRes, this)

        view.findViewById<TextView>(ViewIds.tvContent).also { tvContent = it }.also {
            if (contentColor != 0) tvContent?.setTextColor(contentColor)
            // getDimension already returns pixels, so COMPLEX_UNIT_PX applies them without scaling
            // them a second time.
            if (tvContentSize != 0f) tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvContentSize)

            if (ValidationUtils.valid(content)) tvContent?.text = content
        }

        view.findViewById<TextView>(ViewIds.tvDescribe).also { tvDescribe = it }.also {
            if (describeColor != 0) tvDescribe?.setTextColor(describeColor)
            if (tvDescribeSize != 0f) tvDescribe?.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvDescribeSize)

            if (ValidationUtils.valid(describe)) tvDescribe?.text = describe
        }

        if (viewWay == 1) {
            tvContent?.paint?.isFakeBoldText = isContentBold
            tvDescribe?.paint?.isFakeBoldText = isDescribeBold
        }
    }

    fun setContent(title: String) {
        tvContent?.text = title
    }

    fun setDescribe(sequence: CharSequence?) {
        // A null argument clears the text instead of handing null to the TextView.
        tvDescribe?.text = sequence ?: ""
    }
}
