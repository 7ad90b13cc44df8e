/*
 * Converts between dp and pixels and reports screen and system bar sizes, all from the application
 * context's resources and display metrics. Each call reads the metrics again rather than caching
 * them, so the values follow whatever the resources report at that moment.
 */
package com.sellario.library.utils

import android.annotation.SuppressLint
import com.sellario.library.base.MyContentProvider

/**
 * 屏幕分辨率工具类
 */
object DensityUtils {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dip2px(dpValue: Float): Int {
        val scale: Float = MyContentProvider.applicationContext.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel for positive input. For
        // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dip(pxValue: Float): Int {
        val scale: Float = MyContentProvider.applicationContext.resources.displayMetrics.density
        // Uses the same rounding in reverse: 100px at density 2.75 gives 36.36 + 0.5, which
        // truncates to 36.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 获取屏幕高度
     */
    fun height(): Int {
        return MyContentProvider.applicationContext.resources.displayMetrics.heightPixels
    }

    /**
     * 获取屏幕宽度
     */
    fun width(): Int {
        return MyContentProvider.applicationContext.resources.displayMetrics.widthPixels
    }

    /**
     * 获取NavBar,如果有(虚拟按键)
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getNavBarHeight(): Int {
        val resources = MyContentProvider.applicationContext.resources
        // getIdentifier returns 0 when the platform does not define this dimen, and in that case
        // the height is reported as 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId != 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * 获取状态栏高度
     */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeight(): Int {
        val resources = MyContentProvider.applicationContext.resources
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Looks up the platform's status_bar_height dimen by name and returns its pixel size.
        return resources.getDimensionPixelSize(identifier)
    }
}
