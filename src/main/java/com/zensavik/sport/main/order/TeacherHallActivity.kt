/*
 * Hosts two tabs, "抢单" and "盲盒", each backed by an OrderFilterFragment built with the same number
 * stored as the label's last field (2 and 3). initView must run before initData, because initData
 * uses the lateinit adapter. Labels and fragments are added in pairs, so tab i shows page i. The
 * adapter is attached to the pager before the tab view is bound to it.
 */
package com.zensavik.sport.main.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zensavik.sport.R
import com.zensavik.sport.databinding.TeacherHallBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData
import pager.OrderPagerAdapter

class TeacherHallActivity : BaseActivity() {
    /**
     * description 导航者【只负责页面的跳转逻辑和传参】
     */
    companion object {
        fun skipTo(activity: Activity) {
            val intent = Intent(activity, TeacherHallActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private val binding by lazy { TeacherHallBinding.inflate(layoutInflater) }
    private val labelList: ArrayList<LabelData> = arrayListOf()
    private lateinit var mPagerAdapter: OrderPagerAdapter

    override fun setConView(): TeacherHallBinding {
        return binding
    }

    override fun initView() {
        mPagerAdapter = OrderPagerAdapter(this)
    }

    override fun initData(bundle: Bundle?) {
        labelList.clear()
        labelList.add(LabelData("0","抢单","","",2))
        mPagerAdapter.addFragment(OrderFilterFragment.newInstance(2))
        labelList.add(LabelData("0","盲盒","","",3))
        mPagerAdapter.addFragment(OrderFilterFragment.newInstance(3))

        binding.mViewPager.adapter = mPagerAdapter
        // The tab view takes the labels and the pager together, so both lists must stay the same
        // length and order.
        binding.mTabView.setData(R.layout.layout_tab_layout_view_img_normal,labelList,binding.mViewPager)
    }
}
