/*
 * Both methods get the InputMethodManager from the view's context. showKeyboard first gives this
 * view focus so input is directed at it. hideKeyboard closes input for the view's window, found by
 * its token, using no flags.
 */
package callbacks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows or hides the soft keyboard for a view through the InputMethodManager.
 */
interface KeyboardHost {

    fun showKeyboard(view: View) {
        view.requestFocus()
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
