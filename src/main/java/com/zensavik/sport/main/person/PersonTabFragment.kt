/*
 * Builds a tabbed pager of DynamicListFragment pages, one for a leading "全部" label and one for
 * each entry of CommonData.sportTypeList. Every page gets the same id, type and isSelf values.
 * newInstance packs these into the argument bundle, and createView reads them back and creates
 * mPagerAdapter. initData relies on that lateinit adapter already existing. refreshData forwards a
 * pull-to-refresh to whichever page the adapter reports as shown.
 */
package com.zensavik.sport.main.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zensavik.sport.R
import com.zensavik.sport.databinding.DynamicAllBinding
import com.sellario.library.base.BaseFragment
import com.sellario.library.model.LabelData
import com.sellario.library.utils.CommonData
import adapter.OrderPagerAdapter

/**
 * 个人中心动态的tab
 */
class PersonTabFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(id: String? = "", type: Int = 0, isSelf: Boolean = false): PersonTabFragment {
            val fragment = PersonTabFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putInt("type", type)
            // isSelf is stored under the key "one", and createView reads that same key back, so
            // the two must change together.
            bundle.putBoolean("one", isSelf)
            fragment.arguments = bundle
            return fragment
        }
    }
    private var isSelf = false
    private lateinit var mPagerAdapter: OrderPagerAdapter
    private var type = 0
    private val binding: DynamicAllBinding by lazy {
        DynamicAllBinding.inflate(layoutInflater)
    }
    private var id: String? = ""
    private val labelList = ArrayList<LabelData>()

    override fun setConView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): DynamicAllBinding {
        return binding
    }

    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        id = requireArguments().getString("id")
        type = requireArguments().getInt("type")
        isSelf = requireArguments().getBoolean("one")
        // Both initData and refreshData use this lateinit adapter, so they must not run before
        // createView.
        mPagerAdapter = OrderPagerAdapter(this)
    }

    override fun initData(bundle: Bundle?) {
        // labelList is rebuilt from scratch on each call, so repeat calls do not pile up labels.
        // With three sport types it ends with four entries: the leading label plus three.
        labelList.clear()
        labelList.add(LabelData("0", "全部", "", "", 0))
        CommonData.sportTypeList.forEach {
            labelList.add(LabelData("0", it, "", "", 0))
        }
        labelList.forEach {
            // Each label's name becomes that page's filter, so page i lines up with labelList[i].
            mPagerAdapter.addFragment(DynamicListFragment.newInstance(id, it.labelName, type, isSelf))
        }
        binding.mViewPager.adapter = mPagerAdapter
        // The tab view gets the same labelList as the pager, which keeps tab i tied to page i.
        binding.mTabView.setData(R.layout.layout_tab_layout_view_img_normal_activity, labelList, binding.mViewPager)
    }

    fun refreshData(onRefreshEndListener: () -> Unit) {
        val fragment = mPagerAdapter.showFragment
        // Only the visible page refreshes; without one, onRefreshEndListener is called at once.
        if (fragment is DynamicListFragment) {
            fragment.refreshData(onRefreshEndListener)
        } else {
            onRefreshEndListener()
        }
    }
}
