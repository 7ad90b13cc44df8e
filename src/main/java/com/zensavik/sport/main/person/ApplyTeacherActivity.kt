/*
 * Collects application details through year pickers, a score picker, a place popup and a city
 * chooser, and submits them with SportNetApi.applyTeacher. The tapped rows hold the chosen values
 * in their describe text. The city row is filled by a CityChoose event from the EventBus rather
 * than by a callback. Pressing tvOk reads those rows and the free-text field back, stops on
 * missing verification or on any invalid value, and on success posts ApplySate(1) and closes.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lxj.xpopup.core.PopupInfo
import com.zensavik.sport.databinding.ApplyTeacherBinding
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.SportUtils
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogManager
import com.sellario.library.dialog.HomePlaceDialog
import com.sellario.library.model.BaseEventMap.ApplySate
import com.sellario.library.model.BaseEventMap.BaseEvent
import com.sellario.library.model.BaseEventMap.CityChoose
import com.sellario.library.model.PlaceData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.StringSuccessListener
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.MapUtils
import com.sellario.library.utils.ValidationUtils
import callbacks.ClickListenerHost
import org.greenrobot.eventbus.EventBus

@SuppressLint("CustomSplashScreen")
class ApplyTeacherActivity : BaseActivity(), ClickListenerHost {

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, ApplyTeacherActivity::class.java))
        }
    }

    private val binding by lazy { ApplyTeacherBinding.inflate(layoutInflater) }
    override fun setConView() = binding

    /**
     * Read by initView for the tvReal label and by tvOk, which refuses to submit while it is 0.
     */
    private var identityVerification = 0//是否实名认证
    override fun isRegisterBus() = true
    /**
     * Only CityChoose is handled, and its data becomes the city row's describe text; registration
     * comes from isRegisterBus returning true.
     */
    override fun eventData(event: BaseEvent) {
        if (event is CityChoose) {
            event.data.apply {
                binding.tvCity.setDescribe(this)
            }
        }
    }
    override fun initView() {
        // A value of 0 shows the plain label; any other value appends the verified marker.
        binding.tvReal.setContent(if (identityVerification == 0) "实名认证" else "实名认证 (已认证)")
        setOnClickListener(
            binding.tvReal,
            binding.tvBallYear,
            binding.tvTeacherYear,
            binding.tvYoungYear,
            binding.tvBest,
            binding.tvPlace,
            binding.tvCity,
            binding.tvOk
        )
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun onClick(view: View) {
        when (view) {
            binding.tvReal -> {
            }

            binding.tvBallYear -> {
                // The picked string is stored verbatim as the row's describe text, which tvOk
                // later reads back through removeYear.
                DialogManager.chooseOneDialog(
                    this@ApplyTeacherActivity,
                    CommonData.ballList(),
                    object : StringSuccessListener {
                        override fun onSuccess(t: String) {
                            binding.tvBallYear.setDescribe(t)
                        }
                    },
                    "1年"
                )
            }

            // tvTeacherYear and tvYoungYear reuse the same CommonData.ballList options and "1年"
            // argument as tvBallYear, and each writes only to its own row.
            binding.tvTeacherYear -> {
                DialogManager.chooseOneDialog(
                    this@ApplyTeacherActivity,
                    CommonData.ballList(),
                    object : StringSuccessListener {
                        override fun onSuccess(t: String) {
                            binding.tvTeacherYear.setDescribe(t)
                        }
                    },
                    "1年"
                )
            }

            binding.tvYoungYear -> {
                DialogManager.chooseOneDialog(
                    this@ApplyTeacherActivity,
                    CommonData.ballList(),
                    object : StringSuccessListener {
                        override fun onSuccess(t: String) {
                            binding.tvYoungYear.setDescribe(t)
                        }
                    },
                    "1年"
                )
            }

            binding.tvBest -> {
                DialogManager.chooseOneDialog(this,
                    CommonData.bestScoreList,
                    object : StringSuccessListener {
                        override fun onSuccess(t: String) {
                            binding.tvBest.setDescribe(t)
                        }
                    },  "<66杆")
            }

            binding.tvPlace -> {
                // A new popup is built on every tap and is given MapUtils' current latitude and
                // longitude.
                var xBasePopupView = HomePlaceDialog(
                    this,
                    MapUtils.getLatitude(),
                    MapUtils.getLongitude(),
                    0
                )
                // These settings are assigned before show() so the popup opens with drag disabled
                // and is not destroyed on dismiss.
                var popupInfo = PopupInfo()
                popupInfo.isDestroyOnDismiss = false
                popupInfo.enableDrag = false
                popupInfo.animationDuration = -5
                xBasePopupView.popupInfo = popupInfo
                xBasePopupView.show()
                // A null place is ignored; otherwise its courseName is passed to the row as it is.
                xBasePopupView.setOnClick { data: PlaceData? ->
                    data?.let {
                        binding.tvPlace.setDescribe(it.courseName)
                    }
                }
            }

            binding.tvCity -> {
                PageNavigator.skipToCityChoose(this)
            }

            binding.tvOk -> {
                // Verification is checked before any field is read, so an unverified user is
                // stopped here even when every row is filled.
                if (identityVerification == 0) {
                    toast("未实名认证，不能提交")
                    return
                }
                // The rows map to differently named values: tvBallYear feeds childrenYear,
                // tvTeacherYear feeds ballYear and tvYoungYear feeds universityYear, each passed
                // through SportUtils.removeYear.
                val childrenYear = SportUtils.removeYear(binding.tvBallYear.describe)
                val ballYear = SportUtils.removeYear(binding.tvTeacherYear.describe)
                val universityYear = SportUtils.removeYear(binding.tvYoungYear.describe)
                val best = binding.tvBest.describe
                val homePlace = binding.tvPlace.describe
                val city = binding.tvCity.describe
                val s1 = binding.editS1.text.toString().trim()

                // Any one of the seven values failing ValidationUtils.valid aborts with a single
                // toast, and no request is sent.
                if (!ValidationUtils.valid(childrenYear) ||
                    !ValidationUtils.valid(ballYear) ||
                    !ValidationUtils.valid(universityYear) ||
                    !ValidationUtils.valid(best) ||
                    !ValidationUtils.valid(homePlace) ||
                    !ValidationUtils.valid(city) ||
                    !ValidationUtils.valid(s1)
                ) {
                    toast("信息填写不完整，不能提交")
                    return
                }

                // The first seven arguments follow the values above. "1" goes in the eighth slot,
                // where the assistant form sends "2", and empty strings fill the two slots that
                // form uses for its yes/no flag and job.
                SportNetApi.applyTeacher(
                    childrenYear,
                    ballYear,
                    universityYear,
                    best,
                    homePlace,
                    city,
                    s1,
                    "1",
                    "",
                    "",
                    object : ResultCallback<Any?> {
                        override fun onSuccess(`object`: Any?) {
                            // ApplySate(1) is posted before finish() and carries the same 1 as the
                            // request's eighth argument.
                            EventBus.getDefault().post(ApplySate(1))
                            finish()
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            // A null message produces no toast, and on any failure the screen
                            // stays open with its values kept.
                            msg?.let {
                                toast(it)
                            }
                        }

                    }
                )

            }
        }
    }

}
