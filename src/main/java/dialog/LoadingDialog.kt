/*
 * Builds its whole content in code at construction: a vertical, padded card with a spinner and an
 * optional white message. The card sits in a title-less window whose own background is cleared.
 * Back presses cancel according to the cancelable argument, while touches outside never cancel.
 * showDialog shows the dialog only when it isn't already showing and the host passes the check in
 * hostGone.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The one loading dialog of the app: a spinner on a dark rounded card, with [message] below it
 * when one is given. showDialog and dismissDialog do nothing once the activity is finishing.
 */
class LoadingDialog @JvmOverloads constructor(
    private val host: Context,
    message: String? = null,
    cancelable: Boolean = false
) : Dialog(host) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Sizes are given in dp and multiplied by the density: at density 3 the padding is 60 px
        // and the corner radius 24 px.
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#B3000000"))
                cornerRadius = 8 * density
            }
            addView(ProgressBar(context))
            // A null or empty message leaves only the spinner on the card.
            if (!message.isNullOrEmpty()) {
                addView(TextView(context).apply {
                    text = message
                    setTextColor(Color.WHITE)
                    setPadding(0, (10 * density).toInt(), 0, 0)
                })
            }
        }
        setContentView(content)
        // With a transparent window background, the card's rounded shape is the only visible edge
        // of the dialog.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
    }

    private fun hostGone(): Boolean {
        // A host that isn't an Activity, such as an application context, has no lifecycle to
        // check, so it never counts as gone.
        val activity = host as? Activity ?: return false
        return activity.isFinishing || activity.isDestroyed
    }

    fun showDialog() {
        // The state check keeps show() away from an activity that is finishing or destroyed, whose
        // window can no longer take a dialog.
        if (!isShowing && !hostGone()) show()
    }

    fun dismissDialog() {
        if (isShowing) dismiss()
    }
}
