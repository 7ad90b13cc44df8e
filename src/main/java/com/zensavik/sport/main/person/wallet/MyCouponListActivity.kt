/*
 * Shows the user's coupons as a pager of three fragments linked to a tab view, plus a hidden grid
 * menu of sport types. Choosing a tab or a sport hides the menu and posts a CommonResult event
 * over EventBus tagged "MyCouponListActivity": a tab sends its label name and index, and a sport
 * sends its name with -1. initView must run before initData, because it assigns the lateinit pager
 * adapter that initData fills.
 */
package com.zensavik.sport.main.person.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.ClickListenerHost
import com.zensavik.sport.R
import com.zensavik.sport.databinding.MyCouponListBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.adapter.CommonChooseAdapter
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.CommonChooseBean
import com.sellario.library.model.CommonResultData
import com.sellario.library.model.LabelData
import com.sellario.library.utils.CommonData
import org.greenrobot.eventbus.EventBus
import pager.OrderPagerAdapter

/**
 * 文件描述:  我的优惠券
 *
 */
@SuppressLint("CustomSplashScreen")
class MyCouponListActivity : BaseActivity(), ClickListenerHost {

    companion object {

        /**
         * Launches with a bare intent and no extras.
         */
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, MyCouponListActivity::class.java))
        }
    }

    private val binding: MyCouponListBinding by lazy {
        MyCouponListBinding.inflate(layoutInflater)
    }

    //优惠券类型标签数据
    private val labelList = ArrayList<LabelData>()

    //头部Tab对应的页面Adapter
    private lateinit var mPagerAdapter: OrderPagerAdapter

    override fun setConView(): MyCouponListBinding {
        return binding
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData(savedInstanceState: Bundle?) {
        labelList.clear()
        // The last argument is the type code each fragment receives; codes 0, 1 and 2 also match
        // the tab positions.
        labelList.add(LabelData("0", "全部", "", "", 0))
        labelList.add(LabelData("0", "场地", "", "", 1))
        labelList.add(LabelData("0", "教练", "", "", 2))
        for (labelData in labelList) {
            // Throws if initView has not yet assigned mPagerAdapter.
            mPagerAdapter.addFragment(
                CouponListFragment.newInstance(labelData.labelName, labelData.typeCode)
            )
        }
        binding.mViewPager.adapter = mPagerAdapter
        binding.mTabView.setData(R.layout.layout_tab_layout_view_img_normal, labelList, binding.mViewPager)
        // The callback gets the selected index; selecting tab 2, for example, posts
        // labelList[2].labelName with 2.
        binding.mTabView.setSelectedPosition {
            binding.clMenu.visibility = View.GONE
            EventBus.getDefault().post(
                BaseEventMap.CommonResult(
                    CommonResultData(
                        "MyCouponListActivity", labelList[it].labelName, it
                    )
                )
            )
        }

        //支持运动类型
        val manager = GridLayoutManager(this, 3)
        binding.wrySport.layoutManager = manager
        binding.wrySport.adapter = sportAdapter
        binding.wrySport.itemAnimator = null

        // Keeps a single selection by marking only the clicked position selected, then redraws the
        // whole grid.
        sportAdapter.setOnItemClickListener { _, _, position ->
            sportList.forEachIndexed { index, commonChooseBean ->
                commonChooseBean.isSelected = index == position
            }
            sportAdapter.notifyDataSetChanged()

            binding.clMenu.visibility = View.GONE
            val name = sportList[position].name
            // The index -1 separates a sport choice from a tab choice, which always sends 0 or
            // above.
            EventBus.getDefault().post(
                BaseEventMap.CommonResult(
                    CommonResultData(
                        "MyCouponListActivity", name, -1
                    )
                )
            )
        }


        sportList.clear()
        // Position 0 is a preselected entry, so the first entry of CommonData.sportTypeList lands
        // at position 1.
        sportList.add(CommonChooseBean("全部", true))
        for (sport in CommonData.sportTypeList) {
            sportList.add(CommonChooseBean(sport))
        }
        sportAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        mPagerAdapter = OrderPagerAdapter(this)

        // Routes taps on the filter button and the menu overlay to onClick.
        setOnClickListener(binding.clChoose, binding.clMenu)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.clChoose -> {
                binding.clMenu.visibility = View.VISIBLE
            }
            // Tapping the open overlay closes it.
            binding.clMenu -> {
                binding.clMenu.visibility = View.GONE
            }
        }
    }

    //支持运动类型数据
    private val sportList: MutableList<CommonChooseBean> = ArrayList()

    //支持运动类型Adapter
    private val sportAdapter by lazy {
        // Built on first access in initData, over the sportList instance that initData fills.
        CommonChooseAdapter(this, R.layout.dialog_item_common_choose, sportList)
    }
}
