/*
 * Gives any activity extending this class a base context whose font scale is forced to 1.0, so
 * text sizes ignore the system font-size setting.
 */
package com.obnolia.base_library.ui

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity

open class BaseLibraryActivity : AppCompatActivity() {
	
	private fun adjustFontScale(context: Context): Context {
		val configuration = context.resources.configuration
		//系统字体的大小不是标准时，强制修改成1.0的标准大小
		if (configuration.fontScale != 1.0f) {
			// Copies the configuration so that the incoming context's own configuration stays
			// unchanged.
			val newConfig = Configuration(configuration)
			newConfig.fontScale = 1.0f
			return context.createConfigurationContext(newConfig)
		}
		return context
	}

	override fun attachBaseContext(newBase: Context) {
		val ctx = adjustFontScale(newBase)
		super.attachBaseContext(ctx)
	}
}
