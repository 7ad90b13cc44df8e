/*
 * Builds a tel: URI from the raw number and opens the dialer. A context that is not an Activity
 * gets FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from outside one.
 */
package com.obnolia.base_library.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object CallUtils {
    /**
     * Opens the dialer with the number filled in; the user still confirms the call.
     */
    fun callPhone(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
