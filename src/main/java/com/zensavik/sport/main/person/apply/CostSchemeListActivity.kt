/*
 * Builds one tab per sport type in the user's profile, each holding a CostSchemeListFragment for
 * that sport. initView creates the pager adapter, and initData then requests the user center data.
 * On success, initLabel fills labelList and the adapter in step, one label and one fragment per
 * entry. It then binds the pager and the tab strip. A failed request is ignored, so the pager gets
 * no adapter and no tabs appear.
 */
package com.zensavik.sport.main.person.apply

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityCostSchemeListBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData
import com.sellario.library.model.UserBaseData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import pager.OrderPagerAdapter

/**
 * 提课名单
 */
@SuppressLint("CustomSplashScreen")
class CostSchemeListActivity : BaseActivity() {

    private val binding: ActivityCostSchemeListBinding by lazy {
        ActivityCostSchemeListBinding.inflate(layoutInflater)
    }

    /**
     * Created in initView. initLabel must not run before that, or the lateinit access throws.
     */
    private lateinit var mPagerAdapter: OrderPagerAdapter
    /**
     * Kept index-aligned with the fragments added to mPagerAdapter, so tab positions match pages.
     */
    private val labelList = arrayListOf<LabelData>()

    override fun setConView(): ActivityCostSchemeListBinding {
        return binding
    }

    override fun initData(savedInstanceState: Bundle?) {
        SportNetApi.userCenter(object : ResultCallback<UserBaseData> {
            override fun onSuccess(data: UserBaseData?) {
                // A null payload ends here, leaving the pager without an adapter.
                if (null == data) { return }
                initLabel(data)
            }

            override fun onFailure(code: Int, msg: String?) {

            }
        })
    }

    private fun initLabel(userData: UserBaseData?) {
        // Each entry, including duplicates, adds its own label and page; a null list adds none.
        userData?.sportTypeList?.let { sportList ->
            for (v in sportList) {
                labelList.add(LabelData("0", v))
                mPagerAdapter.addFragment(CostSchemeListFragment.newInstance(v))
            }
        }

        // Set even when no pages were added, so the pager is always bound after a successful
        // response.
        binding.mViewPager.adapter = mPagerAdapter
        // The tab strip is only bound to the pager when at least one sport type exists.
        if (labelList.size > 0) {
            binding.mViewPager?.let {
                binding.mTabView.setData(R.layout.layout_tab_layout_view_img_normal, labelList,
                    it
                )
            }
        }
    }

    override fun initView() {
        mPagerAdapter = OrderPagerAdapter(this)
    }

    companion object{
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, CostSchemeListActivity::class.java))
        }
    }


}
