/*
 * Shows a user's following and follower lists as two tabbed pages. skipTo packs the user id,
 * nickname, starting tab and sport type into the launching Intent, and lazy properties read them
 * back on first use. initView builds an adapter with two FollowListFragment pages and two tab
 * labels in matching order, binds the tab view to the pager, then selects the starting tab.
 */
package com.zensavik.sport.main.person

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import adapter.OrderPagerAdapter
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityFollowingFollowerPagerBinding
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.LabelData

class FollowingFollowerPagerActivity : BaseActivity() {
    private val binding by lazy { ActivityFollowingFollowerPagerBinding.inflate(layoutInflater) }
    private lateinit var mPagerAdapter: OrderPagerAdapter
    private val labelList = mutableListOf<LabelData>()
    /**
     * Index of the tab selected on open, 0 when the extra is absent.
     */
    private val defaultPage by lazy { intent.getIntExtra("type", 0) }
    private val userId by lazy { intent.getStringExtra("id").orEmpty() }
    private val nickname by lazy { intent.getStringExtra("content").orEmpty() }
    private val sportType by lazy { intent.getStringExtra("sport_type").orEmpty() }

    companion object {
        fun skipTo(activity: Activity, userId: String, nickname: String, type: Int, sportType: String? = "") {
            val intent = Intent(activity, FollowingFollowerPagerActivity::class.java)
            intent.putExtra("id", userId)
            intent.putExtra("type", type)
            intent.putExtra("content", nickname)
            // sportType may be null; the receiving property turns a missing value into an empty
            // string through orEmpty.
            intent.putExtra("sport_type", sportType)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        binding.myTitle.setTitleContent(nickname)

        mPagerAdapter = OrderPagerAdapter(this)

        // Labels are added in the same order as the fragments below, so label i pairs with page i.
        labelList.add(LabelData("0", "关注", "", "", 0))
        labelList.add(LabelData("0", "粉丝", "", "", 0))

        // The second argument, 0 or 1, is the only difference between the two pages.
        mPagerAdapter.addFragment(FollowListFragment.newInstance(userId, 0, sportType))
        mPagerAdapter.addFragment(FollowListFragment.newInstance(userId, 1, sportType))

        // The pager gets its adapter before the tab view is given the pager and asked to select
        // defaultPage.
        binding.vp.adapter = mPagerAdapter
        binding.mTabView.setData(R.layout.layout_tab_layout_view_img_normal, labelList, binding.vp)
        binding.mTabView.setCurrentPosition(defaultPage)
    }

    override fun initData(bundle: Bundle?) {

    }

    /**
     * Returns the lazily inflated binding; the first access inflates the layout.
     */
    override fun setConView() = binding
}
