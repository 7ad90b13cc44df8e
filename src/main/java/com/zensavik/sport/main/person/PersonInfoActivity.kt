/*
 * Shows and edits the signed-in user's profile; initData loads it through getData. Each tapped row
 * opens a picker dialog, opens another screen whose result returns through eventData, or starts an
 * image flow. That flow runs a permission request, PictureSelector, a result listener,
 * getRealPathFromUri, upload and then updateTeacherInfo or infoBackImg. clickType, set when the
 * avatar or background row is tapped, decides which of the two gets the uploaded URL. Each field
 * change sends only that field through updateTeacherInfo, and identityVerification, stored by
 * getData, gates the real-name row.
 */
package com.zensavik.sport.main.person

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import callbacks.ClickListenerHost
import callbacks.PermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.core.PopupInfo
import com.zensavik.sport.databinding.PersonInfoBinding
import com.zensavik.sport.main.utils.GlideEngines
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.QiniuUploader
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogManager
import com.sellario.library.dialog.HomePlaceDialog
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.PersonBaseData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.MapUtils
import com.sellario.library.utils.ValidationUtils
import java.io.File
import java.io.FileOutputStream

@SuppressLint("CustomSplashScreen")
class PersonInfoActivity : BaseActivity(), ClickListenerHost{
    /**
     * Copied from the loaded profile; 0 is the only value for which the real-name row opens
     * verification and its label lacks the verified suffix.
     */
    private var identityVerification: Int = 0
    /**
     * 0 after an avatar tap, 1 after a background tap; it is read only when an upload completes,
     * so the row tapped last before completion decides where the URL goes.
     */
    private var clickType: Int = 0
    /**
     * Lazy, so setConView and the helper listeners share one inflated binding; it must stay
     * non-private because TeacherInfoUpdateCallback uses its progress bar and avatar row.
     */
    val binding: PersonInfoBinding by lazy { PersonInfoBinding.inflate(layoutInflater) }

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, PersonInfoActivity::class.java))
        }
    }

    /**
     * Copies the content behind a picker URI into cacheDir under its display name and returns the
     * copy's absolute path, which upload then takes. It returns null when the query yields no row
     * or the name would resolve outside cacheDir.
     */
    fun getRealPathFromUri(uri: Uri): String? {
        var path: String? = null

        // 使用 ContentResolver 查询来获取文件名
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                // File(displayName).name keeps only the last name segment, so a display name like
                // sub/photo.jpg becomes cacheDir/photo.jpg.
                val cacheFile = File(cacheDir, File(displayName).name)

                // A name such as .. resolves to cacheDir's parent, whose canonical parent differs
                // from cacheDir, so nothing is written and null is returned.
                if (cacheFile.canonicalFile.parentFile == cacheDir.canonicalFile) {
                    // An existing cache file with the same name is overwritten by the copy.
                    contentResolver.openInputStream(uri)?.use { inputStream ->
                        FileOutputStream(cacheFile).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                    path = cacheFile.absolutePath
                }
            }
        }

        return path
    }

    /**
     * Saves the uploaded background URL. Only on success is the progress bar hidden and the
     * background row redrawn; a failure toasts the message when one is given.
     */
    private fun infoBackImg(topImg: String = "") {
        SportNetApi.infoBackImg(topImg, object : ResultCallback<Any> {
            override fun onSuccess(result: Any?) {
                binding.progressBar.visibility = View.GONE
                binding.tvBg.setRightHead(topImg)
            }

            override fun onFailure(code: Int, msg: String?) {
                msg?.let { toast(it) }
            }
        })
    }

    /**
     * Every argument defaults to an empty string, so each caller names just the field it changed
     * and the rest go out empty. avatar is also handed to TeacherInfoUpdateCallback, which uses it
     * to decide whether to refresh the avatar row.
     */
    private fun updateTeacherInfo(
        nickname: String? = "",
        avatar: String = "",
        sex: String = "",
        sign: String? = "",
        age: String = "",
        phone: String = "",
        venue: String = "",
        city: String = "",
        idPics: String = "",
        year: String = "",
        industry: String = ""
    ) {
        SportNetApi.updateTeacherInfo(
            nickname,
            avatar,
            sex,
            sign,
            age,
            phone,
            venue,
            city,
            idPics,
            year,
            industry,
            TeacherInfoUpdateCallback(avatar, this)
        )
    }

    /**
     * Uploads a local file through QiniuUploader: onName shows the progress bar and onPercent
     * feeds it. onCompletion sends the returned URL as the avatar when clickType is 0, or as the
     * background for any other value. The bar is hidden here on failure, otherwise by the update
     * callbacks.
     */
    fun upload(path: String) {
        AppUtils.logDebug("QI_NIU_TAG", "本地上传图片的路径 = $path")
        QiniuUploader.getToken(path, object : QiniuUploader.UploadListener {
            override fun onName(path: String) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onCompletion(path: String, url: String) {
                if (clickType == 0) {
                    updateTeacherInfo(avatar = url)
                } else {
                    infoBackImg(topImg = url)
                }
            }

            override fun onFailure(path: String) {
                binding.progressBar.visibility = View.GONE
                toast("上传失败")
            }

            override fun onPercent(path: String, percent: Int) {
                binding.progressBar.progress = percent
            }
        })
    }

    /**
     * Shows the storage explanation banner only while READ_MEDIA_IMAGES is not yet granted, then
     * requests it; the banner is hidden on either answer.
     */
    private fun setPicPermission() {
        binding.tvPermissionExplanation.text =
            "存储权限使用说明:\n访问手机内的图片，用于自定义头像、背景"
        binding.clHint.visibility =
            if (XXPermissions.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES)) View.GONE else View.VISIBLE
        requestPermission(object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                binding.clHint.visibility = View.GONE
                // The gallery opens for one image without the camera tile, and only when every
                // requested permission was granted.
                if (all) {
                    PictureSelector.create(this@PersonInfoActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngines.createGlideEngine())
                        .setMaxSelectNum(1) // 最大图片选择数量
                        .isDisplayCamera(false)
                        .forResult(GalleryResultListener(this@PersonInfoActivity))
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                binding.clHint.visibility = View.GONE
                // Tips appear only when never is true, naming the first denied permission; the
                // tips callback ignores the dialog's answer.
                if (never) {
                    SportUtils.showPermissionTips(this@PersonInfoActivity, PicPermissionTipsCallback(), permissions[0])
                }
            }
        }, Manifest.permission.READ_MEDIA_IMAGES)
    }

    /**
     * Same flow as setPicPermission but for CAMERA; a full grant opens the camera, and the capture
     * goes to CameraResultListener.
     */
    private fun takePhonePermission() {
        binding.tvPermissionExplanation.text = "相机权限使用说明:\n用于拍照、视频认证、发布动态等功能"
        binding.clHint.visibility =
            if (XXPermissions.isGranted(this, Manifest.permission.CAMERA)) View.GONE else View.VISIBLE
        requestPermission(object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                binding.clHint.visibility = View.GONE
                if (all) {
                    PictureSelector.create(this@PersonInfoActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(CameraResultListener(this@PersonInfoActivity))
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                binding.clHint.visibility = View.GONE
                if (never) {
                    SportUtils.showPermissionTips(this@PersonInfoActivity, CameraPermissionTipsCallback(), permissions[0])
                }
            }

        }, Manifest.permission.CAMERA)
    }

    override fun setConView(): PersonInfoBinding {
        return binding
    }

    /**
     * Routes taps on these rows to onClick; tvApply and tvPhone are registered, but their branches
     * do nothing.
     */
    override fun initView() {
        setOnClickListener(
            binding.tvHead,
            binding.tvNickName,
            binding.tvSex,
            binding.tvAge,
            binding.tvQc,
            binding.tvCity,
            binding.tvReal,
            binding.tvBg,
            binding.tvApply,
            binding.tvPhone,
            binding.tvSign
        )
    }

    override fun onClick(view: View) {
        when (view) {
            // The upload target is set before the source dialog opens; the dialog answers 1 for
            // gallery and 2 for camera, and any other answer does nothing.
            binding.tvHead ->{
                clickType = 0
                DialogManager.takePhoneDialog(this,object :StringSuccessListener{
                    override fun onSuccess(t: String) {
                        when(t){
                            "1"->{
                                setPicPermission()
                            }
                            "2"->{
                                takePhonePermission()
                            }
                        }
                    }

                })
            }
            binding.tvBg ->{
                // Uses the same source dialog, with clickType 1 so the finished upload goes to
                // infoBackImg.
                clickType = 1
                DialogManager.takePhoneDialog(this,object :StringSuccessListener{
                    override fun onSuccess(t: String) {
                        when(t){
                            "1"->{
                                setPicPermission()
                            }
                            "2"->{
                                takePhonePermission()
                            }
                        }
                    }
                })
            }
            binding.tvNickName ->{
                // The edited nickname comes back through eventData as a CommonResult titled 昵称.
                PageNavigator.skipToCommonEdit(this,"昵称")
            }
            binding.tvSex ->{
                DialogManager.chooseSexDialog(this,object :StringSuccessListener{
                    override fun onSuccess(t: String) {
                        when(t){
                            "1"->{
                                binding.tvSex.setDescribe("男")
                            }
                            "2"->{
                                binding.tvSex.setDescribe("女")
                            }
                        }
                        // Sent for any answer, including one other than 1 or 2, after conversion
                        // by SportUtils.changeSex.
                        updateTeacherInfo(sex = SportUtils.changeSex(t))
                    }
                })
            }
            binding.tvAge ->{
                // The picked text is shown as is but sent after SportUtils.removeYear; the dialog
                // also receives 1年 as its last argument.
                DialogManager.chooseOneDialog(this,CommonData.ballList(),object :StringSuccessListener{
                    override fun onSuccess(t: String) {
                        binding.tvAge.setDescribe(t)
                        updateTeacherInfo(age = SportUtils.removeYear(t))
                    }
                },"1年")
            }
            binding.tvQc ->{
                // The venue picker is built from MapUtils' latitude and longitude; it is kept
                // rather than destroyed on dismiss and cannot be dragged.
                val popup = HomePlaceDialog(this,MapUtils.latitude,MapUtils.longitude,0)
                val popInfo = PopupInfo()
                popInfo.isDestroyOnDismiss = false
                popInfo.enableDrag = false
                popInfo.animationDuration = -5
                popup.popupInfo = popInfo
                popup.show()
                // A null selection is ignored; a null course name is shown as is but sent as an
                // empty string.
                popup.setOnClick {
                    it?.let { it1 ->
                        binding.tvQc.setDescribe(it1.courseName)
                        updateTeacherInfo(venue = it1.courseName.orEmpty())
                    }
                }
            }
            binding.tvCity ->{
                // The chosen city comes back through eventData as a CityChoose event.
                PageNavigator.skipToCityChoose(this)
            }
            binding.tvReal ->{
                // Only an unverified user (identityVerification 0) can open real-name
                // verification; otherwise the tap does nothing.
                if (identityVerification==0){
                    PageNavigator.skipToRealName(this, 0, "", "")
                }
            }
            binding.tvApply ->{}
            binding.tvPhone ->{}
            binding.tvSign ->{
                // eventData handles a CommonResult titled 个性签名 for the signature row.
                UserSignActivity.skipTo(this)
            }
        }
    }

    /**
     * Applies results posted by the edit and city screens, and reloads the profile on a
     * login-state event with state 6. Each edit updates its row and sends only that field.
     */
    override fun eventData(event: BaseEventMap.BaseEvent) {
        when (event) {
            is BaseEventMap.CommonResult -> {
                when (event.data.title) {
                    "昵称" -> {
                        // A null content leaves the row unchanged but is still sent as a null
                        // nickname.
                        event.data.content?.let { binding.tvNickName.setDescribe(it) }
                        updateTeacherInfo(nickname = event.data.content)
                    }

                    "个性签名" -> {
                        event.data.content?.let { binding.tvSign.setDescribe(it) }
                        updateTeacherInfo(sign = event.data.content)
                    }
                }
            }

            is BaseEventMap.CityChoose -> {
                binding.tvCity.setDescribe(event.data)
                updateTeacherInfo(city = event.data)
            }
            is BaseEventMap.CommonLoginState->{
                when(event.data.state){
                    6->{
                        getData()
                    }
                }
            }
        }
    }

    /**
     * Loads the profile and fills every row; a failure is ignored, so the rows keep their previous
     * text.
     */
    private fun getData(){
        SportNetApi.userInfo(object :ResultCallback<PersonBaseData>{
            override fun onSuccess(result: PersonBaseData?) {
                result?.let {
                    binding.tvHead.setRightHead(it.avatar)
                    // The background goes through AppUtils.picUrl, while the avatar is used as
                    // returned.
                    binding.tvBg.setRightHead(AppUtils.picUrl(it.topBackImage))
                    binding.tvNickName.setDescribe(it.nickname)
                    binding.tvPhone.setDescribe(it.phoneNumber)
                    binding.tvSign.setDescribe(it.teacherDescription)
                    // Valid coaching years show with a suffix, so 3 becomes 3年; otherwise the row
                    // is blank.
                    binding.tvAge.setDescribe(if (ValidationUtils.valid(it.youthCoachingYears))"${it.youthCoachingYears}年" else "")
                    binding.tvQc.setDescribe(it.regularVenue)
                    binding.tvCity.setDescribe(it.regularCity)
                    binding.tvReal.setDescribe("")
                    identityVerification = it.identityVerification
                    binding.tvReal.setContent(if (identityVerification == 0) "实名认证" else "实名认证 (已认证)")
                    // For teacher users, binding.ll and flSex are hidden and flApply is shown,
                    // labelled for coach or assistant; other users get their sex filled in.
                    if (AppUtils.isTeacherUser()){
                        binding.ll.visibility = View.GONE
                        binding.flSex.visibility = View.GONE
                        binding.flApply.visibility = View.VISIBLE
                        binding.tvApply.setContent(if (AppUtils.isTCoach())"申请修改教练信息"else "申请修改助教信息")
                    }else{
                        binding.tvSex.setDescribe(if (AppUtils.isMan())"男"else "女")
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Initial load; later reloads come from the login-state event in eventData.
        getData()
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

}
