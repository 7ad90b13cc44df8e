/*
 * Shows centered toasts built from a custom inflated layout, with an optional icon that spins once
 * to mark a right or wrong result. The companion keeps one current toast and its icon view, and
 * each show request first cancels that toast, then builds a new one on the application context,
 * sets its duration and icon, and shows it.
 */
package com.sellario.library.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.sellario.library.DrawableRes
import com.sellario.library.LayoutRes
import com.sellario.library.ViewIds
import com.sellario.library.base.MyContentProvider

/**
 * 用法
 * CustomToast.showImgText(text, isTrue);    //带图标的toast
 * CustomToast.showText(text);  //不带图标的toast
 * CustomToast.cancelToast();   隐藏toast
 */
class CustomToast(context: Context) : Toast(context) {
    /**
     * Any exception from the platform cancel is discarded, so callers never see it; show below
     * does the same.
     */
    override fun cancel() {
        try {
            super.cancel()
        } catch (ignored: Exception) {
        }
    }

    override fun show() {
        try {
            super.show()
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /**
         * Icon modes passed to showToast: TYPE_HIDE removes the icon, TYPE_TRUE uses toast_right,
         * and any other value uses toast_wrong.
         */
        private const val TYPE_HIDE = -1

        private const val TYPE_TRUE = 0
        private const val TYPE_FALSE = 1

        /**
         * Holds the last toast created, so cancelToast and the next initToast can cancel it.
         */
        @SuppressLint("StaticFieldLeak")
        private var toast: CustomToast? = null

        /**
         * Written by initToast and read by showToast, so it always belongs to the most recent
         * toast.
         */
        @SuppressLint("StaticFieldLeak")
        private var img: ImageView? = null

        @SuppressLint("InflateParams")
        private fun initToast(text: CharSequence) {
            try {
                // Cancelling the previous toast first keeps only one of these toasts on screen at
                // a time.
                cancelToast()
                val context = MyContentProvider
                toast = CustomToast(context.applicationContext)
                val inflate = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val inflater = inflate
                        .inflate(LayoutRes.toast_view, null)
                img = inflater.findViewById<View>(ViewIds.img) as ImageView
                val textView = inflater.findViewById<View>(ViewIds.tv_content) as TextView
                textView.text = text
                toast!!.view = inflater
                // Centered on screen, then moved down by a y offset of 150.
                toast!!.setGravity(Gravity.CENTER, 0, 150)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @SuppressLint("ObjectAnimatorBinding")
        private fun showToast(text: CharSequence, duration: Int, showImg: Int) {
            initToast(text)
            // Only LENGTH_LONG is kept as given; any other value, for example 5, becomes
            // LENGTH_SHORT.
            if (duration == LENGTH_LONG) {
                toast!!.duration = LENGTH_LONG
            } else {
                toast!!.duration = LENGTH_SHORT
            }
            if (showImg == TYPE_HIDE) {
                img!!.visibility = View.GONE
            } else {
                if (showImg == TYPE_TRUE) {
                    img!!.setBackgroundResource(DrawableRes.toast_right)
                } else {
                    img!!.setBackgroundResource(DrawableRes.toast_wrong)
                }
                img!!.visibility = View.VISIBLE
                // Turns the icon a full 360 degrees about its vertical axis over 1700 ms.
                ObjectAnimator.ofFloat(img, "rotationY", 0f, 360f).setDuration(1700).start()
            }
            toast!!.show()
        }

        /**
         * Does nothing when no toast has been created yet.
         */
        fun cancelToast() {
            toast?.cancel()
        }

        /**
         * 带图片符号
         */
        fun showImgText(text: CharSequence, isTrue: Boolean) {
            val showImg = if (isTrue) TYPE_TRUE else TYPE_FALSE
            showToast(text, LENGTH_SHORT, showImg)
        }

        /**
         * 不带图片符号
         */
        fun showText(text: CharSequence) {
            val showImg = TYPE_HIDE
            showToast(text, LENGTH_SHORT, showImg)
        }
    }
}
