package com.sellario.library.utils

import android.util.TypedValue
import com.sellario.library.base.MyContentProvider

object ScreenUtils {
    /**
     * dp to px as a Float, for APIs such as TypedArray.getDimension that take pixel floats.
     */
    fun dip2px(dpValue: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue,
        MyContentProvider.applicationContext.resources.displayMetrics
    )
}
