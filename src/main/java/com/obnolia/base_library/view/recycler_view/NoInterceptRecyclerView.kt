/*
 * A RecyclerView that never claims a gesture on ACTION_DOWN, so the touch start still reaches its
 * children. For later events it uses RecyclerView's normal intercept decision.
 */
package com.obnolia.base_library.view.recycler_view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoInterceptRecyclerView : RecyclerView {
    constructor(context: Context):super(context)
    constructor(context: Context,attrs: AttributeSet):super(context,attrs)

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return if (e?.action==MotionEvent.ACTION_DOWN){
            super.onInterceptTouchEvent(e)
            false
        }else{
            super.onInterceptTouchEvent(e)
        }
    }
}
