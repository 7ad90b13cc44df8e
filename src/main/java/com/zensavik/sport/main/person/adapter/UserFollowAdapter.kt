/*
 * Fills follower or following rows with avatar, name and signature, and styles a follow button per
 * row. The list starts empty and is filled through the base adapter; the button's clicks go to the
 * child-click listener. The button style comes from FollowButtonHelper using the adapter's isSelf
 * and isFans flags and the row's data, and both style variants are applied the same way: text
 * colour, text and background.
 */
package com.zensavik.sport.main.person.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.net.FollowListResponse
import com.sellario.library.utils.AppUtils
import com.sellario.library.view.bitmap.BitmapLoader
import follow.button.FollowButtonHelper
import follow.button.FollowButtonStyle

class UserFollowAdapter(private val activity: Activity, private val isSelf: Boolean, private val isFans: Boolean, layoutResId: Int) : BaseQuickAdapter<FollowListResponse, BaseViewHolder>(layoutResId, mutableListOf()) {
    override fun convert(helper: BaseViewHolder?, item: FollowListResponse?) {
        if (helper == null) return
        helper.addOnClickListener(R.id.tv_follow)
        val tvFollow = helper.getView<TextView>(R.id.tv_follow)
        BitmapLoader.loadCornersIms(activity, item?.avatar, helper.getView<ImageView>(R.id.iv_avatar), R.color.color_F4F5FA)
        helper.setText(R.id.tv_nickname, item?.userName ?: "")
        helper.setText(R.id.tv_signature, item?.description)
        // In this adapter base, setGone's flag means visible, so the button is shown only when the
        // row's user is not the current user; a null id becomes an empty string before the check.
        helper.setGone(R.id.tv_follow, !AppUtils.isSelf((item?.userId ?: "").toString()))
        item?.let {
            val followButtonStyle: FollowButtonStyle = FollowButtonHelper.getButtonStyle(isSelf, isFans, item)
            when (followButtonStyle) {
                is FollowButtonStyle.Secondary -> {
                    // 应用次要样式
                    tvFollow.setTextColor(activity.getColor(followButtonStyle.textColorRes))
                    tvFollow.setText(followButtonStyle.text)
                    tvFollow.setBackgroundResource(followButtonStyle.backgroundRes)
                }

                is FollowButtonStyle.Primary -> {
                    // 应用主要样式
                    tvFollow.setTextColor(activity.getColor(followButtonStyle.textColorRes))
                    tvFollow.setText(followButtonStyle.text)
                    tvFollow.setBackgroundResource(followButtonStyle.backgroundRes)
                }
            }
        }
    }
}
