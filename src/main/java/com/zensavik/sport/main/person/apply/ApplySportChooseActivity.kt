/*
 * Lists the user's application status for each sport, for the teacherType given in the intent, and
 * sends a tap to the screen for that status. initData starts two independent requests: auth info
 * goes into mAuthInfo, and the status list refills mList behind mAdapter. The click handler reads
 * both fields, so a tap made before auth info arrives is treated as not face-verified. Refresh and
 * load-more are turned off, so the list is loaded only once per launch.
 */
package com.zensavik.sport.main.person.apply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityApplySportChooseBinding
import com.zensavik.sport.main.person.adapter.ApplyCoachStatusAdapter
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.ApplyOneBean
import com.sellario.library.model.SportTypeCenter
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.net.model.ApplyCoachStatusModel
import com.sellario.library.view.CustomToast

class ApplySportChooseActivity : BaseActivity() {

    private val binding by lazy {
        ActivityApplySportChooseBinding.inflate(layoutInflater)
    }

    /**
     * Read from the "type" extra; it is also sent as a string to the status request.
     */
    private var teacherType = 0

    /**
     * Stays null until applyOneData succeeds, and a failure leaves it null.
     */
    private var mAuthInfo: ApplyOneBean? = null

    /**
     * Click positions index straight into this list.
     */
    private val mList = ArrayList<ApplyCoachStatusModel>()

    private val mAdapter by lazy {
        ApplyCoachStatusAdapter(R.layout.layout_item_apply_sport_choose, mList)
    }

    override fun initData(savedInstanceState: Bundle?) {
        fetchAuthInfo()
        // The two requests may finish in either order.
        fetchApplyStatus()
    }

    override fun initView() {
        teacherType = intent.getIntExtra("type", 0)

        binding.myTitle.setTitleContent(if (teacherType == 0) "申请成为助教" else "申请成为教练")

        binding.wry.layoutManager = LinearLayoutManager(this)
        binding.wry.adapter = mAdapter
        binding.wry.itemAnimator = null

        binding.smartRefresh.setEnableRefresh(false)
        binding.smartRefresh.setEnableLoadMore(false)

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val status = mList[position]
            // When goApplyFlag is false, only a toast is shown and no screen opens.
            if (!status.goApplyFlag) {
                CustomToast.showText(if (teacherType == 0) "您已经提交成为教练申请" else "您已经提交成为助教申请")
            } else {
                // Status 0 goes to verification, 1 and 2 go to ApplyBeingActivity (2 with the
                // extra argument 1), and 3 goes to ApplyFailActivity. Any other value does
                // nothing.
                when (status.auditStatus) {
                    0 -> {
                        // 跳转认证
                        if (mAuthInfo?.faceAuth ?: 0 == "1") {
                            ApplyTwoActivity.skipTo(this, teacherType, status.sportType)
                        } else {
                            ApplyOneActivity.skipTo(this, teacherType, status.sportType)
                        }
                    }

                    1 -> {
                        ApplyBeingActivity.skipTo(this, teacherType, status.sportType)
                    }

                    2 -> {
                        ApplyBeingActivity.skipTo(this, teacherType, status.sportType, 1)
                    }

                    3 -> {
                        // two is left at 0, so ApplyFailActivity may show the rejection dialog.
                        ApplyFailActivity.skipTo(this, teacherType, status.sportType)
                    }
                }
            }

        }
    }

    override fun setConView(): ActivityApplySportChooseBinding {
        return binding
    }

    private fun fetchApplyStatus() {
        SportNetApi.fetchApplyCoachStatus(
            teacherType.toString(),
            object : ResultCallback<List<ApplyCoachStatusModel>> {
                override fun onSuccess(data: List<ApplyCoachStatusModel>?) {
                    // A null list keeps the current items.
                    data?.let {
                        mList.clear()
                        mList.addAll(it)
                        mAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    // Shows the server message when there is one; otherwise the failure stays
                    // silent.
                    msg?.let {
                        CustomToast.showText(it)
                    }
                }
            })
    }

    private fun fetchAuthInfo() {
        SportNetApi.applyOneData(object : ResultCallback<ApplyOneBean?> {
            override fun onSuccess(data: ApplyOneBean?) {
                mAuthInfo = data
            }

            override fun onFailure(code: Int, msg: String?) {

            }
        })
    }

    companion object {
        /**
         * Only type is put into the intent.
         */
        fun skipTo(activity: Activity, type: Int = 0, list: List<SportTypeCenter>?) {
            val data = Intent(
                activity, ApplySportChooseActivity::class.java
            ).apply {
                putExtra("type", type)
            }
            activity.startActivity(data)
        }
    }
}
