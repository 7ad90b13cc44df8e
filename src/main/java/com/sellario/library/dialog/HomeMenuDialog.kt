/*
 * A full-screen menu dialog whose rows each report a fixed integer code to one caller-supplied
 * callback and then close the dialog, while a switch row sends a teacher state edit through
 * SportNetApi. The constructor inflates the layout, looks up the views, hides rows when entity is
 * false and wires the listeners, so the callback from setOnClick must be set before the user taps
 * for codes to reach the caller.
 */
package com.sellario.library.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Switch
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import callbacks.ClickListenerHost
import com.sellario.library.LayoutRes
import com.sellario.library.ViewIds
import com.sellario.library.net.SportNetApi

class HomeMenuDialog(context: Context, entity: Boolean = true) : AppCompatDialog(context) , ClickListenerHost {

    private var clBG: ConstraintLayout? = null

    private var clOrder: ConstraintLayout? = null
    private var dotOrder: View? = null

    private var clJd: ConstraintLayout? = null
    private var dotJd: View? = null

    private var clCenter: ConstraintLayout? = null
    private var dotCenter: View? = null

    private var clScan: ConstraintLayout? = null
    private var dotScan: View? = null

    private var clState: ConstraintLayout? = null

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    private var mSwitch: Switch? = null

    private var clPersonCenter: ConstraintLayout? = null
    private var dotPersonCenter: View? = null

    var onClick1 : ((Int) -> Unit)? = null

    init {
        setContentView(LayoutRes.layout_dialog_home_menu)
        // A window that matches the parent, with a transparent background and no dimming, lets the
        // layout itself cover the whole screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setCancelable(true)
        clBG = findViewById(ViewIds.clBG)

        clOrder = findViewById(ViewIds.clOrder)
        dotOrder = findViewById(ViewIds.dotOrder)

        clJd = findViewById(ViewIds.clJd)
        dotJd = findViewById(ViewIds.dotJd)

        clCenter = findViewById(ViewIds.clCenter)
        dotCenter = findViewById(ViewIds.dotCenter)

        clScan = findViewById(ViewIds.clScan)
        dotScan = findViewById(ViewIds.dotScan)

        clState = findViewById(ViewIds.clState)
        mSwitch = findViewById<Switch>(ViewIds.mSwitch)

        clPersonCenter = findViewById(ViewIds.clPersonCenter)
        dotPersonCenter = findViewById(ViewIds.dotPersonCenter)
        // With entity false, the order row is made visible and the jd, center, scan and state rows
        // are set to GONE; the person center row keeps its layout visibility.
        if (!entity) {
            clOrder?.visibility = View.VISIBLE
            clJd?.visibility = View.GONE
            clCenter?.visibility = View.GONE
            clScan?.visibility = View.GONE
            clState?.visibility = View.GONE
        }
        // The !! operators throw if the layout lacks any of these seven ids.
        setOnClickListener(clBG!!,clOrder!!,clJd!!,clCenter!!,clScan!!,clState!!,clPersonCenter!!)
        // Checked sends 1 and unchecked sends 0, and this fires for programmatic changes too, such
        // as the toggle below.
        mSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            // 在状态发生变化时执行相应的操作
            if(isChecked){
                SportNetApi.editTeacher(1,null)
            }else{
                SportNetApi.editTeacher(0,null)
            }
        }
        // Tapping anywhere on the state row flips the switch, which triggers the listener above; a
        // missing switch counts as unchecked.
        clState?.setOnClickListener {
            mSwitch?.isChecked = !(mSwitch?.isChecked ?: false)
        }

    }

    /**
     * 关闭对话框（正在显示时）
     */
    private fun dismissDialog() {
        if (isShowing) dismiss()
    }

    override fun onClick(v: View) {
        // Codes: background 0, jd 1, center 2, scan 4, state 5, person center 6, order 7.
        when (v) {
            clBG -> onClick1?.invoke(0)
            clOrder -> onClick1?.invoke(7)
            clJd -> onClick1?.invoke(1)
            clCenter -> onClick1?.invoke(2)
            clScan -> onClick1?.invoke(4)
            clState -> onClick1?.invoke(5)
            clPersonCenter -> onClick1?.invoke(6)
        }
        // The dialog closes after every click routed here, even when no callback is set.
        dismissDialog()
    }

    fun setOnClick(onClick: (Int) -> Unit){
        onClick1 = onClick
    }
    /**
     * 显示对话框
     */
    fun showDialog() {
        if (!isShowing) show()
    }
}
