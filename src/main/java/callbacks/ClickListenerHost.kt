/*
 * Connects views to a View.OnClickListener, which by default is the implementor itself. Each
 * debounced call creates one DebouncedClickListener shared by every view passed, and null views
 * are skipped. Because the wrapper's timestamp is global, one accepted click blocks debounced
 * clicks everywhere for 500 ms.
 */
package callbacks

import android.view.View

/**
 * Implementors receive the clicks of the views they register in onClick. setOnClickListener lets
 * a click through only when the previous one, on any registered view, is at least
 * [CLICK_INTERVAL] ms old; setOnNormalClickListener registers without that check.
 */
interface ClickListenerHost : View.OnClickListener {

    fun setOnClickListener(vararg views: View?) {
        setOnClickListener(this, *views)
    }

    fun setOnClickListener(listener: View.OnClickListener?, vararg views: View?) {
        // A null listener clears the views' listeners.
        val debounced = listener?.let { DebouncedClickListener(CLICK_INTERVAL) { v -> it.onClick(v) } }
        views.forEach { it?.setOnClickListener(debounced) }
    }

    fun setOnNormalClickListener(listener: View.OnClickListener?, vararg views: View?) {
        views.forEach { it?.setOnClickListener(listener) }
    }

    companion object {
        const val CLICK_INTERVAL = 500L
    }
}
