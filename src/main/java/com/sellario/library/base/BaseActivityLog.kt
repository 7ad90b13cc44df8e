/*
 * Logs lifecycle callbacks for every activity that extends it. Each entry goes under the
 * CURRENT_LIFE tag with the full class name and task id. onCreate also logs the simple class name
 * under CURRENT_PAGE, giving a trail of opened screens. Each log call runs before the super call,
 * so the entry appears before the superclass's own work in that callback. A subclass that does
 * work before calling super, as BaseActivity does in onDestroy, has that work logged after it has
 * run.
 */
package com.sellario.library.base

import android.content.Intent
import android.os.Bundle

import com.sellario.library.utils.AppUtils
import com.obnolia.base_library.ui.BaseLibraryActivity

open class BaseActivityLog: BaseLibraryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // this::class resolves to the runtime subclass, so the log names the concrete screen and
        // not this base class.
        val className = this::class.java.simpleName
        AppUtils.logDebug("CURRENT_PAGE","$className")
        AppUtils.logDebug("CURRENT_LIFE","${javaClass.name}:::onCreate():::(taskId:$taskId)")
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        AppUtils.logDebug("CURRENT_LIFE","${javaClass.name}:::onDestroy():::(taskId:$taskId)")
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        AppUtils.logDebug("CURRENT_LIFE","${javaClass.name}:::onNewIntent():::(taskId:$taskId)")
        super.onNewIntent(intent)
    }

    override fun onPause() {
        AppUtils.logDebug("CURRENT_LIFE","${javaClass.name}:::onPause():::(taskId:$taskId)")
        super.onPause()
    }

    override fun onRestart() {
        AppUtils.logDebug("CURRENT_LIFE","${javaClass.name}:::onRestart():::(taskId:$taskId)")
        super.onRestart()
    }

    override fun onResume() {
        AppUtils.logDebug("CURRENT_LIFE","${javaClass.name}:::onResume():::(taskId:$taskId)")
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        AppUtils.logDebug("CURRENT_LIFE","${javaClass.name}:::onSaveInstanceState():::(taskId:$taskId)")
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        AppUtils.logDebug("CURRENT_LIFE","${javaClass.name}:::onStart():::(taskId:$taskId)")
        super.onStart()
    }

    override fun onStop() {
        AppUtils.logDebug("CURRENT_LIFE","${javaClass.name}:::onStop():::(taskId:$taskId)")
        super.onStop()
    }
}
