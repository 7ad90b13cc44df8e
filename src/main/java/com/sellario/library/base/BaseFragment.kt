/*
 * Gives fragments a shared lifecycle skeleton: subclasses supply a view binding through
 * setConView, then createView and initData run in that order once the view exists. Fragments whose
 * isRegisterBus returns true are registered with EventBus in onCreate and unregistered in
 * onDestroy, and non-null events reach eventData on the main thread. A loading dialog is built
 * lazily on the first showDialog, and permission requests go through XXPermissions, which forwards
 * results to the caller's PermissionCallback.
 */
package com.sellario.library.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import dialog.LoadingDialog
import com.sellario.library.model.BaseEventMap
import com.sellario.library.utils.AppUtils
import com.sellario.library.view.CustomToast
import callbacks.GolfAppUtils
import callbacks.PermissionCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment : Fragment(), GolfAppUtils {

    /**
     * Holds whatever setConView returns; if that is null, onCreateView returns no view.
     */
    private var _binding: ViewBinding? = null
    /**
     * Lazy, so requireActivity() runs on the first show rather than at construction,
     * when no activity is attached yet.
     */
    private val mDialogLazy = lazy { LoadingDialog(requireActivity()) }
    private val mDialog: LoadingDialog by mDialogLazy

    /**
     * Defaults to a no-op and is replaced through setRefreshCallback; nothing in this class
     * invokes it, so subclasses decide when it runs.
     */
    protected var mRefreshCallback: () -> Unit = {}

    protected abstract fun setConView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding?

    protected abstract fun createView(view: View, savedInstanceState: Bundle?)
    protected abstract fun initData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        val simpleName: String = javaClass.simpleName
        AppUtils.logDebug("CURRENT_PAGE", simpleName)
        super.onCreate(savedInstanceState)
        // 注册EventBus
        if (isRegisterBus()) {
            // Registration happens before any view is created, so eventData can be called while
            // _binding is still null.
            EventBus.getDefault().register(this)
        }
    }

    // 是否注册EventBus，如果需要订阅往下接收消息，则重写次方法返回true
    open fun isRegisterBus(): Boolean {
        // The answer must stay the same for the fragment's whole life, because onDestroy calls
        // this again to decide whether to unregister.
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusData(bean: BaseEventMap.BaseEvent?) {
        // Null events are dropped here, so eventData only ever receives a non-null event.
        bean?.let {
            eventData(it)
        }
    }

    //接收到分发到事件
    open fun eventData(bean: BaseEventMap.BaseEvent){

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = setConView(inflater, container, savedInstanceState)
        return _binding?.root
    }

    override fun onDestroy() {
        if (isRegisterBus()) {
            // 取消注册EventBus事件
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // createView always runs before initData, so initData can rely on views set up there.
        createView(view, savedInstanceState)
        initData(savedInstanceState)
    }

    open fun requestPermission(
        listen: PermissionCallback,
        vararg permissions: String
    ) {
        // The vararg is copied element by element into a new Array for XXPermissions; with no
        // permissions given, an empty array is passed.
        XXPermissions.with(this)
            .permission(Array(permissions.count()){index -> permissions[index]})
            .request(ListenerPermissionCallback(listen))
    }

    class ListenerPermissionCallback(private val listen: PermissionCallback) :
        OnPermissionCallback {

        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
            listen.onGranted(permissions, allGranted)
        }

        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
            listen.onDenied(permissions, doNotAskAgain)
        }
    }

    open fun dismissDialog() {
        // Returns early when detached or when no dialog was created, so a dismiss never creates it.
        if (isDetached || !mDialogLazy.isInitialized()) {
            return
        }
        mDialog.dismissDialog()
    }

    fun setRefreshCallback(callback: () -> Unit) {
        mRefreshCallback = callback
    }

    open fun showDialog() {
        // Both checks keep mDialog from being created while no activity is attached, because its
        // lazy initializer calls requireActivity.
        if (isDetached || !isAdded) {
            return
        }
        mDialog.showDialog()
    }

    open fun toast(content: String) {
        CustomToast.showText(content)
    }
}
