/*
 * Runs the first step of applying as an assistant or coach: it loads the user's saved
 * identity-card state, lets them pick or shoot the front and back card photos, uploads each photo
 * to Qiniu and submits both URLs to the server, then allows the next step only after ID and face
 * verification. A chosen picture goes through getRealPathFromUri, which copies it into the cache,
 * and then to upload, whose completion stores the remote URL in img1 or img2 and calls isSave. The
 * server reply from isSave replaces oneInfo and feeds isShow, which decides whether the name and
 * ID-number section clBottom appears. clickType must be set by the image click before the picker
 * opens, because the upload callback reads it only when the upload finishes. A bus event marks
 * face verification as done in oneInfo, and tvOk checks that flag before opening ApplyTwoActivity.
 */
package com.zensavik.sport.main.person.apply

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.core.view.isVisible
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityApplyOneBinding
import com.zensavik.sport.main.utils.GlideEngines
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.QiniuUploader
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogManager
import com.sellario.library.model.ApplyOneBean
import com.sellario.library.model.BaseEventMap
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.CustomToast
import com.sellario.library.view.bitmap.BitmapLoader
import callbacks.ClickListenerHost
import callbacks.PermissionCallback
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

/**
 *  [申请成为教练/助教，第一步进去的页面]
 */

@SuppressLint("CustomSplashScreen")
class ApplyOneActivity : BaseActivity(), ClickListenerHost {

    /**
     * Inflated on first access, and setConView hands back this same instance, so every binding
     * reference in the class works on one view tree.
     */
    private val binding by lazy { ActivityApplyOneBinding.inflate(layoutInflater) }

    /**
     * Read from the "type" extra in initView; it picks the page title and is passed on to
     * ApplyTwoActivity.
     */
    private var teacherType = 0//0 申请助教；1 申请教练
    /**
     * This default is overwritten in initView by the "one" extra, which is null when the caller
     * passed none.
     */
    private var sportType: String? = "高尔夫"
    /**
     * img1 and img2 hold the remote URL of the front and back image; an empty string means no
     * image, and both isShow and tvOk test them with valid().
     */
    private var img1 = ""
    private var img2 = ""
    /**
     * Holds the last failure message from the idCard submission; tvOk shows it when the bottom
     * section is hidden.
     */
    private var errToast: String? = ""
    override fun setConView(): ActivityApplyOneBinding {
        return binding
    }

    override fun initView() {
        teacherType = intent.getIntExtra("type", 0)
        binding.myTitle.setTitleContent(if (teacherType == 0) "申请成为助教" else "申请成为教练")
        sportType = intent.getStringExtra("one")
        // Widens the touch area of the small delete icons by 50 so they are easier to hit.
        BitmapLoader.setTouchDelegate(binding.imgDelete1, 50)
        BitmapLoader.setTouchDelegate(binding.imgDelete2, 50)
        setOnClickListener(
            binding.tvOk, binding.img1, binding.img2,
            binding.imgDelete1, binding.imgDelete2, binding.tvFace
        )
    }

    /**
     * Latest server state for this step; it stays null until applyOneData succeeds, and while it
     * is null the face button and the next-step check in tvOk do nothing.
     */
    private var oneInfo: ApplyOneBean? = null

    override fun initData(savedInstanceState: Bundle?) {
        getData()
    }

    private fun getData() {
        SportNetApi.applyOneData(object : ResultCallback<ApplyOneBean> {
            override fun onSuccess(data: ApplyOneBean?) {
                // A null response leaves the page in its empty state.
                if (data == null) return
                oneInfo = data
                /**
                 * 身份证认证标识 0未认证 1已认证
                 */
                if ((if (ValidationUtils.valid(data.ocrAuth)) data.ocrAuth else "0") != "1") return

                // Stored images are restored only when ocrAuth is "1", with a missing value
                // counted as "0"; otherwise the early return also skips isShow, so clBottom keeps
                // its layout default.
                if (ValidationUtils.valid(data.idCardFront)) {
                    // The saved front URL is reused as img1 and its delete icon is shown, just as
                    // after a fresh upload.
                    img1 = data.idCardFront!!
                    BitmapLoader.loadCornersIms(
                        this@ApplyOneActivity,
                        img1,
                        binding.img1,
                        R.color.transparent
                    )
                    binding.imgDelete1.visibility = View.VISIBLE
                }
                if (ValidationUtils.valid(data.idCardBack)) {
                    img2 = data.idCardBack!!
                    BitmapLoader.loadCornersIms(
                        this@ApplyOneActivity,
                        img2,
                        binding.img2,
                        R.color.transparent
                    )
                    binding.imgDelete2.visibility = View.VISIBLE
                }
                // Passing data lets isShow fill the name and ID fields from the server.
                isShow(data)
            }

            // Load failures are ignored, so the page stays in its empty state.
            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    /**
     * Tells upload's completion callback which side to fill; each image click sets it before the
     * source dialog opens.
     */
    private var clickType = 0//0 身份证明正面 1身份证明反面

    override fun onClick(view: View) {
        when (view) {
            binding.img1 -> {
                clickType = 0
                // The dialog answers "1" for the gallery and "2" for the camera; any other answer
                // does nothing.
                DialogManager.takePhoneDialog(this@ApplyOneActivity,
                    object : StringSuccessListener {
                        override fun onSuccess(t: String) {
                            if (t == "1") {
                                setPicPermission()
                            } else if (t == "2") {
                                takePhonePermission()
                            }
                        }
                    })
            }

            binding.img2 -> {
                clickType = 1
                DialogManager.takePhoneDialog(this@ApplyOneActivity,
                    object : StringSuccessListener {
                        override fun onSuccess(t: String) {
                            if (t == "1") {
                                setPicPermission()
                            } else if (t == "2") {
                                takePhonePermission()
                            }
                        }
                    })
            }
            // Clearing the URL, loading the empty string and restoring the placeholder background
            // reset the front slot; isShow() with no argument treats ocrAuth as "0", so clBottom
            // hides and the progress drops to 50.
            binding.imgDelete1 -> {
                img1 = ""
                BitmapLoader.loadCornersIms(this, img1, binding.img1, R.color.transparent)
                binding.imgDelete1.visibility = View.GONE
                binding.view1.setBackgroundResource(R.mipmap.bg_apply_add_1)
                isShow()
            }
            binding.imgDelete2 -> {
                img2 = ""
                BitmapLoader.loadCornersIms(this, img2, binding.img2, R.color.transparent)
                binding.imgDelete2.visibility = View.GONE
                binding.view2.setBackgroundResource(R.mipmap.bg_apply_add_1)
                isShow()
            }
            // Needs oneInfo to be loaded. The name must be non-blank, and the ID number is checked
            // only for a length of 15 or 18 characters. A return inside let leaves onClick
            // entirely.
            binding.tvFace -> {
                oneInfo?.let {
                    val p1 = binding.etName.text.toString()
                    if (!ValidationUtils.valid(p1)) {
                        this.toast("请输入姓名")
                        return
                    }
                    val p2 = binding.etCode.text.toString()
                    if (p2.length == 15 || p2.length == 18) {
                        PageNavigator.skipToFaceDiscern(this, p1, p2)
                    } else {
                        CustomToast.showText("请检查身份证号")
                        return
                    }
                }

            }
            // Both URLs are required first. When clBottom is visible, which means both images are
            // set and OCR passed, the next step opens only if faceAuth is "1". When it is hidden,
            // the stored idCard failure message is shown if there is one; otherwise nothing
            // happens.
            binding.tvOk -> {
                if (!ValidationUtils.valid(img1)) {
                    this.toast("请上传身份证正面图片")
                    return
                }
                if (!ValidationUtils.valid(img2)) {
                    this.toast("请上传身份证反面图片")
                    return
                }
                if (binding.clBottom.visibility == View.VISIBLE) {
                    oneInfo?.let {
                        if (it.faceAuth == "1") {
                            ApplyTwoActivity.skipTo(this, teacherType, sportType)
                        } else this.toast("请先进行人脸识别！")
                    }
                } else if (ValidationUtils.valid(errToast)) {
                    errToast?.let { this.toast(it) }
                }
            }
        }
    }

    /**
     * Does nothing until both sides have URLs, so the first upload only stores its URL and the
     * second one submits the pair; a failure message is kept in errToast for tvOk.
     */
    private fun isSave() {
        if (!ValidationUtils.valid(img1)) return
        if (!ValidationUtils.valid(img2)) return
        SportNetApi.idCard(img1, img2, object : ResultCallback<ApplyOneBean> {
            override fun onSuccess(data: ApplyOneBean?) {
                data?.let {
                    oneInfo = it
                    isShow(oneInfo)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                errToast = msg
                msg?.let { this@ApplyOneActivity.toast(it) }
            }
        })
    }

    //oneInfo == null ,过滤异常数据  oneInfo != null && 显示姓名/身份证号
    private fun isShow(oneInfo: ApplyOneBean? = null) {
        /**
         * 身份证认证标识 0未认证 1已认证
         */
        val ocrAuth = if (ValidationUtils.valid(oneInfo?.ocrAuth)) oneInfo?.ocrAuth else "0"
        // Example: with both URLs set and ocrAuth "1" the section shows and the bar goes to 100;
        // with ocrAuth missing, it counts as "0", so the section hides and the bar goes to 50.
        binding.clBottom.visibility =
            if (ValidationUtils.valid(img1) && ValidationUtils.valid(img2) && ocrAuth == "1") View.VISIBLE else View.GONE
        if (binding.clBottom.visibility == View.VISIBLE) {
            // The fields are filled only when a bean is passed in; calls from the delete buttons
            // pass null, so the typed text stays as it is.
            oneInfo?.let {
                binding.etName.setText(it.name)
                binding.etCode.setText(it.idNumber)
                /**
                 * 人脸识别标识 0未认证 1已认证
                 */
                val faceAuth = if (ValidationUtils.valid(it.faceAuth)) it.faceAuth else "0"
                // The describe text is "已认证" only when faceAuth is "1"; a missing value counts as
                // "0" and clears it.
                binding.tvFace.setDescribe(if (faceAuth == "1") "已认证" else "")
            }
            // seekBar1 acts as a step-progress indicator here rather than as input.
            binding.seekBar1.progress = 100
        } else {
            binding.seekBar1.progress = 50
        }
    }

    /**
     * The explanation banner clHint is shown only while the permission is not yet granted, and it
     * is hidden again on either result.
     */
    private fun setPicPermission() {
        binding.tvPermissionExplanation.text =
            "存储权限使用说明:\n访问手机内的图片，用于自定义头像、背景、实名认证、发布动态等功能"
        binding.clHint.isVisible =
            !XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES)
        requestPermission(object : PermissionCallback {
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                binding.clHint.isVisible = false
                // Only a permanent denial opens the tips dialog for the first denied permission;
                // its callback does nothing.
                if (doNotAskAgain) {
                    SportUtils.showPermissionTips(
                        this@ApplyOneActivity,
                        object : StringSuccessListener {
                            override fun onSuccess(t: String) {
                            }
                        }, permissions[0]
                    )
                }
            }

            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                binding.clHint.isVisible = false
                // Opens the gallery for a single image with no camera tile, and only if every
                // requested permission was granted.
                if (allGranted) {
                    PictureSelector.create(this@ApplyOneActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngines.createGlideEngine())
                        .setMaxSelectNum(1)
                        .isDisplayCamera(false)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                // Uses the first returned item; its path is parsed as a URI and
                                // copied into the cache, and a null copy path means no upload.
                                val media = result[0]
                                val uri = Uri.parse(media?.path)
                                val path = getRealPathFromUri(uri)
                                if (path != null) {
                                    upload(path, uri)
                                }
                            }

                            override fun onCancel() {}
                        })
                }
            }
        }, Permission.READ_MEDIA_IMAGES)
    }

    /**
     * Camera counterpart of setPicPermission, with the same banner, denial handling and result
     * path.
     */
    private fun takePhonePermission() {
        binding.tvPermissionExplanation.text =
            "相机权限使用说明:\n用于拍照、实名认证、视频认证、发布动态等功能"
        binding.clHint.isVisible = !XXPermissions.isGranted(this, Permission.CAMERA)
        requestPermission(object : PermissionCallback {
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                binding.clHint.isVisible = false
                if (doNotAskAgain) {
                    SportUtils.showPermissionTips(
                        this@ApplyOneActivity,
                        object : StringSuccessListener {
                            override fun onSuccess(t: String) {
                            }
                        }, permissions[0]
                    )
                }
            }

            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                binding.clHint.isVisible = false
                if (allGranted) {
                    PictureSelector.create(this@ApplyOneActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                // Same handling as the gallery result: the first item is copied
                                // into the cache and then uploaded.
                                val media = result[0]
                                val uri = Uri.parse(media?.path)
                                val path = getRealPathFromUri(uri)
                                if (path != null) {
                                    upload(path, uri)
                                }
                            }

                            override fun onCancel() {

                            }
                        })
                }
            }
        }, Permission.CAMERA)
    }


    /**
     * Returns no original path; it copies the content into cacheDir under its display name and
     * returns the copy's absolute path. It returns null when the query gives no cursor or no row,
     * or when the name check fails.
     */
    private fun getRealPathFromUri(uri: Uri): String? {
        // 通过ContentResolver获取原始文件的输入流
        val contentResolver: ContentResolver = this.contentResolver
        return contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                // Keeping only the last name segment turns a display name such as "a/b.jpg" into
                // cacheDir/b.jpg.
                val fileName = File(displayName ?: "").name
                val tempFile = File(this.cacheDir, fileName)
                // Rejects names whose file would not sit directly in cacheDir. For example, ".."
                // gives cacheDir/.., whose canonical parent is not cacheDir, so the result is
                // null.
                if (tempFile.canonicalFile.parentFile?.canonicalPath != this.cacheDir.canonicalPath) {
                    return@use null
                }

                // 将原始文件的输入流复制到临时文件的输出流中
                contentResolver.openInputStream(uri)?.use { inputStream ->
                    FileOutputStream(tempFile).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }

                tempFile.absolutePath
            } else null
        }
    }

    /**
     * Public upload entry. QiniuUploader drives the callbacks: onName shows the progress bar,
     * onPercent moves it, and one of onCompletion or onFailure hides it.
     */
    fun upload(localPath: String, uri: Uri) {
        AppUtils.logDebug("QI_NIU_TAG", "本地上传图片的路径 = $localPath")
        QiniuUploader.getToken(localPath, object : QiniuUploader.UploadListener {
            override fun onName(path: String) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPercent(path: String, percent: Int) {
                binding.progressBar.progress = percent
            }

            // The local uri is displayed while the remote url is stored in the slot chosen by
            // clickType; isSave then submits the pair once both sides are set.
            override fun onCompletion(path: String, url: String) {
                AppUtils.logDebug("QI_NIU_TAG", "本地上传图片完成的路径 = $url")
                binding.progressBar.visibility = View.GONE
                if (clickType == 0) {
                    binding.img1.setImageURI(uri)
                    binding.view1.setBackgroundResource(R.drawable.bg_id_card_upload)
                    binding.imgDelete1.visibility = View.VISIBLE
                    img1 = url
                } else {
                    binding.img2.setImageURI(uri)
                    binding.imgDelete2.visibility = View.VISIBLE
                    binding.view2.setBackgroundResource(R.drawable.bg_id_card_upload)
                    img2 = url
                }
                isSave()
            }

            // On failure the slot keeps its previous URL and image.
            override fun onFailure(path: String) {
                binding.progressBar.visibility = View.GONE
                this@ApplyOneActivity.toast("上传失败")
            }

        })
    }

    /**
     * Returning true subscribes the page to the event bus so that eventData is called.
     */
    override fun isRegisterBus(): Boolean {
        return true
    }

    /**
     * A CommonResult titled "ApplyOneActivity" marks face verification as done locally, with no
     * refetch; it is ignored while oneInfo is null.
     */
    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.CommonResult) {
            when (event.data.title) {
                "ApplyOneActivity" -> {
                    oneInfo?.let {
                        it.faceAuth = "1"
                        binding.tvFace.setDescribe("已认证")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * @param type 0 助教 1 教练
         * @param one 球类项目
         */
        fun skipTo(activity: Activity, type: Int = 0, one: String?) {
            // These extras are the "type" and "one" values that initView reads back.
            val intent = Intent(activity, ApplyOneActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("one", one)
            activity.startActivity(intent)
        }
    }
}
