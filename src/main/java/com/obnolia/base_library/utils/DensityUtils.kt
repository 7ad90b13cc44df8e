package com.obnolia.base_library.utils

import android.content.Context

/**
 * <pre>
 * description: 手机像素工具类
 */
 
object DensityUtils {
	
	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	fun dp2px(context: Context, dp: Float): Int {
		val scale = context.resources.displayMetrics.density
		// Adding 0.5 rounds positive values to the nearest pixel: 10dp at density 2.75 gives 27.5
		// + 0.5, which is 28.
		return (dp * scale + 0.5f).toInt()
	}
	
	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	fun px2dp(context: Context, px: Float): Int {
		val scale = context.resources.displayMetrics.density
		return (px / scale + 0.5f).toInt()
	}
}
