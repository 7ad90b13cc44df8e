/*
 * Runs the second step of an application for one sport, as type 0 (助教) or type 1 (教练), with both
 * values read from the intent in initView. initData loads the best-grade config and any saved
 * application from SportNetApi, fills the form through setSavedApplyInfo, and starts collecting
 * the view model's label flow, which reaches showSportLabel through SportLabelCollector. Each
 * picker writes its choice into a row's describe text and usually calls setPro, which moves the
 * progress bar between 50 and 100. Certificate photos live in mList, which is shared with
 * PhotoAdapter, PictureResultListener and PhotoUploadListener, and a blank PhotoItem serves as the
 * add slot. saveApplyInfo validates the visible rows, posts a SportTypeInfo and opens
 * ApplyThreeActivity on success.
 */
package com.zensavik.sport.main.person.apply

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.ClickListenerHost
import callbacks.PermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.core.PopupInfo
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ApplyTwoBinding
import com.zensavik.sport.main.person.adapter.PhotoAdapter
import com.zensavik.sport.main.utils.GlideEngines
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.SportUtils
import com.zensavik.sport.main.viewmodel.setting.SportLabelViewModel
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogManager
import com.sellario.library.dialog.HomePlaceDialog
import com.sellario.library.dialog.MultipleSelectDialog
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.PhotoItem
import com.sellario.library.model.SportTypeInfo
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SimpleResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.net.model.ApplyCoachConfigModel
import com.sellario.library.net.model.MultipleSelectLabelModel
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.MapUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.CustomToast
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.launch

class ApplyTwoActivity : BaseActivity(),ClickListenerHost{
    /**
     * Inflated on first access; setConView hands this same instance to the base class, so every
     * later binding access reads that one view tree.
     */
    private val binding: ApplyTwoBinding by lazy {
        ApplyTwoBinding.inflate(layoutInflater)
    }

    override fun setConView(): ApplyTwoBinding {
        return binding
    }

    /**
     * The three overrides delegate to ClickListenerHost's implementations;
     * super<ClickListenerHost> selects that interface's version explicitly.
     */
    override fun setOnClickListener(vararg views: View?) {
        super<ClickListenerHost>.setOnClickListener(*views)
    }

    override fun setOnClickListener(listener: View.OnClickListener?, vararg views: View?) {
        super<ClickListenerHost>.setOnClickListener(listener,*views)
    }

    override fun setOnNormalClickListener(listener: View.OnClickListener?, vararg views: View?) {
        super<ClickListenerHost>.setOnNormalClickListener(listener,*views)
    }

    companion object {
        //应聘类型 0 助教; 1 教练
        fun skipTo(activity: Activity, type: Int = 0, sportType: String?) {
            // The extras "type" and "type_sport" are read back in initView, where a null sportType
            // becomes an empty string.
            val intent = Intent(activity, ApplyTwoActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("type_sport", sportType)
            activity.startActivity(intent)
        }
    }

    /**
     * CityChoose carries the city picked on the screen opened by PageNavigator.skipToCityChoose in
     * onClick; it is written to tvCity and the progress is recomputed.
     */
    override fun eventData(event: BaseEventMap.BaseEvent) {
        when (event) {
            is BaseEventMap.CityChoose -> {
                binding.includeLayout.tvCity.describe = event.data
                setPro()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Every later visibility rule and every network call in initData uses these two fields, so
        // they must be set here before initData runs.
        applyTeacherType = intent.getIntExtra("type", 0)
        sportType = intent.getStringExtra("type_sport") ?: ""
        binding.includeLayout.imgLabel.setImageResource(SportUtils.getCurrentType(sportType))
        binding.includeLayout.tvName.text = sportType

        val applyTeacher = applyTeacherType == 0
        binding.myTitle.setTitleContent(if (applyTeacher) "申请成为助教" else "申请成为教练")
        // yes is true only for the four ball sports in ballTypeList; it titles the years row 球龄
        // instead of 训练年限 and, for type 0, also shows the youth-experience radio group.
        val yes = ballTypeList.indexOf(sportType) >= 0
        binding.includeLayout.tvBallYear.content = if (yes) "球龄" else "训练年限"
        binding.includeLayout.tvBallYear.visibility = View.VISIBLE
        binding.includeLayout.tvJob.visibility = if (applyTeacher) View.VISIBLE else View.GONE
        binding.includeLayout.clYoungExperience.visibility = if (applyTeacher&&yes) View.VISIBLE else View.GONE
        // Example: type 1 with 滑冰 shows tvTeacherYear and tvYoungYear (滑冰 is in
        // youngTeachingExperience), hides tvJob and clYoungExperience, and titles the years row
        // 训练年限; clSpecialExperiences appears only for type 1 with 健身, 瑜伽 or 普拉提.
        binding.includeLayout.tvTeacherYear.visibility = if (applyTeacher) View.GONE else View.VISIBLE
        binding.includeLayout.tvYoungYear.visibility = if (applyTeacher||youngTeachingExperience.indexOf(sportType)<0) View.GONE else View.VISIBLE
        binding.includeLayout.clSpecialExperiences.visibility = if (!applyTeacher&&arrayListOf("健身","瑜伽","普拉提").indexOf(sportType)>=0) View.VISIBLE else View.GONE
        // For type 0 the label row asks for a personal style; saveApplyInfo treats either
        // placeholder text as unset.
        if (applyTeacher) {
            binding.includeLayout.tvChoose.content = "个人风格"
            binding.includeLayout.tvChoose.describe = "选择个人风格"
        }
        val gridLayoutManager = GridLayoutManager(this@ApplyTwoActivity, 2)
        binding.includeLayout.rvPhoto.layoutManager = gridLayoutManager
        binding.includeLayout.rvPhoto.isNestedScrollingEnabled = true
        binding.includeLayout.rvPhoto.adapter = mAdapter
        // With no item animator, the notifyItemChanged calls made during upload progress redraw
        // rows without change animations.
        binding.includeLayout.rvPhoto.itemAnimator = null
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img_delete -> {
                    // When the list holds maxPhoto items there is no add slot, so after a removal
                    // a blank PhotoItem goes in at index maxPhoto-1 if the new last row (index
                    // maxPhoto-2) has a photo. Example: 1000 photos, delete one, 999 remain, index
                    // 998 has a path, so a blank slot is added at 999.
                    if (mList.size == maxPhoto) {
                        mList.removeAt(position)
                        if (ValidationUtils.valid(mList[maxPhoto-2].path)) mList.add(maxPhoto-1, PhotoItem(""))
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // Below the cap the blank add slot is already present, so only the removed
                        // row needs to be notified.
                        mList.removeAt(position)
                        mAdapter.notifyItemRemoved(position)
                    }
                }

            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mList[position]
            // Only rows whose path fails ValidationUtils.valid, such as the blank add slot, open
            // the permission check and picker; a tap on a row with a local photo does nothing.
            if (!ValidationUtils.valid(bean.path)) {
                setPicPermission()
            }
        }
        // The list starts with one blank PhotoItem as the add slot; setSavedApplyInfo and
        // PictureResultListener put one back at the end after they rebuild the list.
        mList.add(PhotoItem(""))
        mAdapter.notifyDataSetChanged()
        setOnClickListener(
            binding.tvOk,
            binding.includeLayout.tvJob,
            binding.includeLayout.tvBallYear,
            binding.includeLayout.tvTeacherYear,
            binding.includeLayout.tvYoungYear,
            binding.includeLayout.tvTeachingLevel,
            binding.includeLayout.tvBest,
            binding.includeLayout.tvCity,
            binding.includeLayout.tvPlace,
            binding.includeLayout.tvChoose,
        )
    }

    /**
     * Cap on photo rows, blank add slot included; both the picker's max count and the delete
     * handler's slot logic are derived from it.
     */
    internal val maxPhoto = 1000
    /**
     * Shared with PhotoAdapter, PictureResultListener and PhotoUploadListener, which read and
     * update each item's path, url, upload key and progress po.
     */
    internal val mList: ArrayList<PhotoItem> = ArrayList()
    internal val mAdapter: PhotoAdapter by lazy {
        PhotoAdapter(this@ApplyTwoActivity, R.layout.layout_item_photo_certificate, mList)
    }
    private var sportType = "高尔夫"
    private var applyTeacherType = 0//应聘类型 0 助教; 1 教练
    private val mApplyCoachVM: SportLabelViewModel by lazy {
        ViewModelProvider(this)[SportLabelViewModel::class.java]
    }
    private val ballTypeList: ArrayList<String> = arrayListOf("高尔夫", "网球", "羽毛球", "乒乓球")
    private val youngTeachingExperience: ArrayList<String> = arrayListOf("高尔夫", "网球", "羽毛球", "乒乓球", "滑冰", "攀岩")
    /**
     * Null until fetchApplyCoachConfig succeeds; only its first element is read, for the
     * best-grade row's title, its options and the single- or multi-choice mode.
     */
    private var mApplyCoachConfigModel: List<ApplyCoachConfigModel>? = null
    /**
     * Kept so that setBestDescribe can run again once the config arrives, whichever of the two
     * network replies comes first.
     */
    private var mSavedInfo: SportTypeInfo? = null
    /**
     * fetchBestGradeConfigBySportType and getData are both in flight at once; either reply order
     * ends with tvBest filled from saved info, because each success path calls setBestDescribe.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //获取最好成绩配置
        fetchBestGradeConfigBySportType()
        initFlow()
        //教学理念
        mApplyCoachVM.fetchSportLabelData(sportType, applyTeacherType)
        getData()
    }

    /**
     * Each row opens a picker whose callback writes the choice into describe and calls setPro;
     * tvBest, tvCity and tvChoose update through their own paths instead.
     */
    override fun onClick(v: View) {
        if (v == binding.includeLayout.tvJob) {
            selectYearDuration(CommonData.getJobList(),"信息技术业"){
                binding.includeLayout.tvJob.describe = it
                setPro()
            }
        } else if (v == binding.includeLayout.tvBallYear) {
            selectYearDuration {
                binding.includeLayout.tvBallYear.describe = it
                setPro()
            }
        } else if (v == binding.includeLayout.tvTeacherYear) {
            selectYearDuration {
                binding.includeLayout.tvTeacherYear.describe = it
                setPro()
            }
        } else if (v == binding.includeLayout.tvYoungYear) {
            selectYearDuration {
                binding.includeLayout.tvYoungYear.describe = it
                setPro()
            }
        }
        else if (v == binding.includeLayout.tvBest) {
            showBestGradeOptions()
        } else if (v == binding.includeLayout.tvTeachingLevel) {
            // Teaching level is chosen from three fixed levels, with 入门 preselected.
            val levelItems = mutableListOf("入门","进阶","高手")
            selectYearDuration(levelItems, "入门"){
                binding.includeLayout.tvTeachingLevel.describe = it
                setPro()
            }
        }  else if (v == binding.includeLayout.tvCity) {
            PageNavigator.skipToCityChoose(this@ApplyTwoActivity)
        } else if (v == binding.includeLayout.tvPlace) {
            // The venue dialog is seeded with the current position from MapUtils and with
            // sportType; a null location from its callback leaves tvPlace unchanged.
            val clubPopupView = HomePlaceDialog(
                this@ApplyTwoActivity,
                MapUtils.getLatitude(),
                MapUtils.getLongitude(),
                0,
                sportType
            )
            val popupInfo = PopupInfo()
            popupInfo.isDestroyOnDismiss = false
            popupInfo.enableDrag = false
            popupInfo.animationDuration = -5
            clubPopupView.popupInfo = popupInfo
            clubPopupView.show()
            clubPopupView.setOnClick { location ->
                location?.let {
                    binding.includeLayout.tvPlace.describe = it.courseName
                    setPro()
                }
            }
        } else if (v == binding.includeLayout.tvChoose) {
            // The labels come back through the _sportLabel flow collected in initFlow, which then
            // opens showSportLabel.
            mApplyCoachVM.getSportLabel()
        } else if (v == binding.tvOk) {
            saveApplyInfo()
        }
    }

    private fun fetchBestGradeConfigBySportType() {
        SportNetApi.fetchApplyCoachConfig(sportType, object : ResultCallback<List<ApplyCoachConfigModel>> {
            override fun onSuccess(result: List<ApplyCoachConfigModel>?) {
                mApplyCoachConfigModel = result
                generateItem()
                // The first config's name becomes the row title and the placeholder 选择<name>,
                // which saveApplyInfo compares against to detect an unset value.
                result?.firstOrNull()?.name?.also {
                    binding.includeLayout.tvBest.content = it
                    binding.includeLayout.tvBest.describe = "选择$it"
                    binding.includeLayout.tvBest.visibility = View.VISIBLE
                }
                setBestDescribe(mSavedInfo)
            }

            // On failure nothing changes: the config stays null, so showBestGradeOptions does
            // nothing and saveApplyInfo treats the best grade as single-choice.
            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    private fun generateItem(){
    }

    private fun getData() {
        SportNetApi.applyInfo(sportType,
            object : ResultCallback<SportTypeInfo> {

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(result: SportTypeInfo?) {
                    // A null body is ignored and leaves the form as it was; on failure the server
                    // message is shown if there is one.
                    if (result!=null) {
                       setSavedApplyInfo(result)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    msg?.also {
                        CustomToast.showText(it)
                    }
                }
            })
    }
    private fun setSavedApplyInfo(info: SportTypeInfo) {
        mSavedInfo = info
        binding.includeLayout.tvJob.describe = info.industry
        // Zero years keeps the placeholder text, so the row still counts as unset in setPro and
        // saveApplyInfo.
        if (info.playingYears>0) {
            binding.includeLayout.tvBallYear.describe = SportUtils.addYear(info.playingYears)
        }
        if (info.coachingYears>0) {
            binding.includeLayout.tvTeacherYear.describe = SportUtils.addYear(info.coachingYears)
        }
        if (info.youthCoachingYears>0) {
            binding.includeLayout.tvYoungYear.describe = SportUtils.addYear(info.youthCoachingYears)
        }
        binding.includeLayout.rbYesYoungExperience.isChecked = info.hasYouthExperience == 1
        binding.includeLayout.tvCity.describe = info.regularCity
        binding.includeLayout.tvPlace.describe = info.regularVenue
        binding.includeLayout.rbYesSpecial.isChecked = info.specialPeopleExp == "1"
        binding.includeLayout.rbYes.isChecked = info.timeFlexible == 1
        setBestDescribe(info)
        // Saved certificates replace the list as url rows with po 100, so the po<1 check in
        // PictureResultListener never uploads them again, and saveApplyInfo sends their urls back;
        // a blank add slot follows them.
        if (ValidationUtils.valid(info.certImages)){
            mList.clear()
            mList.addAll(info.certImages!!.map {
                PhotoItem(url = AppUtils.picUrl(it), po = 100)
            })
            mList.add(PhotoItem(""))
            mAdapter.notifyDataSetChanged()
        }
        // Tags are joined with 、, the same separator that saveApplyInfo splits on.
        binding.includeLayout.tvChoose.describe = info.teachTag?.joinToString("、")
    }

    private fun setBestDescribe(info: SportTypeInfo?) {
        info ?: return
        // A single-choice config shows bestPerformance, or "无" if it is empty. Otherwise
        // sportStyle is joined with "、". If the config has not arrived yet, the sportStyle branch
        // is taken, and a config that arrives later shows the saved info again.
        binding.includeLayout.tvBest.describe = if (mApplyCoachConfigModel?.firstOrNull()?.singleFlag == true) if (info.bestPerformance?.isEmpty() == true) "无" else info.bestPerformance else info.sportStyle?.joinToString("、") ?: "无"
    }

    /**
     * Copies the content behind uri into cacheDir under its display name, with a unique prefix,
     * and returns that path. It returns null when the query yields no row or the name resolves
     * outside cacheDir.
     */
    internal fun getRealPathFromUri(uri: Uri): String? {
        val contentResolver = contentResolver
        contentResolver.query(uri, null, null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // File(...).name keeps only the last segment of the display name, so "a/b.jpg"
                    // becomes "b.jpg"; the UUID prefix keeps two picks that share a name apart.
                    val fileName = File(cursor.getString(displayNameIndex)).name
                    val file = File(cacheDir, UUID.randomUUID().toString() + "_" + fileName)
                    if (file.canonicalFile.parentFile != cacheDir.canonicalFile) return null
                    contentResolver.openInputStream(uri)?.use { inputStream ->
                        FileOutputStream(file).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                    return file.absolutePath
                }
            }
        return null
    }

    private fun saveApplyInfo() {
        // Only rows with a url are collected, so saved certificates and completed uploads are
        // sent, while photos still uploading are left out.
        val certImages: ArrayList<String> = ArrayList()
        mList.forEach {
            if (ValidationUtils.valid(it.url)) {
                if (it.url != null) {
                    certImages.add(it.url!!)
                }
            }
        }
        // Type 1 requires at least one certificate with a url; type 0 may submit none.
        if (applyTeacherType == 1&&certImages.isEmpty()) {
            CustomToast.showText("请上传荣誉证书图片")
            return
        }
        // Each row follows one pattern: a hidden row submits "", and a visible row still showing
        // its 选择... placeholder counts as empty, which stops the save with a toast.
        val industry = if(binding.includeLayout.tvJob.visibility == View.VISIBLE) if(binding.includeLayout.tvJob.describe == "选择从事行业") "" else binding.includeLayout.tvJob.describe else ""
        if (binding.includeLayout.tvJob.visibility == View.VISIBLE && checkInputInfoIsInValid(industry, "请选择从事行业")) return

        // This placeholder is built from the row's current title, so it matches both 选择球龄 and
        // 选择训练年限.
        val ballYear = if(binding.includeLayout.tvBallYear.visibility == View.VISIBLE) if(binding.includeLayout.tvBallYear.describe == "选择${binding.includeLayout.tvBallYear.content}") "" else SportUtils.removeYear(binding.includeLayout.tvBallYear.describe) else ""
        if (binding.includeLayout.tvBallYear.visibility == View.VISIBLE && checkInputInfoIsInValid(ballYear, "请选择${binding.includeLayout.tvBallYear.content}")) return

        val teacherYear = if(binding.includeLayout.tvTeacherYear.visibility == View.VISIBLE) if(binding.includeLayout.tvTeacherYear.describe == "选择教龄") "" else SportUtils.removeYear(binding.includeLayout.tvTeacherYear.describe) else ""
        if (binding.includeLayout.tvTeacherYear.visibility == View.VISIBLE && checkInputInfoIsInValid(teacherYear, "请选择教龄")) return

        val youngYear = if(binding.includeLayout.tvYoungYear.visibility == View.VISIBLE) if(binding.includeLayout.tvYoungYear.describe == "选择青少年教龄") "" else SportUtils.removeYear(binding.includeLayout.tvYoungYear.describe) else ""
        if (binding.includeLayout.tvYoungYear.visibility == View.VISIBLE && checkInputInfoIsInValid(youngYear, "请选择青少年教龄")) return

        val bestList: ArrayList<String> = ArrayList()
        var bestGrade = if(binding.includeLayout.tvBest.visibility == View.VISIBLE) if(binding.includeLayout.tvBest.describe == "选择${binding.includeLayout.tvBest.content}") "" else binding.includeLayout.tvBest.describe else ""
        if (binding.includeLayout.tvBest.visibility == View.VISIBLE) {
            if (checkInputInfoIsInValid(bestGrade, "请选择${binding.includeLayout.tvBest.content}")) return
            // In multi-choice mode the joined text is split on 、 into sportStyle and bestGrade is
            // sent empty, so 冠军、亚军 becomes [冠军, 亚军]; with no config, singleFlag defaults to true
            // and the text is sent as bestGrade.
            val singleFlag = mApplyCoachConfigModel?.firstOrNull()?.singleFlag?:true
            if (!singleFlag) {
                bestGrade.orEmpty().split("、").forEach {
                    bestList.add(it)
                }
                bestGrade = ""
            }
        }

        // A radio answer counts only when its group is visible; a hidden group always sends no, as
        // 0 or "0".
        val youngExperience = binding.includeLayout.clYoungExperience.visibility==View.VISIBLE&&binding.includeLayout.rgYoungExperience.checkedRadioButtonId==R.id.rbYesYoungExperience
        val yesSpecialPeopleExp = binding.includeLayout.clSpecialExperiences.visibility==View.VISIBLE&&binding.includeLayout.rgSpecialExperiences.checkedRadioButtonId==R.id.rbYesSpecial

        // City and venue are required for both types.
        val city = if(binding.includeLayout.tvCity.describe == "选择城市") "" else binding.includeLayout.tvCity.describe
        if (checkInputInfoIsInValid(city, "请选择城市")) return
        val place = if(binding.includeLayout.tvPlace.describe == "选择常驻场地") "" else binding.includeLayout.tvPlace.describe
        if (checkInputInfoIsInValid(place, "请选择常驻场地")) return
        val hourConfirmation = if(binding.includeLayout.rbYes.isChecked) 1 else 0
        // Either placeholder, 教学理念 or 个人风格, counts as unset; the chosen labels are split back on 、
        // into teachTag.
        val teacherLable = if(binding.includeLayout.tvChoose.describe == "选择教学理念" || binding.includeLayout.tvChoose.describe == "选择个人风格") "" else binding.includeLayout.tvChoose.describe
        if (checkInputInfoIsInValid(teacherLable, "请选择教学理念")) return

        val info =
            SportTypeInfo(
                SportUtils.stringToInt(ballYear),
                SportUtils.stringToInt(teacherYear),
                if (youngExperience) 1 else 0,
                SportUtils.stringToInt(youngYear),
                industry,
                bestGrade,
                place,
                city,
                certImages,
                sportType,
                hourConfirmation,
                teachTag = teacherLable.orEmpty().split("、"),
                applyType = applyTeacherType,
                sportStyle = bestList,
                specialPeopleExp = if (yesSpecialPeopleExp) "1" else "0"
            )
        // On success the flow moves on to ApplyThreeActivity with the same type and sport.
        SportNetApi.saveApplyInfo(
            info,object : ResultCallback<Any> {
                override fun onSuccess(result: Any?) {
                    ApplyThreeActivity.skipTo(this@ApplyTwoActivity,applyTeacherType,sportType)
                }

                override fun onFailure(code: Int, msg: String?) {
                    // A failure without a message shows nothing.
                    if (msg == null) return
                   CustomToast.showText(msg)
                }
            })
    }

    /**
     * Returns true when the value is null or empty, after showing tips; every caller returns early
     * on true.
     */
    private fun checkInputInfoIsInValid(
        targetText: String?,
        tips: String
    ): Boolean {
        return if (targetText.isNullOrEmpty()) {
            CustomToast.showText(tips)
            true
        } else false
    }

    /**
     * Defaults to CommonData.ballList with 1年 preselected; the lambda is wrapped in
     * StringCallbackAdapter for DialogManager.
     */
    private fun selectYearDuration(list:List<String> = CommonData.ballList(),defaultValue:String="1年",callback: (String) -> Unit) {
        DialogManager.chooseOneDialog(this, list, StringCallbackAdapter(callback), defaultValue)
    }

    private fun showBestGradeOptions() {
        // Does nothing until the config has arrived with a non-empty option list. Single-choice
        // mode picks one value with the first option preselected; otherwise a MultipleSelectDialog
        // titled with the config name writes the selected names joined by 、, which saveApplyInfo
        // later splits again.
        mApplyCoachConfigModel?.also { configList->
            val config = configList.firstOrNull() ?: return
            if (config.content.isEmpty()) return
            val bestGradeItems = config.content
            if (config.singleFlag) {
                DialogManager.chooseOneDialog(this, bestGradeItems.toMutableList(),object :StringSuccessListener{
                    override fun onSuccess(data: String) {
                        binding.includeLayout.tvBest.describe = data
                        setPro()
                    }
                }, bestGradeItems.firstOrNull() ?: "")
            } else {
                val originData = mutableListOf<MultipleSelectLabelModel>()
                bestGradeItems.forEach { content ->
                    originData.add(MultipleSelectLabelModel(content, true))
                }
                val selectDialog = MultipleSelectDialog(
                    this,
                    originData,
                    object : SimpleResultCallback<List<MultipleSelectLabelModel>>() {
                        override fun onSuccess(list: List<MultipleSelectLabelModel>?) {
                            list?.apply {
                                binding.includeLayout.tvBest.describe =
                                    this.mapNotNull { it.name }.joinToString("、")
                            }
                        }
                    },
                    config.name
                )
                val popupInfo = PopupInfo()
                popupInfo.isDestroyOnDismiss = false
                popupInfo.autoFocusEditText = false
                popupInfo.enableDrag = false
                popupInfo.animationDuration = -5
                selectDialog.popupInfo = popupInfo
                selectDialog.show()
            }
        }
    }

    private fun initFlow() {
        lifecycleScope.launch {
            // Collects for as long as lifecycleScope is active; each emitted label list opens a
            // new selection dialog through SportLabelCollector.
            mApplyCoachVM._sportLabel.collect(SportLabelCollector(this@ApplyTwoActivity))
        }
    }

    internal fun showSportLabel(originData: List<MultipleSelectLabelModel>) {
        val dialog = MultipleSelectDialog(
            this@ApplyTwoActivity,
            originData,
            object : ResultCallback<List<MultipleSelectLabelModel>> {
                override fun onSuccess(list: List<MultipleSelectLabelModel>?) {
                    // An empty or null selection leaves the previous tvChoose text in place.
                    if (ValidationUtils.valid(list)) {
                        binding.includeLayout.tvChoose.describe =
                            list?.mapNotNull { it.name }?.joinToString("、")
                    }
                }

                override fun onFailure(code: Int, msg: String?) {}

            }, "教学理念", true
        )
        // Labels added or removed in the dialog are forwarded to the view model together with the
        // current sportType.
        dialog.addOrRemoveLabelCallback { data, isAdd ->
            if (isAdd) {
                mApplyCoachVM.addLabel(sportType,data)
            } else {
                mApplyCoachVM.removeLabel(sportType,data)
            }
        }
        val popupInfo = PopupInfo()
        popupInfo.isDestroyOnDismiss = false
        popupInfo.autoFocusEditText = false
        popupInfo.enableDrag = false
        popupInfo.animationDuration = -5
        dialog.popupInfo = popupInfo
        dialog.show()
    }

    /**
     * Registers the screen for bus events, which is how eventData receives CityChoose.
     */
    override fun isRegisterBus(): Boolean {
        return true
    }

    private fun setPicPermission() {
        binding.tvPermissionExplanation.text =
            "存储权限使用说明:\n访问手机内的图片，用于自定义头像、背景、实名认证、发布动态等功能"
        // The explanation banner shows only while READ_MEDIA_IMAGES is not yet granted, and it is
        // hidden again on either outcome.
        binding.clHint.visibility =
            if (XXPermissions.isGranted(
                    this@ApplyTwoActivity,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            ) View.GONE else View.VISIBLE
        requestPermission(object : PermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                binding.clHint.visibility = View.GONE
                if (all) {
                    // The gallery opens only when every requested permission was granted. The max
                    // count adds one for the blank slot that PictureResultListener removes: three
                    // photos plus the slot (size 4) allow 1000-4+1 = 997 more picks.
                    PictureSelector.create(this@ApplyTwoActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngines.createGlideEngine())
                        .setMaxSelectNum(maxPhoto - mList.size + 1)
                        .isDisplayCamera(false)
                        .forResult(PictureResultListener(this@ApplyTwoActivity))
                }
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                binding.clHint.visibility = View.GONE
                // Only a permanent denial shows the permission tip, and its callback does nothing.
                if (never) SportUtils.showPermissionTips(
                    this@ApplyTwoActivity,
                    EmptyStringCallback(),
                    permissions[0]
                )
            }

        }, Manifest.permission.READ_MEDIA_IMAGES)
    }



    /**
     * Progress is 100 once the rows the type needs hold values, else 50. Type 0 needs industry,
     * years, best grade, city and venue; type 1 needs teaching years, youth teaching years, years,
     * best grade, city and venue. A row still showing a 选择... placeholder counts as empty.
     */
    private fun setPro() {
        val industry = if(binding.includeLayout.tvJob.describe == "选择从事行业") "" else binding.includeLayout.tvJob.describe
        val ballYear = if(binding.includeLayout.tvBallYear.describe == "选择球龄") "" else SportUtils.removeYear(binding.includeLayout.tvBallYear.describe)
        val teacherYear = if(binding.includeLayout.tvTeacherYear.describe == "选择教龄") "" else SportUtils.removeYear(binding.includeLayout.tvTeacherYear.describe)
        val youngYear = if(binding.includeLayout.tvYoungYear.describe == "选择青少年教龄") "" else SportUtils.removeYear(binding.includeLayout.tvYoungYear.describe)
        val bestGrade = if(binding.includeLayout.tvBest.describe == "选择最好成绩") "" else binding.includeLayout.tvBest.describe
        val youngExperience = binding.includeLayout.rgYoungExperience.checkedRadioButtonId
        val city = if(binding.includeLayout.tvCity.describe == "选择城市") "" else binding.includeLayout.tvCity.describe
        val place = if(binding.includeLayout.tvPlace.describe == "选择常驻场地") "" else binding.includeLayout.tvPlace.describe
        val hourConfirmation = binding.includeLayout.rbYes.isChecked
        val teacherLable = binding.includeLayout.tvChoose.describe
        if (applyTeacherType == 0) {
            if (ValidationUtils.valid(industry)&& ValidationUtils.valid(ballYear)&&ValidationUtils.valid(bestGrade)&&ValidationUtils.valid(city)&&ValidationUtils.valid(place)) {
                binding.seekBar2.setProgress(100)
            } else binding.seekBar2.setProgress(50)
        } else {
            if (ValidationUtils.valid(teacherYear)&& ValidationUtils.valid(youngYear)&&ValidationUtils.valid(ballYear)&&ValidationUtils.valid(bestGrade)&&ValidationUtils.valid(city)&&ValidationUtils.valid(place)) {
                binding.seekBar2.setProgress(100)
            } else binding.seekBar2.setProgress(50)
        }
    }
}
