/*
 * Builds a round badge from an inflated layout that stacks a background ImageView and an icon
 * ImageView. Styled attributes are read into fields during construction, and initView applies them
 * to the two views it finds. Afterwards, callers switch modes: setImgIcon shows only the icon,
 * setVbg with a resource shows the background and optionally the icon, and setVbg with a path
 * loads a remote image or falls back to a placeholder.
 */
package com.zensavik.sport.main.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensavik.sport.R
import com.zensavik.sport.StyleableAttrs
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader

@SuppressLint("Recycle", "CustomViewStyleable")
class CircleShadowView @JvmOverloads constructor(
    private val mContext: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(mContext, attributeSet, defStyle) {
    /**
     * Property initializers run in declaration order before init, so all four values below are
     * read before init recycles this array.
     */
    private val typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.CircleShadowView)
    private var img = typedArray.getResourceId(2, 0)
    private var bg: Int = typedArray.getResourceId(0, 0)
    /**
     * getDimension yields pixels, so these sizes are applied without conversion, unlike the dp
     * values passed to setImgIcon.
     */
    private var vWidth: Float = typedArray.getDimension(3, 0f)
    private var vHeight: Float = typedArray.getDimension(1, 0f)

    private var vBg: ImageView? = null
    private var imgIcon: ImageView? = null

    init {
        typedArray.recycle()
        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.layout_circle_shadow, this)
                .apply {
                    vBg = findViewById(R.id.vBg)
                    imgIcon = findViewById(R.id.imgIcon)
                }

        if (0 != bg) {
            vBg?.setImageResource(bg)
        }

        // Both sizes must be positive; if either is left at the default 0, the icon keeps its
        // layout size.
        if (vWidth > 0 && vHeight > 0) {
            imgIcon?.layoutParams = imgIcon?.layoutParams?.apply {
                width = vWidth.toInt()
                height = vHeight.toInt()
            }
        }

        if (0 != img) {
            imgIcon?.setImageResource(img)
        }

    }

    /**
     * An icon of 0 is ignored entirely and leaves visibility unchanged; w and h are dp and resize
     * the icon only when both are positive.
     */
    fun setImgIcon(icon: Int, w: Int = 0, h: Int = 0) {
        if (icon != 0) {
            imgIcon?.visibility = VISIBLE
            vBg?.visibility = GONE
            if (w > 0 && h > 0) {
                imgIcon?.layoutParams = imgIcon?.layoutParams?.apply {
                    width = DensityUtils.dip2px(w.toFloat())
                    height = DensityUtils.dip2px(h.toFloat())
                }
            }
            imgIcon?.setImageResource(icon)
        }
    }

    /**
     * @param bg drawable/color
     * @param show 是否要显示icon
     */
    fun setVbg(bg: Int, show: Boolean = false) {
        if (bg != 0) {
            imgIcon?.visibility = if (show) VISIBLE else GONE
            vBg?.visibility = VISIBLE
            vBg?.setImageResource(bg)
        }
    }

    /**
     * @param path http://xxxx.png
     * @param size dp
     */
    fun setVbg(path: String?, size: Int = 0, defaultImg:Int =0) {
        if (ValidationUtils.valid(path)) {
            imgIcon?.visibility = GONE
            vBg?.visibility = VISIBLE
            if (size > 0) {
                vBg?.layoutParams = vBg?.layoutParams?.apply {
                    width = DensityUtils.dip2px(size.toFloat())
                    height = DensityUtils.dip2px(size.toFloat())
                }
            }
            vBg?.let {
                // mContext must be an Activity here, otherwise the cast throws ClassCastException.
                BitmapLoader.loadCornersIms(mContext as Activity, AppUtils.picUrl(path), it, 0)
            }
        }else {
            imgIcon?.visibility = GONE
            vBg?.visibility = VISIBLE
            // Only defaultImg 1 selects the list placeholder; 0 and any other value fall back to
            // the head default.
            if(defaultImg == 1){
                vBg?.setImageResource(R.mipmap.icon_default_place_list)
            }else{
                vBg?.setImageResource(R.mipmap.icon_head_default)
            }
        }
    }
}
