/*
 * Collects a user's application details through list pickers, a yes/no picker, a place popup and a
 * city chooser, then submits them with SportNetApi.applyTeacher. Each picker writes its choice
 * into the tapped row's describe text, and a CityChoose event arriving on the EventBus fills the
 * city row, so those rows hold the form's state. On tvOk the describe texts and the free-text
 * field are read back, checked for verification and completeness, and sent. A successful reply
 * posts ApplySate(2) and closes the screen.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lxj.xpopup.core.PopupInfo
import com.zensavik.sport.databinding.ApplyAssistantBinding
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
class ApplyAssistantActivity : BaseActivity(), ClickListenerHost {

    companion object {
        /**
         * The s argument travels as the "id" extra and defaults to an empty string when omitted.
         */
        fun skipTo(activity: Activity, s: String = "") {
            activity.startActivity(Intent(activity, ApplyAssistantActivity::class.java).apply {
                putExtra("id", s)
            })
        }
    }

    private val binding by lazy { ApplyAssistantBinding.inflate(layoutInflater) }
    override fun setConView() = binding

    /**
     * Read by initView for the tvReal label and by tvOk, which refuses to submit while it is 0.
     */
    private var identityVerification = 0//是否实名认证
    /**
     * Registering on the bus lets eventData receive CityChoose events; every other event type is
     * ignored there.
     */
    override fun isRegisterBus() = true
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
            binding.tvJob,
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
                // later reads back.
                DialogManager.chooseOneDialog(
                    this@ApplyAssistantActivity,
                    CommonData.ballList(),
                    object : StringSuccessListener {
                        override fun onSuccess(t: String) {
                            binding.tvBallYear.setDescribe(t)
                        }
                    },
                    "1年"
                )
            }


            binding.tvJob -> {
                DialogManager.chooseOneDialog(
                    this@ApplyAssistantActivity,
                    CommonData.getJobList(),
                    object : StringSuccessListener {
                        override fun onSuccess(t: String) {
                            binding.tvJob.setDescribe(t)
                        }
                    },
                    "信息技术业"
                )
            }

            binding.tvYoungYear -> {
                // The listener receives "1" or "2" and stores "是" or "否"; any other value leaves
                // the row unchanged. tvOk later turns "是" back into "1" and anything else into
                // "0".
                DialogManager.chooseYesOrNoDialog(
                    this,
                    object : StringSuccessListener {
                        override fun onSuccess(t: String) {
                            if (t == "1") {
                                binding.tvYoungYear.setDescribe("是")
                            } else if (t == "2") {
                                binding.tvYoungYear.setDescribe("否")
                            }
                        }
                    }
                )
            }

            binding.tvBest -> {
                DialogManager.chooseOneDialog(this,
                    CommonData.bestScoreList,
                    object : StringSuccessListener {
                        override fun onSuccess(t: String) {
                            binding.tvBest.setDescribe(t)
                        }
                    }, "<66杆")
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
                // Only a non-null place with a non-null courseName updates the row; otherwise the
                // previous value stays.
                xBasePopupView.setOnClick { data: PlaceData? ->
                    data?.courseName?.let {
                        binding.tvPlace.setDescribe(it)
                    }
                }
            }

            binding.tvCity -> {
                PageNavigator.skipToCityChoose(this)
            }

            binding.tvOk -> {
                // Verification is checked before any field is read, so an unverified user gets
                // this toast even when the form is complete.
                if (identityVerification == 0) {
                    toast("未实名认证，不能提交")
                    return
                }
                // The year and job rows both pass through SportUtils.removeYear, so validation and
                // the request see the returned text, not the raw row text.
                val ballYear = SportUtils.removeYear(binding.tvBallYear.describe)//练球年限
                val job = SportUtils.removeYear(binding.tvJob.describe)//行业

                val best = binding.tvBest.describe//最好成绩
                val homePlace = binding.tvPlace.describe//场地
                val city = binding.tvCity.describe//城市
                val s1 = binding.editS1.text.toString().trim()

                val young = binding.tvYoungYear.describe

                // Any one of the seven values failing ValidationUtils.valid aborts with a single
                // toast; no request is sent and the screen stays open.
                if (!ValidationUtils.valid(ballYear) ||
                    !ValidationUtils.valid(job) ||
                    !ValidationUtils.valid(young) ||
                    !ValidationUtils.valid(best) ||
                    !ValidationUtils.valid(homePlace) ||
                    !ValidationUtils.valid(city) ||
                    !ValidationUtils.valid(s1)
                   ) {
                    toast("信息填写不完整，不能提交")
                    return
                }

                // Fixed "0" values fill the second and third slots and "2" the eighth, where the
                // teacher form sends its own years and "1". For example, young "是" sends "1" in
                // the ninth slot and "否" sends "0".
                SportNetApi.applyTeacher(
                    ballYear,
                    "0",
                    "0",
                    best,
                    homePlace,
                    city,
                    s1,
                    "2",
                     if(young=="是")"1" else "0",
                    job,
                    object : ResultCallback<Any?> {
                        override fun onSuccess(`object`: Any?) {
                            // ApplySate(2) is posted before finish() and carries the same 2 as the
                            // request's eighth argument.
                            EventBus.getDefault().post(ApplySate(2))
                            finish()
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            // A null message produces no toast, and on any failure the form keeps
                            // its values so the user can submit again.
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
