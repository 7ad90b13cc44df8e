/*
 * Shows five order-status tabs under a two-way type switch, where tvXd means type 1 and clMh/tvMh
 * mean type 2. skipTo passes the starting tab and type. initView reads them and creates the
 * adapter, then initData marks the switch, builds one OrderListFragment2 per label and jumps to
 * the starting tab. Switching type later does not rebuild the pages. Instead it resets to tab 0
 * and posts OrderNotify with the new type over EventBus.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import callbacks.ClickListenerHost
import com.zensavik.sport.R
import com.zensavik.sport.databinding.TeacherOrderListBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LabelData
import org.greenrobot.eventbus.EventBus
import pager.OrderPagerAdapter

@SuppressLint("CustomSplashScreen")
class TeacherOrderListActivity : BaseActivity(), ClickListenerHost {
    /**
     * description 导航者【只负责页面的跳转逻辑和传参】
     */
    companion object {
        fun skipTo(activity: Activity, position: Int = 0, one: Int = 1) {
            val intent = Intent(activity, TeacherOrderListActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("one", one)
            activity.startActivity(intent)
        }
    }

    private val binding by lazy { TeacherOrderListBinding.inflate(layoutInflater) }
    private val labelList: ArrayList<LabelData> = arrayListOf()
    private lateinit var mPagerAdapter: OrderPagerAdapter
    private var currentPosition = 0

    private var typeState = 1
    /**
     * The selected flags are applied before the early return, so a call with an unchanged type
     * still marks the right views. Any index other than 1 is stored as 2. For example,
     * changeType(2) from state 1 selects clMh and tvMh, moves to tab 0 and posts 2.
     */
    private fun changeType(index: Int) {
        binding.tvXd.isSelected = index == 1
        binding.clMh.isSelected = index == 2
        binding.tvMh.isSelected = index == 2
        if (index == typeState) return
        typeState = if (index == 1) 1 else 2
        binding.mTabView.setCurrentPosition(0)
        EventBus.getDefault().post(BaseEventMap.OrderNotify("OrderListActivity列表tab切换", typeState))
    }

    override fun initData(bundle: Bundle?) {
        // typeState already holds the intent value here, so this call only marks the switch and
        // returns without posting.
        changeType(typeState)
        labelList.clear()
        labelList.add(LabelData("0", "全部", "", "", 0))
        labelList.add(LabelData("0", "待支付", "", "", 0))
        labelList.add(LabelData("0", "待接单", "", "", 0))
        labelList.add(LabelData("0", "待核验", "", "", 0))
        labelList.add(LabelData("0", "已完成", "", "", 0))
        // Every page gets the same type and no status index, so pages differ only by their
        // position in the pager.
        labelList.forEach { _ ->
            mPagerAdapter.addFragment(OrderListFragment2.newInstance(typeState))
        }
        binding.mViewPager.adapter = mPagerAdapter
        binding.mTabView.setData(R.layout.layout_tab_layout_view_img_normal, labelList, binding.mViewPager)
        // 跳转到传入的初始 tab
        if (currentPosition in 1..<labelList.size) {
            binding.mTabView.setCurrentPosition(currentPosition)
        }
    }

    override fun setConView(): TeacherOrderListBinding {
        return binding
    }

    override fun initView() {
        currentPosition = intent.getIntExtra("position", 0)
        typeState = intent.getIntExtra("one", 1)
        binding.tvXd.isSelected = true
        mPagerAdapter = OrderPagerAdapter(this)

        setOnClickListener(binding.tvXd, binding.clMh)
    }

    override fun onClick(view: View) {
        when (view) {
            binding.tvXd -> changeType(1)
            binding.clMh -> changeType(2)
        }
    }
}
