/*
 * Shows one sport's submitted coach or assistant application in read-only form, and pops up the
 * audit message when the application was rejected. initView reads the intent extras, sets up a
 * two-column photo grid and shows or hides rows by teacherType and by which sport list sportType
 * is in. initData then starts two requests that are not ordered against each other: the sport's
 * config and the full application detail. Both callbacks call setBestDescribe, which reads the
 * shared fields mApplyCoachConfigModel and mApplyDetail, so tvBest ends up right whichever request
 * returns last. The OK button forwards to ApplyTwoActivity with the same teacherType and sport.
 */
package com.zensavik.sport.main.person.apply

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.ClickListenerHost
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ApplyFailBinding
import com.zensavik.sport.main.person.adapter.PhotoAdapter
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogManager
import com.sellario.library.model.ApplyAllBean
import com.sellario.library.model.FlBean
import com.sellario.library.model.PhotoItem
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.model.ApplyCoachConfigModel
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader

@SuppressLint("CustomSplashScreen")
class ApplyFailActivity : BaseActivity(), ClickListenerHost {
    /**
     * Read from the "two" extra; only 0 lets setApplyDetail show the rejection dialog.
     */
    private var type = 0

    private val binding by lazy {
        ApplyFailBinding.inflate(layoutInflater)
    }

    /**
     * Read from the "type" extra; initView treats 0 as isCoach.
     */
    private var teacherType = 0

    /**
     * Stays null until the config request succeeds, and setBestDescribe treats null the same as an
     * empty list.
     */
    private var mApplyCoachConfigModel: List<ApplyCoachConfigModel>? = null

    /**
     * Holds the last detail received, so the config callback can redraw tvBest if the detail came
     * first.
     */
    private var mApplyDetail: ApplyAllBean? = null

    /**
     * initView replaces this with the "one" extra, which is null when that extra is missing.
     */
    private var sportType: String? = "高尔夫"

    /**
     * This is the backing list of mAdapter; it is refilled only when certImages is valid.
     */
    private val mList = ArrayList<PhotoItem>()

    private val mAdapter by lazy {
        PhotoAdapter(this, R.layout.layout_item_photo_certificate, mList)
    }

    private val list = ArrayList<FlBean>()

    /**
     * A sport found here labels tvBallYear with the first text and can show the youth experience
     * section.
     */
    private val ballTypeList = arrayListOf("高尔夫", "网球", "羽毛球", "乒乓球")

    /**
     * Checked only when isCoach is false, to decide whether tvYoungYear is shown.
     */
    private val youngTeachingExperience = arrayListOf("高尔夫", "网球", "羽毛球", "乒乓球", "滑冰", "攀岩")

    override fun initData(savedInstanceState: Bundle?) {

        // Uses sportType as read from the intent, if initView has already run.
        binding.includeLayout.imgLabel.setImageResource(SportUtils.getCurrentType(sportType))
        binding.includeLayout.tvName.text = sportType

        // This request and getData may finish in either order; both lead to setBestDescribe.
        fetchBestGradeConfigBySportType()

        getData()

    }

    override fun initView() {
        // These keys match the extras written by skipTo.
        type = intent.getIntExtra("two", 0)
        sportType = intent.getStringExtra("one")
        teacherType = intent.getIntExtra("type", 0)

        val staggeredGridLayoutManager = GridLayoutManager(this, 2)
        binding.includeLayout.rvPhoto.layoutManager = staggeredGridLayoutManager
        binding.includeLayout.rvPhoto.isNestedScrollingEnabled = true
        binding.includeLayout.rvPhoto.adapter = mAdapter
        // With no item animator, notifyDataSetChanged redraws the photos without animation.
        binding.includeLayout.rvPhoto.itemAnimator = null

        binding.myTitle.setTitleContent(if (teacherType == 0) "申请成为助教" else "申请成为教练")

        binding.includeLayout.tvJob.visibility = if (teacherType == 0) View.VISIBLE else View.GONE

        val isCoach = teacherType == 0

        binding.myTitle.setTitleContent(if (isCoach) "申请成为助教" else "申请成为教练")

        // indexOf returns -1 for a null or unlisted sport, so isBall is false.
        val isBall = ballTypeList.indexOf(this.sportType) >= 0

        binding.includeLayout.tvBallYear.setContent(if (isBall) "球龄" else "训练年限")

        binding.includeLayout.tvBallYear.visibility = View.VISIBLE

        binding.includeLayout.tvJob.visibility = if (isCoach) View.VISIBLE else View.GONE
        // For example, teacherType 0 with "高尔夫" shows this section, while teacherType 0 with "滑冰"
        // hides it.
        binding.includeLayout.clYoungExperience.visibility =
            if (isCoach && isBall) View.VISIBLE else View.GONE

        binding.includeLayout.tvTeacherYear.visibility = if (isCoach) View.GONE else View.VISIBLE

        // For example, teacherType 1 with "滑冰" shows tvYoungYear, while teacherType 1 with "健身"
        // hides it.
        binding.includeLayout.tvYoungYear.visibility =
            if (!isCoach && youngTeachingExperience.indexOf(this.sportType) >= 0) View.VISIBLE else View.GONE

        val specialSportTypeList = arrayListOf("健身", "瑜伽", "普拉提")

        // Shown only when isCoach is false and the sport is in specialSportTypeList.
        binding.includeLayout.clSpecialExperiences.visibility =
            if (!isCoach && specialSportTypeList.indexOf(this.sportType) >= 0) View.VISIBLE else View.GONE

        // For any other teacherType, tvChoose keeps its layout text.
        if (teacherType == 0) {
            binding.includeLayout.tvChoose.setContent("个人风格")
            binding.includeLayout.tvChoose.setDescribe("选择个人风格")
        }

        setOnClickListener(binding.tvOk)
    }

    override fun onClick(view: View) {
        if (view == binding.tvOk) {
            // Passes teacherType and sportType on, but not type.
            ApplyTwoActivity.skipTo(this, teacherType, sportType)
        }
    }

    private fun fetchBestGradeConfigBySportType() {
        // With a null sport no request is made, and tvBest keeps its layout visibility.
        sportType ?: return
        SportNetApi.fetchApplyCoachConfig(sportType!!,
            object : ResultCallback<List<ApplyCoachConfigModel>> {
                override fun onSuccess(t: List<ApplyCoachConfigModel>?) {
                    mApplyCoachConfigModel = t
                    // Only the first config entry is used; tvBest stays hidden when the list is
                    // empty or that name is null. This request and getData run independently, so
                    // a detail that already arrived is shown again with this config.
                    t?.firstOrNull()?.name?.let {
                        binding.includeLayout.tvBest.setContent(it)
                        binding.includeLayout.tvBest.setDescribe("选择${it}")

                        binding.includeLayout.tvBest.visibility = View.VISIBLE
                    }
                    setBestDescribe(mApplyDetail)
                }

                // Failure is ignored, so the config stays null and setBestDescribe uses the
                // sportStyle branch.
                override fun onFailure(code: Int, msg: String?) {

                }

            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setApplyDetail(mApplyAllBean: ApplyAllBean) {
        // Stored first so that the config callback can reuse it later.
        mApplyDetail = mApplyAllBean

        mApplyAllBean.idCardAuth?.let {
            BitmapLoader.loadCornersIms(
                this,
                it.idCardFront,
                binding.img1,
                R.color.transparent
            )
            BitmapLoader.loadCornersIms(this, it.idCardBack, binding.img2, R.color.transparent)
            binding.tvName.setDescribe(it.name)
            binding.tvCode.setDescribe(it.idNumber)
            // An invalid faceAuth counts as "0"; only "1" shows the label, and any other value
            // leaves it blank.
            binding.tvFace.setDescribe(if ((if (ValidationUtils.valid(it.faceAuth)) it.faceAuth else "0") == "1") "已认证" else "")
        }

        mApplyAllBean.applyInfo?.let {
            binding.includeLayout.tvJob.setDescribe(it.industry)
            binding.includeLayout.tvBallYear.setDescribe(SportUtils.addYear(it.playingYears))
            binding.includeLayout.tvTeacherYear.setDescribe(
                SportUtils.addYear(
                    it.coachingYears
                )
            )

            binding.includeLayout.tvYoungYear.setDescribe(
                SportUtils.addYear(
                    it.youthCoachingYears
                )
            )

            // This is provisional; setBestDescribe below replaces it based on the config.
            binding.includeLayout.tvBest.setDescribe(it.bestPerformance)
            binding.includeLayout.rbYesYoungExperience.isChecked = it.hasYouthExperience == 1
            binding.includeLayout.rbYesSpecial.isChecked = it.specialPeopleExp == "1"

            setBestDescribe(mApplyAllBean)

            binding.includeLayout.tvCity.setDescribe(it.regularCity)
            binding.includeLayout.tvPlace.setDescribe(it.regularVenue)
            binding.includeLayout.rbYes.isChecked = if (it.timeFlexible == 1) true else false
            // Tags are joined with "、", and a null list shows an empty string.
            binding.includeLayout.tvChoose.setDescribe(it.teachTag?.joinToString("、") ?: "")

            // If certImages is not valid, the photos shown before are kept.
            if (ValidationUtils.valid(it.certImages)) {
                mList.clear()
                mList.addAll(it.certImages!!.map {
                    PhotoItem(url = AppUtils.picUrl(it), po = 100)
                })
                mAdapter.notifyDataSetChanged()
            }
            // audit status 3: the application was rejected
            if (it.auditStatus == 3 && type == 0) {
                DialogManager.applyFailDialog(this@ApplyFailActivity, it.auditMsg)
            }
        }



    }

    /**
     * If the config is null, empty, or its first entry has singleFlag false, it shows sportStyle
     * joined, e.g. ["A","B"] gives "A、B", and null gives "无". Otherwise it shows bestPerformance,
     * where an empty value gives "无". It returns without change when bean or applyInfo is null.
     */
    private fun setBestDescribe(bean: ApplyAllBean?) {
        val it = bean?.applyInfo ?: return
        binding.includeLayout.tvBest.setDescribe(
            if (mApplyCoachConfigModel.isNullOrEmpty() || mApplyCoachConfigModel?.firstOrNull()?.singleFlag == false) {
                it.sportStyle?.joinToString("、") ?: "无"
            } else {
                if (it.bestPerformance?.isEmpty() == true) "无" else it.bestPerformance

            }
        )
    }

    companion object {
        /**
         * Extras: type goes to "type", sportType to "one", and two to "two". Callers that leave
         * two at 0 allow the rejection dialog.
         */
        fun skipTo(activity: Activity, type: Int = 0, sportType: String?, two: Int = 0) {
            val intent = Intent(activity, ApplyFailActivity::class.java).apply {
                putExtra("type", type)
                putExtra("one", sportType)
                putExtra("two", two)
            }
            activity.startActivity(intent)
        }
    }

    override fun setConView(): ApplyFailBinding {
        return binding
    }


    private fun getData() {
        // Unlike the config request, this one is sent even when sportType is null.
        SportNetApi.applyInfoAll(sportType, object : ResultCallback<ApplyAllBean?> {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(data: ApplyAllBean?) {
                // A null result or a failure leaves the screen unfilled.
                data?.let {
                    setApplyDetail(data)
                }
            }

            override fun onFailure(code: Int, msg: String?) {

            }
        })

    }


}
