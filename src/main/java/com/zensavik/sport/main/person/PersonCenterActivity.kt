/*
 * Loads the signed-in user's avatar and the state of the coach and assistant applications, then
 * shows or hides the two apply entries to match. getData fires userInfo and applyState
 * independently on every onResume, and both callbacks write the visibility of flTeacher and flZj,
 * so whichever response arrives last decides it. The callbacks and bus events set isApply and
 * userId, and onClick reads them to decide whether the apply pages open and which id the detail
 * page receives. ApplySate bus events switch a label to its pending-review text without waiting
 * for the next refresh.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import callbacks.ClickListenerHost
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityPersonCenterBinding
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.PersonBaseData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.view.bitmap.BitmapLoader

@SuppressLint("CustomSplashScreen")
class PersonCenterActivity : BaseActivity(), ClickListenerHost {
    companion object {
        /**
         * Starts the screen with a plain intent carrying no extras, because all data is fetched
         * after launch.
         */
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, PersonCenterActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Becomes true once an application is pending, either from applyState or from a bus event.
     * Nothing here resets it to false, so it keeps the apply pages closed until the activity is
     * recreated.
     */
    private var isApply = false
    /**
     * Holds the teacherId from userInfo. It is null until that call succeeds and is passed as is
     * to the detail page.
     */
    private var userId: String? = null
    /**
     * Lazy, so setConView, the callbacks and onClick all share one inflated instance.
     */
    private val binding: ActivityPersonCenterBinding by lazy {
        ActivityPersonCenterBinding.inflate(layoutInflater)
    }

    private fun getData() {
        SportNetApi.userInfo(object :
            ResultCallback<PersonBaseData> {
            override fun onSuccess(data: PersonBaseData?) {
                data?.apply {
                    BitmapLoader.loadCornersIms(
                        this@PersonCenterActivity,
                        avatar,
                        binding.imgCover,
                        R.color.color_F4F5FA
                    )
                    // Teacher users never see the apply entries, and applyState hides them too, so
                    // the result is the same whichever callback returns first.
                    if (AppUtils.isTeacherUser()) {
                        binding.flTeacher.visibility = View.GONE
                        binding.flZj.visibility = View.GONE
                    }
                    this@PersonCenterActivity.userId = teacherId
                }
            }

            override fun onFailure(code: Int, msg: String?) {

            }
        })
        // Shows the apply entries depending on the current application state
        SportNetApi.applyState(object :
            ResultCallback<PersonBaseData> {
            override fun onSuccess(data: PersonBaseData?) {
                data?.apply {
                    if (AppUtils.isTeacherUser()) {
                        binding.flTeacher.visibility = View.GONE
                        binding.flZj.visibility = View.GONE
                    } else {
                        // applyType is first compared with the exact string "未申请", then searched
                        // for "教练" before "助教". A value containing both therefore takes the "教练"
                        // branch.
                        if (applyType == "未申请") {
                            binding.flTeacher.visibility = View.VISIBLE
                            binding.flZj.visibility = View.VISIBLE
                        } else if (applyType?.contains("教练") == true) {
                            // Marking a pending application stops taps on tvTeacher and tvZj from
                            // opening the apply pages.
                            this@PersonCenterActivity.isApply = true
                            binding.flTeacher.visibility = View.VISIBLE
                            binding.tvTeacher.setContent("申请成为教练 (审核中)")
                            binding.flZj.visibility = View.GONE
                        } else if (applyType?.contains("助教") == true) {
                            this@PersonCenterActivity.isApply = true
                            binding.flZj.visibility = View.VISIBLE
                            binding.tvZj.setContent("申请成为助教 (审核中)")
                            binding.tvTeacher.visibility = View.GONE
                        } else {
                            // Reached for any other applyType, including null, because the
                            // safe-call contains yields null, which is not equal to true.
                            binding.flTeacher.visibility = View.GONE
                            binding.flZj.visibility = View.GONE
                        }
                    }

                }

            }

            override fun onFailure(code: Int, msg: String?) {

            }
        })
    }

    override fun eventData(event: BaseEventMap.BaseEvent) {
        if (event is BaseEventMap.ApplySate) {
            // Every ApplySate event sets isApply, even when data is neither 1 nor 2; in that case
            // no label changes.
            isApply = true
            when (event.data) {
                1 -> {
                    binding.tvTeacher.setContent("申请成为教练 (审核中)")
                    binding.tvZj.visibility = View.GONE
                }
                2 -> {
                    binding.tvZj.setContent("申请成为助教 (审核中)")
                    binding.tvTeacher.visibility = View.GONE
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // All six views share onClick, which dispatches on the view instance.
        setOnClickListener(
            binding.imgCover,
            binding.tvDt,
            binding.tvOrder,
            binding.tvSz,
            binding.tvTeacher,
            binding.tvZj
        )
    }

    override fun onClick(view: View) {
        when (view) {
            binding.tvOrder -> {
                PageNavigator.skipToOrderList(this)
            }
            binding.imgCover -> {
                PageNavigator.skipToPersonInfo(this)
            }
            binding.tvSz -> {
                PageNavigator.skipToSetting(this)
            }
            binding.tvDt -> {
                // userId may still be null here if userInfo has not returned yet.
                PageNavigator.skipToPersonDetail(this, userId, true, AppUtils.getSportType())
            }
            binding.tvTeacher -> {
                // Taps are ignored while an application is under review, so the entry acts only as
                // a status label.
                if (!isApply) {
                    PageNavigator.skipToApplyTeacher(this)
                }

            }
            binding.tvZj -> {
                if (!isApply) {
                    PageNavigator.skipToApplyAssistant(this)
                }
            }

        }
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun setConView(): ActivityPersonCenterBinding {
        return binding
    }

    /**
     * Runs on every resume, so returning from an apply page re-reads the application state and
     * avatar.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }
}
