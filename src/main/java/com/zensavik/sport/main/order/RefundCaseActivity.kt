/*
 * Lets the user pick one refund reason for an order and submit it. The order id comes in through
 * skipTo and is read in initView. initData fills the list with three fixed reasons and preselects
 * the first one. Each row tap moves the single selected flag and records its position. Tapping
 * tvLogin sends the id and the one-based reason index to refundOrder. On success it toasts, posts
 * a CommonResult event over EventBus and closes the page.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.ClickListenerHost
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zensavik.sport.R
import com.zensavik.sport.databinding.RefundCaseBinding
import com.zensavik.sport.main.order.adapter.RefundCaseAdapter
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.CommonResultData
import com.sellario.library.model.RefundCaseData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import org.greenrobot.eventbus.EventBus

@SuppressLint("CustomSplashScreen")
class RefundCaseActivity : BaseActivity(), ClickListenerHost {
    /**
     * description 导航者【只负责页面的跳转逻辑和传参】
     */
    companion object {
        /**
         * id defaults to an empty string, but an explicit null is stored as is and initView reads
         * it back as null.
         */
        fun skipTo(activity: Activity, id: String? = "") {
            val intent = Intent(activity, RefundCaseActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    private val binding by lazy { RefundCaseBinding.inflate(layoutInflater) }
    private var id: String? = ""

    //点击项
    private var selectedPosition = 0

    // List
    private val mList: MutableList<RefundCaseData> = arrayListOf()

    // 适配器
    private val mAdapter: RefundCaseAdapter by lazy {
        RefundCaseAdapter(this, R.layout.layout_item_refund_case, mList)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(bundle: Bundle?) {
        mList.clear()
        // The first row starts selected to match selectedPosition's initial 0, so submitting
        // without any tap sends reason 1.
        mList.add(RefundCaseData("计划有变", true))
        mList.add(RefundCaseData("拍错"))
        mList.add(RefundCaseData("教练没时间"))
        mAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        id = intent.getStringExtra("id")
        // 1.创建LinearLayoutManager
        val mLayoutManager = LinearLayoutManager(this)

        // 2.获取显示效果
        binding.wry.layoutManager = mLayoutManager
        binding.wry.adapter = mAdapter
        // With no item animator, the full refresh on each tap redraws rows without change
        // animations.
        binding.wry.itemAnimator = null

        setOnClickListener(binding.tvLogin)

        //列表点击
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            selectedPosition = position
            // Each row's flag is set or cleared here, so at most one row stays selected, and the
            // full refresh redraws both the old and new choice.
            mList.forEachIndexed { index, data ->
                data.isSelected = index == position//选中
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun setConView(): RefundCaseBinding {
        return binding
    }

    override fun onClick(view: View) {
        if (view == binding.tvLogin){
            // Reason codes are one-based: position 0 ("计划有变") is sent as 1, and position 2
            // ("教练没时间") is sent as 3.
            SportNetApi.refundOrder(id,selectedPosition+1,object :ResultCallback<Any?>{
                override fun onSuccess(success: Any?) {
                    toast("申请已提交")
                    EventBus.getDefault().post(BaseEventMap.CommonResult(CommonResultData("售后", "退款申请（正在处理，请耐心等待）")))
                    finish()
                }

                override fun onFailure(errCode: Int, errMsg: String?) {
                    // If the server gives no text, a fixed message is shown instead, and the page
                    // stays open for another try.
                    toast(errMsg ?: "申请提交失败")
                }

            })
        }
    }
}
