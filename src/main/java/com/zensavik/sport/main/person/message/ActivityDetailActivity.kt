/*
 * Shows one activity's detail from the message passed in through skipTo, and claims the activity's
 * coupon if the message marks it unclaimed. initData adds a WebView and requests the detail by
 * activity id. On success, showDetail fills the cover, title, time, address, price, headcount,
 * participant avatars and HTML description, and keeps the model in detail. Tapping registration
 * saves that model through CommonData and opens OrderCenterNewActivity with type 5, so
 * registration works only after the detail has loaded.
 */
package com.zensavik.sport.main.person.message

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ClickListenerHost
import com.zensavik.sport.R
import com.zensavik.sport.databinding.MessageActivityDetailBinding
import com.zensavik.sport.main.order.OrderCenterNewActivity
import com.zensavik.sport.main.person.adapter.CoverImageAdapter
import com.sellario.library.base.BaseActivity
import com.sellario.library.common.generateReservationTimeStr
import com.sellario.library.model.ActivityDetailModel
import com.sellario.library.model.OfficialSystemMessageModel
import com.sellario.library.net.ResponseObserver
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader

/**
 * 活动详情：展示活动、领取活动优惠券、报名（结算中心 type 5）
 */
class ActivityDetailActivity : BaseActivity(), ClickListenerHost {

    companion object {
        fun skipTo(activity: Activity, data: OfficialSystemMessageModel) {
            val intent = Intent(activity, ActivityDetailActivity::class.java)
            intent.putExtra("data", data)
            activity.startActivity(intent)
        }
    }

    private val binding by lazy { MessageActivityDetailBinding.inflate(layoutInflater) }
    /**
     * messageContent carries the activity id and the activity's coupon (id, isGet).
     */
    private val content by lazy { intent.getParcelableExtra<OfficialSystemMessageModel>("data")?.messageContent }
    /**
     * Null until the detail request succeeds; onClick ignores registration taps while it is null.
     */
    private var detail: ActivityDetailModel? = null
    private val mAdapter by lazy { CoverImageAdapter(this) }
    private var mWebView: WebView? = null

    override fun setConView() = binding

    override fun initView() {
        binding.rvRegistration.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRegistration.adapter = mAdapter
        setOnClickListener(binding.tvRegistration)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Inserted at index 0 so it comes before whatever flWeb already holds.
        mWebView = WebView(this)
        binding.flWeb.addView(
            mWebView, 0,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        )
        // A missing activity id is sent as an empty string. A failure is ignored and leaves the
        // page unfilled.
        SportNetApi.fetchActivityDetail(content?.activityId ?: "", object : ResponseObserver<ActivityDetailModel>() {
            override fun onSuccess(t: ActivityDetailModel?) {
                t?.let { showDetail(it) }
            }

            override fun onFailure(code: Int, msg: String) {
            }
        })
        // 领取活动优惠券（isGet 为 "false" 时未领取）
        val couponId = content?.id ?: return
        // With no message content, nothing is claimed. Any isGet other than the exact string
        // "false", null included, also skips the claim.
        if (content?.isGet != "false") return
        SportNetApi.fetchCoupon(couponId, object : ResponseObserver<String>() {
            override fun onSuccess(t: String?) {
                // The reply text is shown as a toast only when ValidationUtils accepts it.
                if (ValidationUtils.valid(t)) toast(t!!)
            }

            override fun onFailure(code: Int, msg: String) {
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showDetail(data: ActivityDetailModel) {
        detail = data
        BitmapLoader.loadCornersIms(this, AppUtils.picUrl(data.poster), binding.imgCover, R.mipmap.icon_default_place_list)
        binding.tvTitle.text = data.activityTitle
        binding.tvTime.text = generateReservationTimeStr(data.activityStartTime, data.activityStopTime)
        binding.tvAddress.text = data.address
        binding.tvPrice.text = "¥${data.activityPrice}"
        // Shown as given, e.g. 20 applicants against a 50-person limit reads 20/50.
        binding.tvRegistrationNum.text = "${data.applicantsNumber}/${data.peopleLimit}"
        mAdapter.setNewData(data.userImgList.map { AppUtils.picUrl(it) })
        mWebView?.loadDataWithBaseURL("", data.activityDescribe, "text/html", "utf-8", "")
    }

    override fun onClick(view: View) {
        if (view == binding.tvRegistration) {
            // 报名：保存活动信息后进入结算中心
            detail?.let {
                CommonData.saveActivityInfo(it)
                OrderCenterNewActivity.skipTo(this, 5)
            }
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity still exists.
        mWebView?.destroy()
        super.onDestroy()
    }
}
