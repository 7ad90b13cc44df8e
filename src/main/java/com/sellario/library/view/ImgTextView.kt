/*
 * Compound view that inflates an image above a text label and styles them from custom XML
 * attributes. The init block reads every attribute once into fields, recycles the typed array and
 * then calls initView. initView applies each value only when it differs from its zero or empty
 * default. setContent replaces the label text at runtime.
 */
package com.sellario.library.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellario.library.LayoutRes
import com.sellario.library.StyleableAttrs
import com.sellario.library.ViewIds
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.ValidationUtils

@SuppressLint("CustomViewStyleable", "Recycle")
class ImgTextView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {

    private var img: ImageView? = null
    private var tvContent: TextView? = null

    /**
     * getString returns null when the attribute is absent, so this may end up null.
     */
    private var content: String? = ""

    /**
     * For these fields 0 means "not set", and initView skips any value left at 0.
     */
    private var imgSrc: Int = 0;
    private var textColor: Int = 0
    private var textSize: Float = 0f
    private var imgWidth: Float = 0f
    private var imgHeight: Float = 0f
    private var marginTop: Float = 0f


    init {
        content = ""


        // With a null AttributeSet every read below falls back to the field's current default.
        val typeArray = context.obtainStyledAttributes(attrs, StyleableAttrs.ImgTextView)
        imgSrc =
            typeArray.getResourceId(StyleableAttrs.ImgTextView_imgSrc, imgSrc)

        content = typeArray.getString(StyleableAttrs.ImgTextView_tvContent)
        textColor = typeArray.getColor(StyleableAttrs.ImgTextView_contentColor, textColor)
        // getDimension yields pixels, which is why the size is later applied with COMPLEX_UNIT_PX
        // rather than sp.
        textSize = typeArray.getDimension(StyleableAttrs.ImgTextView_textSize, textSize)

        imgWidth = typeArray.getDimension(StyleableAttrs.ImgTextView_imgWidth, imgWidth)
        imgHeight = typeArray.getDimension(StyleableAttrs.ImgTextView_imgHeight, imgHeight)

        marginTop = typeArray.getDimension(StyleableAttrs.ImgTextView_mTop, marginTop)
        // All reads happen before recycle, since the array must not be used afterwards.
        typeArray.recycle()


        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {

        // Inflating with this as root attaches the layout's children directly to this
        // ConstraintLayout.
        val view = LayoutInflater.from(mContext).inflate(LayoutRes.layout_img_text_view, this)
        img = view.findViewById(ViewIds.img)
        tvContent = view.findViewById(ViewIds.tvContent)

        // A color of 0 (fully transparent) counts as unset, so it cannot be applied through XML.
        if (textColor != 0) {
            tvContent?.setTextColor(textColor)
        }


        if (textSize != 0f) {
            tvContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        if (ValidationUtils.valid(content)) {
            tvContent?.text = content
        }

        if (marginTop != 0f) {
            // The safe cast yields null when the label's params are not margin params.
            val params = tvContent
                ?.layoutParams as? ViewGroup.MarginLayoutParams

            // Truncated to whole pixels, e.g. 12.7 becomes 12.
            params?.topMargin = marginTop.toInt()
            tvContent?.layoutParams = params
        }

        if (imgSrc != 0) {
            img?.setImageResource(imgSrc)
        }

        // Both sizes must be set; one alone is ignored. The new params object replaces the old
        // one, so constraints the inflated layout gave the image are not carried over.
        if (imgWidth != 0f && imgHeight != 0f) {
            val r = ConstraintLayout.LayoutParams(imgWidth.toInt(), imgHeight.toInt())


            img?.layoutParams = r
        }
    }


    /**
     * Overrides any XML text; tvContent is set by the time any caller can reach this, because
     * initView runs in init.
     */
    fun setContent(title: String) {
        tvContent?.text = title
    }


}
