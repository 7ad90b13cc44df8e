/*
 * Wraps CollapsingToolbarLayout's setScrimsShown so that one optional listener hears each change
 * of scrim state, along with the layout and the new state. The first change reported is always to
 * shown, since mScrimsShown starts false.
 */
package com.zensavik.sport.main.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * CollapsingToolbarLayout that reports when its scrims are shown or hidden, that is when the bar
 * collapses past the scrim trigger or expands back.
 */
class XCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    interface OnScrimsListener {
        fun onScrimsStateChange(layout: XCollapsingToolbarLayout, shown: Boolean)
    }

    private var mListener: OnScrimsListener? = null
    private var mScrimsShown = false

    fun setOnScrimsListener(listener: OnScrimsListener?) {
        mListener = listener
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        // The base class runs first, so the scrim change is already under way when the listener
        // hears of it.
        super.setScrimsShown(shown, animate)
        // Only a change of state is reported, not every offset update.
        if (mScrimsShown != shown) {
            mScrimsShown = shown
            mListener?.onScrimsStateChange(this, shown)
        }
    }
}
