/*
 * Only constructs a LoadingDialog from its three arguments; nothing is shown here, whatever the
 * method's name says.
 */
package dialog

import android.content.Context

object DialogUtils {
    /**
     * Builds the loading dialog with [message]; the caller shows and dismisses it.
     */
    fun showProgressDialog(context: Context, message: String?, cancelable: Boolean): LoadingDialog =
        LoadingDialog(context, message, cancelable)
}
