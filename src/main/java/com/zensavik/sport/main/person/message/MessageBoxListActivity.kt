/*
 * A three-tab message box. initView builds the labels and the fragments in matching order,
 * installs the pager adapter on the ViewPager, then hands the labels and the pager to mTabView so
 * each tab is tied to its page. initData has nothing to do.
 */
package com.zensavik.sport.main.person.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import adapter.OrderPagerAdapter
import com.zensavik.sport.R
import com.zensavik.sport.databinding.MessageBoxListBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData

/**
 * 消息盒子：活动 / 系统 / 订单
 */
class MessageBoxListActivity : BaseActivity() {
    private val binding by lazy { MessageBoxListBinding.inflate(layoutInflater) }
    private lateinit var mPagerAdapter: OrderPagerAdapter
    private val labelList = ArrayList<LabelData>()

    companion object {
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, MessageBoxListActivity::class.java))
        }
    }

    override fun initView() {
        mPagerAdapter = OrderPagerAdapter(this)

        // Label order must match the fragment order below.
        labelList.add(LabelData("0", "活动", "", "", 0))
        labelList.add(LabelData("0", "系统", "", "", 0))
        labelList.add(LabelData("0", "订单", "", "", 0))

        mPagerAdapter.addFragment(OfficialMessageFragment.newInstance())
        mPagerAdapter.addFragment(OfficialMessageFragment2.newInstance())
        mPagerAdapter.addFragment(OrderMessageFragment.newInstance())

        binding.mViewPager.adapter = mPagerAdapter
        // setData runs after the adapter is set, so the tab view binds to a pager that already
        // holds its three pages. Each of the three labels becomes one tab built from the given
        // layout resource.
        binding.mTabView.setData(R.layout.layout_tab_layout_view_img_normal, labelList, binding.mViewPager)
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun setConView() = binding
}
