/*
 * Base activity that styles the system bars, places each subclass's view binding inside a shared
 * container layout and can register the activity with EventBus. onCreate runs a fixed order: bar
 * styling, inflating the container, adding the subclass root, bus registration, adding the
 * activity to ActivityStackManager, then initView and finally initData. Subclasses can therefore
 * use their attached views in initView. onDestroy unregisters from the bus before the superclass
 * teardown and calls finishActivity on the stack afterwards. Permission requests, a loading dialog
 * and toasts are overridable helpers.
 */
package com.sellario.library.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.sellario.library.ColorIds
import com.sellario.library.LayoutRes
import com.sellario.library.ViewIds
import com.sellario.library.model.BaseEventMap
import com.sellario.library.utils.ActivityStackManager
import com.sellario.library.view.CustomToast
import dialogs.ActivityDialog
import callbacks.KeyboardHost
import callbacks.PermissionCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基础Activity
 */
abstract class BaseActivity : BaseActivityLog(), KeyboardHost {

    /**
     * Lazy, so the dialog is built on the first showDialog or dismissDialog call and never built
     * for screens that use neither.
     */
    private val mDialog by lazy {
        ActivityDialog(this)
    }

    open fun isStatusBarStyle(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // isUseStatusBar drives fitsSystemWindows, so content sits below the status bar only when
        // a subclass returns true; isStatusBarStyle asks for dark status bar text and is true
        // unless overridden.
        ImmersionBar.with(this)
            .fitsSystemWindows(isUseStatusBar())
            .navigationBarDarkIcon(true)//	导航栏图标是深色
            .navigationBarColor(ColorIds.white)
            .statusBarColor(ColorIds.transparent)
            .statusBarDarkFont(isStatusBarStyle())
            .init()

        setContentView(LayoutRes.activity_base)
        // setConView is called here, once per onCreate, and its root is added to the container; a
        // subclass with a lazy binding gets it inflated at this point if nothing read it earlier.
        findViewById<FrameLayout>(ViewIds.layout_content).addView(setConView().root)

        // Must give the same answer as the check in onDestroy, or the activity is registered
        // without being unregistered, or the reverse.
        if (isRegisterBus()) {
            EventBus.getDefault().register(this)
        }

        ActivityStackManager.getInstance().addActivity(this)
        initView()
        initData(savedInstanceState)
    }

    override fun onDestroy() {

        if (isRegisterBus()) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroy()

        ActivityStackManager.getInstance().finishActivity(this)
    }

    /**
     * eventbus是否使用
     * */
    open fun isRegisterBus(): Boolean {
        return false
    }

    open fun isUseStatusBar(): Boolean {
        return false
    }


    protected abstract fun setConView(): ViewBinding

    protected abstract fun initView()

    protected abstract fun initData(savedInstanceState: Bundle?)

    /**
     * The permissions are requested together, and the grant or denial result reaches listen
     * through PermissionListenerAdapter.
     */
    open fun requestPermission(listen: PermissionCallback, vararg permissions: String?) {
        XXPermissions.with(this)
            // 申请多个权限
            .permission(permissions)
            .request(PermissionListenerAdapter(listen))
    }

    open fun showDialog() {
        // Skipped once the activity is finishing or destroyed, because a dialog window cannot be
        // attached to an activity in that state.
        if (isFinishing || isDestroyed) return
       mDialog.showDialog()
    }

    open fun dismissDialog() {
        if (isFinishing || isDestroyed) return
        mDialog.dismissDialog()
    }

    open fun toast(content: String) {
        CustomToast.showText(content)
    }

    /**
     * Runs on the main thread and drops null events, so eventData overrides always get a non-null
     * event; it is reached only when isRegisterBus returned true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusData(event: BaseEventMap.BaseEvent?) {
        event?.let { eventData(it) }
    }

    /**
     * event 不为空
     * */
    open fun eventData(event: BaseEventMap.BaseEvent) {
    }

    override fun finish() {
        super.finish()
    }

    override fun showKeyboard(view: View) {
        super.showKeyboard(view)
    }

    override fun hideKeyboard(view: View) {
        super.hideKeyboard(view)
    }

    /**
     * Bridges the library callback to the app's PermissionCallback and passes each argument
     * through unchanged.
     */
    private class PermissionListenerAdapter(private val listen: PermissionCallback) :
        OnPermissionCallback {

        override fun onGranted(permissions: List<String>, all: Boolean) {
            listen.onGranted(permissions, all)
        }

        override fun onDenied(permissions: List<String>, never: Boolean) {
            listen.onDenied(permissions, never)
        }
    }
}
