/*
 * Provides a title bar whose back icon, title text and optional right-hand text come from styled
 * attributes read at construction. initView inflates the layout and fills in the views. It wires
 * the back icon to the host Activity's back handling and the right text to a callback that is set
 * later through setOnTextClick.
 */
package com.zensavik.sport.main.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensavik.sport.R
import com.zensavik.sport.StyleableAttrs
import com.sellario.library.utils.ValidationUtils

@SuppressLint("Recycle", "CustomViewStyleable")
class CommonTitleBar @JvmOverloads constructor(
    private val mContext: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(mContext, attributeSet, defStyle) {
    private var ivBack: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvRight: TextView? = null
    private val typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.CommonTitleBar)
    private var leftImg = typedArray.getResourceId(0, 0)
    private var title: String? = typedArray.getString(3)
    private var rightContent: String? = typedArray.getString(1)
    private var isRightText: Boolean = typedArray.getBoolean(2, false)

    init {
        typedArray.recycle()
        initView()
    }

    /**
     * This initializer runs after init, so initView must not assign it. The right-text listener
     * reads it at click time, so a callback set any time after construction is used.
     */
    private var onClick1:(() -> Unit)? =null

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.layout_common_title_bar, this)
                .apply {
                    ivBack = findViewById(R.id.iv_back)
                    tvTitle = findViewById(R.id.tv_title)
                    tvRight = findViewById(R.id.tv_more)
                }

        if (0 != leftImg) {
            ivBack?.setImageResource(leftImg)
        }
        if (ValidationUtils.valid(title)) {
            tvTitle?.text = title
        }
        if (ValidationUtils.valid(rightContent)){
            tvRight?.text = rightContent
        }

        // The context must be an Activity, otherwise this cast throws when the back icon is
        // tapped.
        ivBack?.setOnClickListener {
            (mContext as Activity).onBackPressed()
        }
        // The right text is shown only when the boolean attribute at index 2 is true, whether or
        // not any text was supplied.
        tvRight?.visibility = if(isRightText) VISIBLE else GONE

        tvRight?.setOnClickListener {
            onClick1?.invoke()
        }
    }

    fun setOnTextClick(onClick1: (() -> Unit)){
        this.onClick1 = onClick1
    }

    fun setTitleContent(title: String){
        tvTitle?.text = title
    }
}
