/*
 * Lists orders in a pager of five status tabs, with the tvXd and clMh toggles choosing the order
 * type. initView reads the intent extras and creates the adapter, which initData then fills, so
 * initView must run first. Pages are built once with the starting type. A later toggle only resets
 * to the first tab and posts the new type on EventBus.
 */
package com.zensavik.sport.main.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zensavik.sport.R
import com.zensavik.sport.databinding.MyOrderListBinding
import adapter.OrderPagerAdapter
import callbacks.ClickListenerHost
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LabelData
import org.greenrobot.eventbus.EventBus

@SuppressLint("CustomSplashScreen")
class MyOrderListActivity : BaseActivity(), ClickListenerHost {
    private val binding by lazy { MyOrderListBinding.inflate(layoutInflater) }
    private lateinit var mPagerAdapter: OrderPagerAdapter
    private var currentPosition=0;
    private val labelList: ArrayList<LabelData> = ArrayList<LabelData>()

    // 1 = tvXd selected, 2 = clMh selected
    private var typeState = 1

    companion object {
        fun skipTo(activity: Activity, position: Int = 0,one: Int = 1) {
            val intent = Intent(activity, MyOrderListActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("one", one)
            activity.startActivity(intent)
        }
    }

    /**
     * Selection flags are set before the early return, so the first call from initData, where type
     * already equals typeState, only syncs the toggles and posts no event.
     */
    private fun changeType(type: Int) {
        binding.tvXd.isSelected = type == 1
        binding.tvMh.isSelected = type == 2
        binding.clMh.isSelected = type == 2
        if (type == typeState) {
            return
        }
        // Any type other than 1 is stored as 2.
        typeState = if (type == 1) 1 else 2
        binding.mTabView.setCurrentPosition(0)
        EventBus.getDefault().post(BaseEventMap.OrderNotify("OrderListActivity列表tab切换",typeState))

    }

    override fun initView() {
        currentPosition = intent.getIntExtra("position", 0)
        typeState = intent.getIntExtra("one", 1)

        binding.tvXd.setSelected(true)
        mPagerAdapter = OrderPagerAdapter(this)
        setOnClickListener(binding.tvXd, binding.clMh)
    }

    override fun initData(bundle: Bundle?) {
        changeType(typeState)

        labelList.clear()
        labelList.add(LabelData("0", "全部", "", "", 0))
        labelList.add(LabelData("0", "待支付", "", "", 0))
        labelList.add(LabelData("0", "待接单", "", "", 0))
        labelList.add(LabelData("0", "待核验", "", "", 0))
        labelList.add(LabelData("0", "已完成", "", "", 0))

        // One fragment per label, each given the same starting type rather than a per-label value.
        for (s in labelList) {
            mPagerAdapter.addFragment(OrderListFragment2.newInstance(typeState))
        }
        binding.mViewPager.adapter = mPagerAdapter
        binding.mTabView.setData(R.layout.layout_tab_layout_view_img_normal, labelList, binding.mViewPager)
        // Tab 0 is already the default, so only positions 1 to 4 are applied; e.g. position 3
        // opens the fourth tab, while 5 or -1 are ignored.
        if (currentPosition > 0 && currentPosition < labelList.size) {
            binding.mTabView.setCurrentPosition(currentPosition)
        }
    }

    override fun setConView() = binding

    override fun onClick(view: View) {
        when (view) {
            binding.tvXd -> {
                changeType(1)
            }
            binding.clMh -> {
                changeType(2)
            }

        }
    }
}
