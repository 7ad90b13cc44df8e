/*
 * Runs face verification for a name and number handed in by the launcher. A tap on tvLogin marks
 * privacy consent and asks the server for a certify id; startFaceVerify then checks
 * READ_PHONE_STATE on Android 11 and later before realStartFaceVerify hands that id to the
 * verification service built in onCreate. Only a result status of 9000 reports name, number and id
 * back to the server through FaceVerifyCallback, which closes the page on success.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import callbacks.ClickListenerHost
import callbacks.PermissionCallback
import com.alipay.mobile.android.verify.sdk.MPVerifyService
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.alipay.mobile.android.verify.sdk.interfaces.IService
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zensavik.sport.databinding.FaceDiscernBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils

@SuppressLint("CustomSplashScreen")
class FaceDiscernActivity: BaseActivity(),ClickListenerHost {
    private val binding by lazy { FaceDiscernBinding.inflate(layoutInflater) }

    override fun setConView() = binding

    /**
     * 实人认证凭证，用于拉起认证并获取认证结果
     */
    private var certifyId: String? = ""
    /**
     * Name and number arrive as extras "one" and "two" and are sent unchanged to both the
     * initialize call and the result call.
     */
    private var name: String? = ""
    private var number: String? = ""

    companion object {
        fun skipTo(activity: Activity,name:String?,number:String?){
            val intent = Intent(activity, FaceDiscernActivity::class.java)
            intent.putExtra("one",name)
            intent.putExtra("two",number)
            activity.startActivity(intent)
        }

    }

    /**
     * The service is built before super.onCreate, so it is already set when the base class starts
     * its own setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //实例化认证服务
        mService = ServiceFactory.create(this).build()
        super.onCreate(savedInstanceState)
    }

    override fun isRegisterBus(): Boolean = true
    override fun initView() {
        name = intent.getStringExtra("one")
        number = intent.getStringExtra("two")
        setOnClickListener(binding.tvLogin)
    }

    override fun initData(bundle: Bundle?) {

    }

    /**
     * Calls through it are skipped while it is null.
     */
    private var mService: IService? = null
    /**
     * 开始人脸认证
     */
    private fun realStartFaceVerify(certifyId:String){
        // The request map carries the certify id and a fixed business code.
        val map = HashMap<String, String>()
        map["certifyId"] = certifyId
        map["bizCode"] = "FACE_SDK"
        // The callback reads resultStatus from the response map; only 9000 leads to the server
        // confirmation, while every status is logged.
        mService?.startService(map) {
            response ->
            val resultStatus = response["resultStatus"] as String?
            if ("9000" == resultStatus) {
                SportNetApi.faceCertifyCallBack(name, number, certifyId, FaceVerifyCallback(this))
            }
            AppUtils.logDebug("COMMON_TAG", "人脸识别返回信息:responseCode = $resultStatus")
        }
    }

    /**
     * 开始认证
     */
    private fun startFaceVerify() {
        // From API 30 the phone-state permission must be granted before starting; on older
        // versions the service starts straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (XXPermissions.isGranted(this, Permission.READ_PHONE_STATE)) {
                // A null certify id means nothing starts and no message is shown.
                certifyId?.let { realStartFaceVerify(it) }
            }else {
                requestPermission(object : PermissionCallback {
                    override fun onDenied(
                        permissions: List<String>,
                        doNotAskAgain: Boolean
                    ){
                        toast("权限被拒绝")
                    }

                    override fun onGranted(
                        permissions: List<String>,
                        allGranted: Boolean
                    ) {
                        // A partial grant starts nothing.
                        if (allGranted) {
                            certifyId?.let { realStartFaceVerify(it) }
                        }
                    }
                },Permission.READ_PHONE_STATE)
            }
        }else {
            certifyId?.let { realStartFaceVerify(it) }
        }
    }

    override fun onClick(view: View) {
        when(view) {
            //人脸验证
            binding.tvLogin -> {
                // Consent is marked before the server request, so it precedes any service call.
                MPVerifyService.markUserAgreedPrivacyPolicy(this)
               SportNetApi.initializeFaceCertify(name,number,object : ResultCallback<String>{
                   override fun onSuccess(data: String?) {
                       // The id is stored first because startFaceVerify and the permission
                       // callback read it from the field, not from a parameter.
                       certifyId = data
                       startFaceVerify()
                   }

                   override fun onFailure(code: Int, msg: String?) {
                       msg?.let {
                           toast(it)
                       }
                   }
               })
            }
        }
    }
}
