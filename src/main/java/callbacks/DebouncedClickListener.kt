/*
 * Ignores clicks that arrive within interval ms of the last accepted one, measured on
 * elapsedRealtime. Rejected clicks do not move the timestamp. With an interval of 500, clicks at
 * 1000, 1400 and 1500 ms: the second is ignored and the third runs.
 */
package callbacks

import android.os.SystemClock
import android.view.View

/**
 * Runs [action] unless the last accepted click, on this or any other debounced view, came less
 * than [interval] ms ago. The time is shared through ClickDebounce.lastClickTimestamp.
 */
class DebouncedClickListener(
    private val interval: Long,
    private val action: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - ClickDebounce.lastClickTimestamp < interval) return
        ClickDebounce.lastClickTimestamp = now
        action(v)
    }
}
