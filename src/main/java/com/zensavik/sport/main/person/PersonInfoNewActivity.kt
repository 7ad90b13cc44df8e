/*
 * Shows the signed-in user's profile and lets the user edit it, then sends the whole profile back
 * in one update call. initData loads the golf best-score options, fetches the profile and builds
 * the sport grid; the profile response fills the description rows, the private fields and the card
 * list. Tapping a sport in the grid adds or removes its card in sportList, which the card list
 * adapter shares, and each card's chips open pickers that write into that card. Photo picks are
 * copied into the cache, uploaded, and stored in coverImg or topBackImage according to clickType.
 * Tapping the title text calls save, which filters out incomplete cards, posts everything and
 * closes the screen on success.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ClickListenerHost
import callbacks.OnTripleSelectedListener
import callbacks.PermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.PopupInfo
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityPersonInfoBinding
import com.zensavik.sport.main.person.adapter.SportTypeAdapter
import com.zensavik.sport.main.utils.GlideEngines
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.QiniuUploader
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.BirthdayPickerDialog
import com.sellario.library.dialog.DialogManager
import com.sellario.library.dialog.HomePlaceDialog
import com.sellario.library.dialog.adapter.HomeMenuAdapter
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.HomeMenuBean
import com.sellario.library.model.SportTypeInfo
import com.sellario.library.model.UserInfoData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.net.model.ApplyCoachConfigModel
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.MapUtils
import com.sellario.library.view.bitmap.BitmapLoader
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

@SuppressLint("CustomSplashScreen")
class PersonInfoNewActivity : BaseActivity(), ClickListenerHost {
    /**
     * Lazy so that setConView and initView both get this one inflated binding.
     */
    private val binding by lazy {
        ActivityPersonInfoBinding.inflate(layoutInflater)
    }
    /**
     * Sport grid entries, filled by setChooseData from CommonData.sportTypeList; the grid adapter
     * holds this same list, so changes show after a notify call.
     */
    private val mList = mutableListOf<HomeMenuBean>()

    private val mAdapter by lazy {
        HomeMenuAdapter(
            this@PersonInfoNewActivity,
            R.layout.layout_item_info_edit_sport,
            this.mList
        )
    }

    /**
     * 0 means the avatar and 1 means the background image. It is set before the photo-source
     * dialog opens and read when the upload finishes, so it must not change in between.
     */
    private var clickType = 0
    /**
     * Full unmasked number from the server. The row shows a masked copy, but the change-number
     * dialog and save use this value.
     */
    private var phoneNum: String? = ""
    /**
     * Kept in yyyy-MM-dd form once the picker sets it; an empty string means no birthday.
     */
    private var birthday = ""
    /**
     * Upload path of the avatar as returned by the uploader, not the display URL; save sends it as
     * is.
     */
    private var coverImg: String? = ""
    private var topBackImage: String? = ""
    /**
     * 0 means not verified; any other value shows the verified label.
     */
    private var mAuthStatus = 0
    /**
     * Cards that the card list shows and that save filters and sends; the card adapter holds this
     * same list.
     */
    private val sportList = mutableListOf<SportTypeInfo>()
    /**
     * Cards created by showTypeCard, kept so that unselecting and selecting a sport again brings
     * back the same card with its edits.
     */
    private val sportAllList = mutableListOf<SportTypeInfo>()
    /**
     * The golf best-score option set. It stays null until fetchBestGradeConfigForGolf succeeds,
     * and until then the best-score chip does nothing.
     */
    private var mApplyCoachConfigModel: ApplyCoachConfigModel? = null

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, PersonInfoNewActivity::class.java))
        }
    }

    /**
     * Returning true subscribes this screen to the bus events handled in eventData.
     */
    override fun isRegisterBus(): Boolean {
        return true
    }

    /**
     * Applies results sent back by the edit, city and verification pages. The edit pages report a
     * title such as nickname, phone or signature plus new content, and a null content leaves the
     * row unchanged.
     */
    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.CommonResult) {
            val data = event.data
            when (data.title) {
                "昵称" -> {
                    data.content?.let {
                        binding.tvNickName.setDescribe(it)
                    }
                }

                "手机号" -> {
                    data.content?.let {
                        binding.tvPhone.setDescribe(it)
                    }
                }
                "个性签名" -> {
                    data.content?.let {
                        binding.tvSign.setDescribe(it)
                    }
                }
            }
        } else if (event is BaseEventMap.CityChoose) {
            val data = event.data
            binding.tvCity.setDescribe(data)
        } else if (event is BaseEventMap.CommonLoginState) {
            //实名认证成功
            if (event.data.state == 6) {
                mAuthStatus = 1
                binding.tvReal.setDescribe(if (mAuthStatus == 0) "点击认证" else "已认证")
                getData()
            }
        }
    }

    /**
     * Order matters: getData's response marks entries of mList as selected, and setChooseData
     * fills those entries right after the request is made.
     */
    override fun initData(savedInstanceState: Bundle?) {
        fetchBestGradeConfigForGolf()
        getData()
        setChooseData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Five sport icons per row.
        val gridLayoutManager = GridLayoutManager(this, 5)
        binding.sportRv.layoutManager = gridLayoutManager
        binding.sportRv.adapter = mAdapter
        // Tapping an icon flips its selection and passes the new state to showTypeCard, which adds
        // or removes the matching card, so grid and cards stay in step.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mList[position]
            val selected = bean.isSelected
            bean.isSelected = !selected
            mAdapter.notifyDataSetChanged()
            showTypeCard(bean.name, bean.isSelected)
        }
        // With the item animator removed, the full-list notify calls redraw without change
        // animations.
        binding.sportRv.itemAnimator = null
        val manager = LinearLayoutManager(this)
        binding.cardRv.layoutManager = manager
        binding.cardRv.adapter = sportAdapter
        binding.cardRv.itemAnimator = null
        setOnClickListener(
            binding.clHead,
            binding.tvNickName,
            binding.tvSex,
            binding.tvCity,
            binding.tvReal,
            binding.tvBg,
            binding.tvPhone,
            binding.tvSign,
            binding.tvBirthday
        )
        // The title's text action is the save button: it hides the sport chooser and starts save,
        // which closes the screen only when the server accepts the update.
        binding.myTitle.setOnTextClick {
            binding.clChooseSport.visibility = View.GONE
            save()
        }
        // Each chip click edits the card at the clicked position in sportList in place, then
        // refreshes only that row.
        sportAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvAge -> {
                    // Picks the playing years from CommonData.ballList with "1年" preselected. The
                    // chosen label goes through removeYear and stringToInt before it is stored as
                    // an integer.
                    DialogManager.chooseOneDialog(
                        this@PersonInfoNewActivity,
                        CommonData.ballList(),
                        object : StringSuccessListener {
                            override fun onSuccess(result: String) {
                                sportList[position].playingYears =
                                    SportUtils.stringToInt(
                                        SportUtils.removeYear(
                                            result
                                        )
                                    )
                                sportAdapter.notifyItemChanged(position)
                            }
                        },
                        "1年"
                    )
                }

                R.id.tvBest -> {
                    // Shown only for the golf option set. The options are its content strings with
                    // the first one preselected, or an empty default when the content is empty.
                    mApplyCoachConfigModel?.let { model ->
                        model.content?.let { content ->
                            DialogManager.chooseOneDialog(
                                this,
                                content.toMutableList(),
                                object : StringSuccessListener {
                                    override fun onSuccess(result: String) {
                                        sportList[position].bestPerformance = result
                                        sportAdapter.notifyItemChanged(position)
                                    }
                                },
                                content.firstOrNull() ?: ""
                            )
                        }
                    }
                }

                R.id.tvQc -> {
                    // Venue picker centred on the last coordinates in MapUtils and filtered by
                    // this card's sport type; a null sport type becomes an empty string.
                    val venueDialog = HomePlaceDialog(
                        this@PersonInfoNewActivity,
                        MapUtils.latitude,
                        MapUtils.longitude,
                        0,
                        sportList[position].sportType.orEmpty()
                    )
                    val popup = PopupInfo()
                    // Keeps the dialog instance alive after dismissal and turns off drag-to-close.
                    popup.isDestroyOnDismiss = false
                    popup.enableDrag = false
                    popup.animationDuration = -5
                    venueDialog.popupInfo = popup
                    venueDialog.show()
                    // A non-null pick stores the venue's course name as the card's regular venue.
                    // A null result leaves the card as it was.
                    venueDialog.setOnClick {
                        it?.let {
                            sportList[position].regularVenue = it.courseName
                            sportAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    override fun setConView(): ActivityPersonInfoBinding = binding

    override fun onClick(v: View) {
        when (v) {
            // The avatar and background branches differ only in clickType. In the source dialog,
            // "1" picks from the gallery and "2" takes a photo.
            binding.clHead -> {
                clickType = 0
                DialogManager.takePhoneDialog(
                    this@PersonInfoNewActivity, object : StringSuccessListener {
                        override fun onSuccess(result: String) {
                            if (result == "1") {
                                setPicPermission()
                            } else if (result == "2") {
                                takePhonePermission()
                            }
                        }
                    })
            }

            binding.tvBg -> {
                clickType = 1
                DialogManager.takePhoneDialog(
                    this@PersonInfoNewActivity, object : StringSuccessListener {
                        override fun onSuccess(result: String) {
                            if (result == "1") {
                                setPicPermission()
                            } else if (result == "2") {
                                takePhonePermission()
                            }
                        }
                    })
            }

            // Opens the shared edit page with the nickname title. The new value comes back through
            // eventData under that title.
            binding.tvNickName -> {
                PageNavigator.skipToCommonEdit(
                    this@PersonInfoNewActivity, "昵称"
                )
            }

            binding.tvSex -> {
                // "1" shows male and "2" shows female. Any other result leaves the row unchanged,
                // and save turns the label back into a code through SportUtils.changeSex.
                DialogManager.chooseSexDialog(
                    this@PersonInfoNewActivity, object : StringSuccessListener {
                        override fun onSuccess(result: String) {
                            if (result == "1") {
                                binding.tvSex.setDescribe("男")
                            } else if (result == "2") {
                                binding.tvSex.setDescribe("女")
                            }
                        }
                    })
            }

            binding.tvCity -> {
                PageNavigator.skipToCityChoose(this@PersonInfoNewActivity)
            }

            binding.tvReal -> {
                // Passes the current status and nickname so the verification page can show the
                // user's state. The verification result comes back as a bus event.
                PageNavigator.skipToRealName(
                    this@PersonInfoNewActivity,
                    mAuthStatus,
                    mUserHeaderImg,
                    binding.tvNickName.getDescribe()
                )
            }

            binding.tvPhone -> {
                // The confirm dialog shows the full number from phoneNum, not the masked row text,
                // and only "ok" opens the change-number page.
                DialogManager.okOrCancelDialog(
                    this@PersonInfoNewActivity,
                    "更换当前手机号?",
                    "当前绑定的手机号码为 $phoneNum",
                    object : StringSuccessListener {
                        override fun onSuccess(result: String) {
                            if (result == "ok") {
                                UpDatePhoneActivity.skipTo(
                                    this@PersonInfoNewActivity
                                )
                            }
                        }
                    },
                    "更换",
                    "取消"
                )
            }

            binding.tvSign -> {
                UserSignActivity.skipTo(this@PersonInfoNewActivity)
            }

            binding.tvBirthday -> {
                // Opens preselected on the current birthday string.
                BirthdayPickerDialog.birthdayDialog(
                    this@PersonInfoNewActivity,
                    birthday,
                    0,
                    "",
                    object :
                        OnTripleSelectedListener {
                        @SuppressLint("SimpleDateFormat")
                        override fun onSelected(year: Int, month: Int, day: Int) {
                            val birthdayCar = Calendar.getInstance()
                            birthdayCar[Calendar.YEAR] = year
                            // The picker gives months from 1 but Calendar counts from 0, so for
                            // example 1990, 3, 5 becomes 1990-03-05.
                            birthdayCar[Calendar.MONTH] = month - 1
                            birthdayCar[Calendar.DATE] = day
                            val df = SimpleDateFormat("yyyy-MM-dd")
                            birthday = df.format(birthdayCar.time)
                            binding.tvBirthday.setDescribe(birthday)
                        }
                    })
            }
        }
    }

    /**
     * Asks for image-read access and, once it is granted, opens a one-image gallery without a
     * camera tile. The explanation banner is shown only while the permission is still missing, and
     * both callbacks hide it.
     */
    private fun setPicPermission() {
        binding.tvPermissionExplanation.text = "存储权限使用说明:\n访问手机内的图片，用于用户自定义自己的头像"
        binding.clHint.visibility =
            if (XXPermissions.isGranted(
                    this@PersonInfoNewActivity,
                    Permission.READ_MEDIA_IMAGES
                )
            ) View.GONE else View.VISIBLE
        requestPermission(object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                binding.clHint.visibility = View.GONE
                // The gallery opens only when every requested permission was granted.
                if (all) {
                    PictureSelector.create(this@PersonInfoNewActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngines.createGlideEngine())
                        .setMaxSelectNum(1)
                        .isDisplayCamera(false)
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                // The picked item's path is parsed as a content URI, copied into
                                // the cache, and the copy is uploaded.
                                val uri = Uri.parse(result[0]?.path)
                                val realPathFromUri = getRealPathFromUri(uri)
                                val fileName = result[0]?.fileName
                                realPathFromUri?.let { upload(it) }
                            }

                            override fun onCancel() {}
                        })
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                binding.clHint.visibility = View.GONE
                // Only a permanent denial shows the tips dialog for the first denied permission.
                // An ordinary denial just hides the banner.
                if (never) {
                    SportUtils.showPermissionTips(
                        this@PersonInfoNewActivity, object : StringSuccessListener {
                            override fun onSuccess(result: String) {
                            }
                        }, permissions[0]
                    )
                }
            }
        }, Permission.READ_MEDIA_IMAGES)
    }

    /**
     * The camera version of setPicPermission: same banner handling, but on full grant it opens the
     * camera for one photo, and the shot is copied and uploaded the same way.
     */
    private fun takePhonePermission() {
        binding.tvPermissionExplanation.text = "相机权限使用说明:\n用于拍照、视频认证、发布动态等功能"
        binding.clHint.visibility =
            if (XXPermissions.isGranted(
                    this@PersonInfoNewActivity,
                    Permission.CAMERA
                )
            ) View.GONE else View.VISIBLE
        requestPermission(object : PermissionCallback {
            override fun onDenied(
                permissions: MutableList<String>,
                doNotAskAgain: Boolean
            ) {
                binding.clHint.visibility = View.GONE
                if (doNotAskAgain) {
                    SportUtils.showPermissionTips(
                        this@PersonInfoNewActivity, object : StringSuccessListener {
                            override fun onSuccess(result: String) {
                            }
                        }, permissions[0]
                    )
                }
            }

            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                binding.clHint.visibility = View.GONE
                if (all) {
                    PictureSelector.create(this@PersonInfoNewActivity)
                        .openCamera(SelectMimeType.ofImage())
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>) {
                                val uri = Uri.parse(result[0]?.path)
                                val realPathFromUri = getRealPathFromUri(uri)
                                realPathFromUri?.let { upload(it) }
                            }

                            override fun onCancel() {
                            }
                        })
                }
            }
        }, Permission.CAMERA)
    }

    /**
     * Copies the content behind the URI into cacheDir, under its display name, and returns that
     * file's absolute path. It returns null when the query returns no cursor or no row. A cached
     * file with the same name is overwritten.
     */
    private fun getRealPathFromUri(uri: Uri): String? {
        val contentUri = uri
        val contentResolver: ContentResolver = contentResolver
        val cursor: Cursor? = contentResolver.query(contentUri, null, null, null, null)
        // use closes the cursor on every path, and the inner use blocks close both streams after
        // the copy.
        return cursor?.use {
            if (it.moveToFirst()) {
                val displayName =
                    it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                val file: File = File(
                    cacheDir,
                    displayName
                )
                contentResolver.openInputStream(contentUri)?.use { inputStream ->
                    file.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                file.absolutePath
            } else {
                null
            }
        }
    }

    /**
     * Builds the whole profile from the row texts plus the private fields, so edits that were
     * never shown in a row, such as upload paths, birthday and the full phone number, also reach
     * the server.
     */
    private fun save() {
        val nickName: String = binding.tvNickName.getDescribe()
        val sign: String = binding.tvSign.getDescribe()
        val sex = SportUtils.changeSex(binding.tvSex.getDescribe())
        val city: String = binding.tvCity.getDescribe()
        val data = UserInfoData(
            coverImg,
            topBackImage,
            sex, nickName, sign, birthday, city, phoneNum,
            sportList.filter { item ->
                if (item.sportType == "高尔夫") {
                    !item.bestPerformance.isNullOrEmpty() &&
                            item.playingYears > 0 &&
                            !item.regularVenue.isNullOrEmpty()
                } else {
                    item.playingYears > 0 &&
                            !item.regularVenue.isNullOrEmpty()
                }
            }.toMutableList()
        )
        SportNetApi.userUpdate(data, object : ResultCallback<Any?> {
            // A failure shows the server message, if there is one, and keeps the screen open so
            // the user can retry.
            override fun onFailure(code: Int, message: String?) {
                message?.let { toast(it) }
            }

            override fun onSuccess(data: Any?) {
                finish()
            }
        })
    }

    /**
     * Uploads the cached file and shows progress. On completion it stores the returned path in the
     * field chosen by clickType and shows the returned URL in the matching view.
     */
    private fun upload(path: String) {
        AppUtils.logDebug("QI_NIU_TAG", "本地上传图片的路径 = $path")
        QiniuUploader.getToken(path, object : QiniuUploader.UploadListener {
            override fun onPercent(fileName: String, percent: Int) {
                binding.progressBar.progress = percent
            }

            override fun onName(name: String) {
                // The progress bar appears once the uploader reports a name, before any percent
                // updates.
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onCompletion(filePath: String, fileURL: String) {
                if (clickType == 0) {
                    // The stored path is what save sends, while fileURL is used only for display.
                    coverImg = filePath
                    binding.progressBar.visibility = View.GONE
                    BitmapLoader.loadCornersIms(
                        this@PersonInfoNewActivity,
                        fileURL,
                        binding.imgCover,
                        R.mipmap.icon_head_default
                    )
                } else {
                    this@PersonInfoNewActivity.topBackImage = filePath
                    binding.progressBar.visibility = View.GONE
                    binding.tvBg.setRightHead(fileURL, 4f)
                }
            }

            // A failure hides the progress bar and keeps the previous image and path.
            override fun onFailure(fileName: String) {
                binding.progressBar.visibility = View.GONE
                toast("上传失败")
            }
        })
    }

    /**
     * Never assigned in this class, so the verification page always gets an empty string here.
     */
    private var mUserHeaderImg: String = ""

    /**
     * Loads the profile and copies it into both the private fields and the rows. It is called at
     * start and again after verification, and each call rebuilds the card list from server data.
     * Failures are ignored, so the rows keep whatever they last showed.
     */
    private fun getData() {
        SportNetApi.userData(object : ResultCallback<UserInfoData> {
            override fun onSuccess(data: UserInfoData?) {
                data?.let {
                    phoneNum = it.phoneNumber
                    coverImg = it.coverImg
                    topBackImage = it.topBackImage
                    // The picker's placeholder text "选择生日" is treated as no birthday, so it is
                    // neither shown nor sent as a date.
                    birthday =
                        if (it.birthday == "选择生日") "" else it.birthday.toString()
                    BitmapLoader.loadCornersIms(
                        this@PersonInfoNewActivity,
                        AppUtils.picUrl(it.coverImg),
                        binding.imgCover,
                        R.mipmap.icon_head_default
                    )
                    binding.tvBg.setRightHead(AppUtils.picUrl(it.topBackImage), 4f)
                    binding.tvNickName.setDescribe(it.nickname)
                    // An 11-character number is masked as its first 3 and last 4 characters, for
                    // example 13812345678 becomes 138****5678. Other lengths are shown as they
                    // are, and a null number passes null.
                    binding.tvPhone.setDescribe(
                        it.phoneNumber?.let { phone ->
                            if (phone.length == 11) {
                                val first3 = phone.substring(0, 3)
                                val last4 = phone.substring(7)
                                first3 + "****" + last4
                            } else {
                                phone
                            }
                        }
                    )
                    binding.tvSign.setDescribe(it.description)
                    binding.tvCity.setDescribe(it.regularCity)
                    mAuthStatus = it.faceAuth
                    binding.tvReal.setDescribe(if (mAuthStatus == 0) "点击认证" else "已认证")
                    binding.tvSex.setDescribe(SportUtils.changeValueSex(it.gender))
                    binding.tvBirthday.setDescribe(birthday)
                    // Marks each grid entry whose name matches a sport type in the server's cards.
                    // Entries are only ever set to selected here, never cleared.
                    val selectSports = it.sportInfoList?.map { item -> item.sportType }
                    mList.forEachIndexed { index, homeMenuBean ->
                        if (selectSports?.contains(homeMenuBean.name) == true) {
                            homeMenuBean.isSelected = true
                            mAdapter.notifyItemChanged(index)
                        }
                    }
                    // Server cards replace the list's cards, in reversed order.
                    sportList.clear()
                    // Each server card is copied into a new SportTypeInfo field by field. These
                    // copies do not go into sportAllList.
                    sportList.addAll(it.sportInfoList?.map {
                        SportTypeInfo(
                            it.playingYears,
                            it.coachingYears,
                            it.hasYouthExperience,
                            it.youthCoachingYears,
                            it.industry,
                            it.bestPerformance,
                            it.regularVenue,
                            it.regularCity,
                            it.certImages,
                            it.sportType,
                            it.timeFlexible,
                            it.auditStatus,
                            it.applyType,
                            it.auditMsg
                        )
                    }?.reversed() ?: listOf())
                    sportAdapter.notifyDataSetChanged()
                }
            }

            override fun onFailure(code: Int, message: String?) {

            }
        })
    }

    /**
     * Declared after initView but lazy, so it is created on first use in initView and bound to
     * sportList.
     */
    private val sportAdapter by lazy {
        SportTypeAdapter(
            this,
            R.layout.layout_item_info_edit_card,
            sportList
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showTypeCard(name: String?, show: Boolean) {
        if (show) {
            val info = sportAllList.find { it.sportType == name }
            if (info != null) {
                sportList.add(info)
            } else {
                val newCard = SportTypeInfo()
                newCard.sportType = name
                sportList.add(newCard)
                sportAllList.add(newCard)
            }
        } else {
            val card = sportList.find { it.sportType == name }
            if (card != null) {
                sportList.remove(card)
            }
        }
        sportAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setChooseData() {
        mList.clear()
        for (data in CommonData.sportTypeList) {
            val bean = HomeMenuBean(
                data,
                false,
                AppUtils.getSportEditNormal(data),
                AppUtils.getSportEditSelected(data)
            )
            mList.add(bean)
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Requests the golf coach settings and keeps only the entry named for best score, whose
     * content fills the best-score picker. With no match or a failed request the field stays null.
     */
    private fun fetchBestGradeConfigForGolf() {
        SportNetApi.fetchApplyCoachConfig("高尔夫", object : ResultCallback<MutableList<ApplyCoachConfigModel>?> {
            override fun onSuccess(data: MutableList<ApplyCoachConfigModel>?) {
                mApplyCoachConfigModel = data?.firstOrNull { it.name == "最好成绩" }
            }

            override fun onFailure(code: Int, message: String?) {
            }
        })
    }
}
