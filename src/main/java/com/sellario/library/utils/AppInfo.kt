/*
 * Both members read the running app's own package through the context that MyContentProvider
 * exposes. Nothing is cached, so every call asks the package manager again.
 */
package com.sellario.library.utils

import android.content.pm.PackageManager
import android.os.Build
import com.sellario.library.base.MyContentProvider

/**
 * Facts about the installed app, read from the package manager.
 */
object AppInfo {

    /**
     * The channel from the manifest meta-data UMENG_CHANNEL, or "" when none is set.
     */
    fun getChannelName(): String {
        val context = MyContentProvider.applicationContext
        return try {
            val info = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            // metaData is null when the manifest declares no meta-data, and toString also turns a
            // numeric channel value into text.
            info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    val versionCode: Int
        get() {
            val context = MyContentProvider.applicationContext
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // longVersionCode keeps versionCodeMajor in its upper 32 bits; toInt drops those
                // and keeps the plain versionCode.
                info.longVersionCode.toInt()
            } else {
                @Suppress("DEPRECATION")
                info.versionCode
            }
        }
}
