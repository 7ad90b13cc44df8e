/*
 * Read-only screen that shows a coach or assistant application under review, or in its approved
 * state when the "two" extra is 1. initView reads the extras and decides from the sport and the
 * type which rows are visible. initData then starts two independent requests, one for the sport's
 * coach config and one for the full application. Both responses write into shared fields and both
 * call refreshBestDescribe, which waits for the application data, so the best-grade row is correct
 * whichever response arrives last. Certificate images are loaded into mList and shown by
 * PhotoAdapter in a two-column grid.
 */
package com.zensavik.sport.main.person.apply

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ApplyBeingBinding
import com.zensavik.sport.main.person.adapter.PhotoAdapter
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.ApplyAllBean
import com.sellario.library.model.PhotoItem
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.model.ApplyCoachConfigModel
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.TextStyleUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader

/**
 * 申请成为教练审核中
 */
@SuppressLint("CustomSplashScreen")
class ApplyBeingActivity : BaseActivity() {
    private val binding by lazy { ApplyBeingBinding.inflate(layoutInflater) }
    private var teacherType: Int = 0//教练类型 0助教
    /**
     * Default sport until initView replaces it with the "one" extra, which may be null; a null
     * sport skips the config request.
     */
    private var sportType: String? = "高尔夫"
    /**
     * Holds the "two" extra; the value 1 switches the header to the approved state.
     */
    private var type = 0
    private val mList = ArrayList<PhotoItem>()
    /**
     * The adapter is built with mList; getData refills that list and then notifies the adapter.
     */
    private val mAdapter: PhotoAdapter by lazy { PhotoAdapter(this, R.layout.layout_item_photo_certificate, mList) }
    //显示青少年教学年限的运动集合
    private val youngTeachingExperience = arrayListOf("高尔夫", "网球", "羽毛球", "乒乓球", "滑冰", "攀岩")
    //球种集合
    private val ballTypeList = arrayListOf("高尔夫", "网球", "羽毛球", "乒乓球")
    /**
     * Set by the config request; only its first element is ever read.
     */
    private var mApplyCoachConfigModel: List<ApplyCoachConfigModel>? = null
    /**
     * Set by the application request and read again by refreshBestDescribe whenever either
     * response arrives.
     */
    private var mApplyAllBean: ApplyAllBean? = null

    /**
     * Uses sportType, so it depends on initView having already read the "one" extra; otherwise the
     * default sport is shown and requested.
     */
    override fun initData(bundle: Bundle?) {
        binding.includeLayout.imgLabel.setImageResource(SportUtils.getCurrentType(sportType))
        binding.includeLayout.tvName.setText(sportType)
        fetchBestGradeConfigBySportType()
        getData()
    }

    override fun setConView(): ApplyBeingBinding = binding

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        sportType = intent.getStringExtra("one")
        teacherType = intent.getIntExtra("type", 0)
        binding.myTitle.setTitleContent(if (teacherType == 0) {
            "申请成为助教"
        } else "申请成为教练")
        // True when teacherType is 0, and the visibility rules below switch on it. Example: sport
        // "网球" with type 1 shows the ball-age, coaching-year and youth-year rows, and hides the
        // job, youth-experience and special-experience rows.
        val isTeacher = teacherType == 0
        binding.myTitle.setTitleContent(if (isTeacher) {
            "申请成为助教"
        } else "申请成为教练")
        //球种类型
        val ballType = ballTypeList.indexOf(sportType) >= 0
        //球龄
        binding.includeLayout.tvBallYear.setContent(if (ballType) {
            "球龄"
        } else "训练年限")
        // Sports are matched against the lists by exact string, so a null or differently spelled
        // sport counts as a non-ball sport.
        binding.includeLayout.tvBallYear.visibility = if (ballType) View.VISIBLE else View.GONE
        //是否从事行业
        binding.includeLayout.tvJob.visibility = if (isTeacher) View.VISIBLE else View.GONE
        binding.includeLayout.clYoungExperience.visibility = if (isTeacher && ballType) View.VISIBLE else View.GONE
        binding.includeLayout.tvTeacherYear.visibility = if (isTeacher) View.GONE else View.VISIBLE //教龄
        binding.includeLayout.tvYoungYear.visibility = if (!isTeacher && youngTeachingExperience.indexOf(sportType) >= 0) View.VISIBLE else View.GONE//青少年教学年龄
        binding.includeLayout.clSpecialExperiences.visibility =
            if (!isTeacher) { //是否有特殊人群教学经验
                val sportTypeList = arrayListOf("健身", "瑜伽", "普拉提")
                if (sportTypeList.indexOf(sportType) >= 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }

        // For type 0 the tag row is relabelled as personal style; for any other type it keeps the
        // layout's own text.
        if (isTeacher) {
            binding.includeLayout.tvChoose.setContent("个人风格")
            binding.includeLayout.tvChoose.setDescribe("选择个人风格")
        }
        type = intent.getIntExtra("two", 0)
        // Approved state: swaps the header image and text and reveals the note and the edit link,
        // which reopens ApplyTwoActivity with the same type and sport.
        if (type == 1) {
            binding.img.setImageResource(R.mipmap.icon_apply_complete)
            binding.tv1.text = "审核通过!"
            binding.tvDes.visibility = View.VISIBLE
            //修改申请资料
            binding.tvModification.visibility = View.VISIBLE
            binding.tvModification.setOnClickListener {
                ApplyTwoActivity.skipTo(this, teacherType, sportType)
            }
            val array = arrayOf("个人中心-我的费用方案中")
            val colorArray = intArrayOf(R.color.c_1c1d23)
            val click = arrayOf<View.OnClickListener>(View.OnClickListener { })
            // Styles the phrase 个人中心-我的费用方案中 inside the note with c_1c1d23 and attaches the
            // listener at the same array index.
            TextStyleUtils.setClickableText(
                this, binding.tvDes, "请在个人中心-我的费用方案中添加课程", array, colorArray, click
            )
        }
        val manager = GridLayoutManager(this, 2)
        binding.includeLayout.rvPhoto.layoutManager = manager
        binding.includeLayout.rvPhoto.isNestedScrollingEnabled = true
        binding.includeLayout.rvPhoto.adapter = mAdapter
        binding.includeLayout.rvPhoto.itemAnimator = null
    }

    /**
     * Requests the sport's coach config. On success, the name of the first entry, if present,
     * becomes the label of the best row and makes that row visible, and then the row's value is
     * refreshed. An empty list leaves the row's visibility as the layout set it, and failures are
     * ignored.
     */
    private fun fetchBestGradeConfigBySportType() {
        sportType?.let {
            SportNetApi.fetchApplyCoachConfig(it, object : ResultCallback<List<ApplyCoachConfigModel>> {
                override fun onSuccess(data: List<ApplyCoachConfigModel>?) {
                    mApplyCoachConfigModel = data
                    mApplyCoachConfigModel?.firstOrNull()?.name?.let { name ->
                        binding.includeLayout.tvBest.setContent(name)
                        binding.includeLayout.tvBest.visibility = View.VISIBLE

                    }
                    refreshBestDescribe()
                }

                override fun onFailure(
                    code: Int,
                    msg: String?
                ) {
                }

            })
        }
    }


    // singleFlag on the first config picks best performance over style. While
    // the config hasn't returned, the style branch is used, and the row is
    // refreshed once the config arrives.
    private fun refreshBestDescribe() {
        // Returns until the application request has delivered applyInfo; the later call from
        // getData repeats this refresh.
        val cataLogType = mApplyAllBean?.applyInfo ?: return
        val s = if (mApplyCoachConfigModel?.firstOrNull()?.singleFlag == true) {
            cataLogType.let {
                // An empty bestPerformance shows 无 instead of a blank value.
                if (it.bestPerformance?.isEmpty() == true) "无" else it.bestPerformance
            }
        } else cataLogType.sportStyle?.joinToString("、") ?: "无"
        binding.includeLayout.tvBest.setDescribe(s)  //个人最好成绩 : 个人风格
    }

    private fun getData() {
        SportNetApi.applyInfoAll(sportType, object : ResultCallback<ApplyAllBean>{
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(data: ApplyAllBean?) {
                // Stored before any view update so that a config response arriving later can
                // rebuild the best row from it.
                mApplyAllBean = data
                val model = data
                model?.let {
                    val applyOneBean = model.idCardAuth
                    val cataLogType = model.applyInfo
                    applyOneBean?.let {// 身份认证
                        BitmapLoader.loadCornersIms(this@ApplyBeingActivity, applyOneBean.idCardFront, binding.img1, R.color.transparent)
                        BitmapLoader.loadCornersIms(this@ApplyBeingActivity, applyOneBean.idCardBack, binding.img2, R.color.transparent)
                        binding.tvName.setDescribe(applyOneBean.name)
                        binding.tvCode.setDescribe(applyOneBean.idNumber)
                        // A faceAuth that fails ValidationUtils.valid counts as "0"; only "1"
                        // displays 已认证, and any other value leaves the row blank.
                        val status = if (ValidationUtils.valid(applyOneBean.faceAuth)) applyOneBean.faceAuth else "0"
                        binding.tvFace.setDescribe(if (status == "1") "已认证" else "")
                    }

                    cataLogType?.let {// 资质认证
                        val certImages = cataLogType.certImages
                        // Certificates are replaced only when the response has valid images;
                        // otherwise the earlier grid items stay. AppUtils.picUrl turns each path
                        // into the URL used for display.
                        if (ValidationUtils.valid(certImages)) {//证书图片
                            val list = certImages!!.map {
                                PhotoItem(url = AppUtils.picUrl(it), po = 100)
                            }
                            // Clearing first keeps a repeated response from doubling the grid, and
                            // the audit status is set before the notify so that the redraw uses
                            // it.
                            mList.clear()
                            mList.addAll(list)
                            mAdapter.setStatus(cataLogType.auditStatus)
                            mAdapter.notifyDataSetChanged()
                        }

                        binding.includeLayout.tvJob.setDescribe(cataLogType.industry) //行业经验

                        binding.includeLayout.tvBallYear.setDescribe(SportUtils.addYear(cataLogType.playingYears))  //球龄描述

                        binding.includeLayout.tvTeacherYear.setDescribe(SportUtils.addYear(cataLogType.coachingYears))  //教练年限

                        binding.includeLayout.tvYoungYear.setDescribe(SportUtils.addYear(cataLogType.youthCoachingYears))  //教学年限

                        // The second of the two refresh points; fetchBestGradeConfigBySportType
                        // holds the other.
                        refreshBestDescribe()  //个人最好成绩 : 个人风格

                        // The radio buttons are made unclickable so that the answers are
                        // display-only; hasYouthExperience 1 selects yes, and any other value,
                        // null included, selects no.
                        binding.includeLayout.rbYesYoungExperience.isClickable = false
                        binding.includeLayout.rbNoYoungExperience.isClickable = false
                        binding.includeLayout.rgYoungExperience.check(if (cataLogType.hasYouthExperience==1) R.id.rbYesYoungExperience else R.id.rbNoYoungExperience)

                        binding.includeLayout.rbYesSpecial.isClickable = false
                        binding.includeLayout.rbNoSpecial.isClickable = false
                        // specialPeopleExp is compared as the string "1", unlike the integer flags
                        // around it.
                        binding.includeLayout.rgSpecialExperiences.check(if (cataLogType.specialPeopleExp =="1") R.id.rbYesSpecial else R.id.rbNoSpecial)

                        binding.includeLayout.tvCity.setDescribe(cataLogType.regularCity)  //常驻城市

                        binding.includeLayout.tvPlace.setDescribe(cataLogType.regularVenue) //常驻场地
                        binding.includeLayout.rbYes.isClickable = false
                        binding.includeLayout.rbNo.isClickable = false
                        // Only rbYes is set, and it is checked when timeFlexible is 1.
                        binding.includeLayout.rbYes.isChecked = cataLogType.timeFlexible==1
                        binding.includeLayout.tvChoose.setDescribe(cataLogType.teachTag?.joinToString("、"))
                    }
                }
            }

            // Failures are ignored, so the identity and qualification rows stay as the layout
            // defines them.
            override fun onFailure(code: Int, msg: String?) {
            }

        })
    }


    /**
     * The extra keys written by skipTo must match the ones read in initView.
     */
    companion object {
        /**
         * @param activity activity
         * @param type == 0 申请成为助教
         * @param two == 1 审核通过
         */
        fun skipTo(activity: Activity, type: Int = 0, one: String?, two: Int = 0) {
            val intent = Intent(activity, ApplyBeingActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("one", one)
            intent.putExtra("two", two)
            activity.startActivity(intent)
        }
    }
}
