/*
 * Shows three order categories as tabs over a pager, each page an OrderFragment built from its
 * label's type code. initView reads the start position and creates the adapter, and initData then
 * fills it, so initView must come first.
 */
package com.zensavik.sport.main.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityOrderListBinding
import adapter.OrderPagerAdapter
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData

class OrderListActivity : BaseActivity() {
    private val binding by lazy { ActivityOrderListBinding.inflate(layoutInflater) }
    private lateinit var mPagerAdapter: OrderPagerAdapter
    private val labelList: ArrayList<LabelData> = ArrayList<LabelData>()
    private var position = 0

    companion object {
        fun skipTo(activity: Activity, position: Int = 0) {
            val intent = Intent(activity, OrderListActivity::class.java)
            intent.putExtra("position", position)

            activity.startActivity(intent)
        }
    }

    override fun initView() {
        position = intent.getIntExtra("position", 0)
        mPagerAdapter = OrderPagerAdapter(this)
    }

    override fun initData(bundle: Bundle?) {
        labelList.clear()
        // The last LabelData argument is the typeCode later passed to OrderFragment, so this tab
        // gets 2, the next gets 1 and the third gets 4.
        labelList.add(LabelData("0", "我的下单", "", "", 2))
        labelList.add(LabelData("0", "我的接单", "", "", 1))
        labelList.add(LabelData("0", "我的活动", "", "", 4))

        for (s in labelList) {
            // Fragments are added in label order, so each tab index matches its page index for the
            // tab view below.
            mPagerAdapter.addFragment(OrderFragment.newInstance(s.typeCode))
        }
        binding.mViewPager.adapter = mPagerAdapter
        binding.mTabView.setData(R.layout.layout_tab_layout_view_img_normal, labelList, binding.mViewPager)
    }

    override fun setConView() = binding
}
