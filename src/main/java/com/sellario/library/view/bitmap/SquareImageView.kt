/*
 * An image view that always measures itself as a square, using the width offered by its parent as
 * both sides.
 */
package com.sellario.library.view.bitmap

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.utils.widget.ImageFilterView

class SquareImageView : ImageFilterView {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * The height spec and the width mode are ignored; for example, an offered width of 300 gives
     * 300×300.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, width)
    }
}
