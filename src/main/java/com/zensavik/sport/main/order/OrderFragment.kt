/*
 * Builds a tabbed order screen. The query type stored in the arguments picks a set of tab labels.
 * Each label gets its own OrderListFragment page, made from the query type and that label's type
 * code. The pager and the tab view are then both given the same label list. The arguments must be
 * set before createView runs, as newInstance does, because requireArguments throws when there are
 * none.
 */
package com.zensavik.sport.main.order

import adapter.OrderPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zensavik.sport.R
import com.zensavik.sport.databinding.OrderAllBinding
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.LabelData
import com.sellario.library.utils.AppUtils

class OrderFragment: BaseFragment() {

    /**加载viewBinding*/
    private val binding : OrderAllBinding by lazy { OrderAllBinding.inflate(layoutInflater) }

    /**
     * Returns the single lazily inflated binding, so repeated calls hand back the same view tree.
     */
    override fun setConView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): OrderAllBinding? {
        return binding
    }

    private var mQueryType = 0
    private val labelList = ArrayList<LabelData>()
    private lateinit var mPagerAdapter:OrderPagerAdapter

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        mQueryType = requireArguments().getInt("order_query_type")
        // initData reads this lateinit adapter, so this line must run first or that access throws.
        mPagerAdapter = OrderPagerAdapter(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Starts from an empty list. Any query type other than 1, 2 or 4, including newInstance's
        // default of 0, adds nothing and leaves the pager with no pages.
        labelList.clear()
        // tabs depend on the query type; each label's type code selects the page's order filter
        when(mQueryType){
            1->{
                // Teacher users get a fourth tab with type code 8, and the other users see only
                // the first three.
                if(AppUtils.isTeacherUser()){
                    labelList.add(LabelData("0", "全部", "", "", 0))
                    labelList.add(LabelData("0", "已接单", "", "", 5))
                    labelList.add(LabelData("0", "已完成", "", "", 4))
                    labelList.add(LabelData("0", "已拒绝", "", "", 8))
                }else{
                    labelList.add(LabelData("0", "全部", "", "", 0))
                    labelList.add(LabelData("0", "已接单", "", "", 5))
                    labelList.add(LabelData("0", "已完成", "", "", 4))
                }
            }
            2->{
                labelList.add(LabelData("0", "全部", "", "", 0))
                labelList.add(LabelData("0", "待支付", "", "", 1))
                labelList.add(LabelData("0", "待接单", "", "", 2))
                labelList.add(LabelData("0", "待核验", "", "", 3))
                labelList.add(LabelData("0", "已完成", "", "", 4))
            }
            4->{
                labelList.add(LabelData("0", "全部", "", "", 0))
                labelList.add(LabelData("0", "待开始", "", "", 6))
                labelList.add(LabelData("0", "已结束", "", "", 7))
            }
        }

        // Pages are added in label order, so page i matches tab i. For example, with query type 4,
        // page 1 lists type code 6.
        for(item in labelList){
            mPagerAdapter.addFragment(OrderListFragment.newInstance(mQueryType, item.typeCode))
        }
        binding.mViewPager.adapter = mPagerAdapter
        binding.mTabView.setData(R.layout.layout_tab_layout_view_img_normal_activity, labelList, binding.mViewPager)
    }


    companion object{
        @JvmStatic
        fun newInstance(queryType:Int = 0):OrderFragment{
            val mFragment = OrderFragment()
            val bundle = Bundle()
            bundle.putInt("order_query_type", queryType)
            mFragment.arguments = bundle
            return mFragment
        }
    }
}
