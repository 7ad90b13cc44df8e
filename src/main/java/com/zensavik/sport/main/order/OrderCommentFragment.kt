/*
 * Shows a coach's nickname and avatar from the fragment arguments and lets the user pick a 1–5
 * star rating plus tags. Each star change shows that star's tag list from the view model's
 * coachStarLabel in a flex-wrapped list. initData starts the label request, so a star checked
 * after it completes can be served at once. The host reads the result through getRating and
 * getTags.
 */
package com.zensavik.sport.main.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.zensavik.sport.R
import com.zensavik.sport.databinding.FragmentCommentCoachBinding
import com.zensavik.sport.main.order.adapter.TagCheckAdapter
import com.zensavik.sport.main.viewmodel.order.OrderCommentViewModel
import com.sellario.library.base.BaseFragment
import com.sellario.library.utils.AppUtils
import com.sellario.library.view.bitmap.BitmapLoader

class OrderCommentFragment : BaseFragment() {

    companion object {
        /**
         * The name and avatar go under the "content" and "url" keys, which the lazy nickname and
         * avatar fields read back.
         */
        fun newInstance(name: String, avatar: String): OrderCommentFragment {
            val mFragment = OrderCommentFragment()
            val bundle = Bundle();
            bundle.putString("content", name)
            bundle.putString("url", avatar)
            mFragment.arguments = bundle
            return mFragment
        }
    }

    /**
     * Inflated once and returned from setConView, so every view access in this fragment uses the
     * same binding.
     */
    private val binding: FragmentCommentCoachBinding by lazy {
        FragmentCommentCoachBinding.inflate(layoutInflater)
    }

    private val viewModel: OrderCommentViewModel by lazy {
        ViewModelProvider(this).get(OrderCommentViewModel::class.java)
    }

    private val nickname by lazy {
        // A missing argument becomes an empty string, so the nickname text is blank rather than
        // null.
        arguments?.getString("content") ?: ""
    }

    private val avatar by lazy {
        arguments?.getString("url") ?: ""
    }

    private val adapter by lazy { TagCheckAdapter(R.layout.layout_item_comment_tag, listOf()) }

    override fun setConView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewBinding {
        return binding
    }

    override fun createView(parentView: View, bundle: Bundle?) {
        // An empty avatar shows the bundled default head image instead of loading a URL.
        if (avatar.isEmpty()) {
            binding.ivAvatar.setImageResource(R.mipmap.icon_order_default_head)
        } else {
            BitmapLoader.loadCornersIms(requireActivity(), AppUtils.picUrl(avatar), binding.ivAvatar, R.color.color_F4F5FA)
        }
        binding.tvNickname.text = nickname

        initAdapter()

        // Only the five star ids are handled; any other checked id leaves the tag list unchanged.
        binding.ratingGroup.setOnCheckedChangeListener { _, checkedId: Int ->
            when (checkedId) {
                R.id.star1 -> loadRatingTag(1)
                R.id.star2 -> loadRatingTag(2)
                R.id.star3 -> loadRatingTag(3)
                R.id.star4 -> loadRatingTag(4)
                R.id.star5 -> loadRatingTag(5)
            }
        }
    }

    private fun initAdapter() {
        binding.rvTag.layoutManager = FlexboxLayoutManager(requireContext())
        binding.rvTag.adapter = adapter
        // Clicks pass the position to adapter.check; the host later collects the selected tags
        // through getTags.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.check(position)
        }
    }

    private fun loadRatingTag(num: Int) {
        // This value is null until the label request has delivered data. For example, checking
        // star3 after it arrives shows itemList.three. Before that, the list is not filled and the
        // labels are requested again.
        val itemList = viewModel.coachStarLabel.value
        if (itemList != null) {
            adapter.setNewData(when (num) {
                1 -> itemList.one
                2 -> itemList.two
                3 -> itemList.three
                4 -> itemList.four
                5 -> itemList.five
                else -> emptyList()
            }.toMutableList())
        } else {
            viewModel.getOrderCommentRatingInfo()
        }
    }

    /**
     * Returns 0 when no star is checked.
     */
    fun getRating(): Int {
        return when (binding.ratingGroup.checkedRadioButtonId) {
            R.id.star1 -> 1
            R.id.star2 -> 2
            R.id.star3 -> 3
            R.id.star4 -> 4
            R.id.star5 -> 5
            else -> 0
        }
    }

    fun getTags() = adapter.getTags()

    override fun initData(bundle: Bundle?) {
        viewModel.getOrderCommentRatingInfo()
    }

}
