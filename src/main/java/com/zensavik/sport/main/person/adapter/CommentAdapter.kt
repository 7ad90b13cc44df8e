/*
 * Binds comment records into list rows and keeps their like state in step with partial refreshes.
 * A full bind in convert fills avatar, nickname, comment text, like count, time and IP text and
 * the like icon, and registers four child views for click callbacks. When a bind arrives with a
 * map payload, onBindViewHolder skips convert and updates only the like count, like icon or like
 * container's enabled flag named by the map's keys. Icon changes that arrive this way shrink and
 * fade, swap the image, then bounce back to full size.
 */
package com.zensavik.sport.main.person.adapter

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.DynamicComment
import com.sellario.library.utils.AppUtils
import com.sellario.library.view.bitmap.BitmapLoader
import com.obnolia.base_library.utils.DateTimeUtils
import java.util.ArrayList

class CommentAdapter(private val context: Context, layoutResId: Int, list: ArrayList<DynamicComment>) : BaseQuickAdapter<DynamicComment, BaseViewHolder>(layoutResId, list) {
    override fun convert(helper: BaseViewHolder?, item: DynamicComment?) {
        if (helper == null) return
        helper.addOnClickListener(R.id.tv_reply)
        helper.addOnClickListener(R.id.tv_nickname)
        helper.addOnClickListener(R.id.iv_avatar)
        helper.addOnClickListener(R.id.ll_like)

        val nicknameView = helper.getView<TextView>(R.id.tv_nickname)
        BitmapLoader.loadCornersIms((context as Activity), AppUtils.picUrl(item?.avatar), helper.getView<ImageView>(R.id.iv_avatar),
                R.mipmap.icon_head_default)
        AppUtils.getNicknameSportTypeIcon(mContext, nicknameView, item?.nickname, listOf("高尔夫"))

        helper.setText(R.id.tv_nickname, item?.nickname ?: "")
        //设置回复
        val replyTo = item?.replyTo
        if (!replyTo.isNullOrEmpty()) {
            val comment = "回复 $replyTo ${item?.comment ?: ""}"
            val replySpan = SpannableString(comment)
            // The prefix is the two reply characters plus a space, so the reply target starts at
            // index 3; for a target of length 4 the grey span covers indices 3 to 7, leaving the
            // prefix and the comment body in the default colour.
            replySpan.setSpan(ForegroundColorSpan(context.getColor(R.color.c_777d8b)), 3, 3 + (replyTo.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.tv_comment, replySpan)
        } else {
            helper.setText(R.id.tv_comment, item?.comment ?: "")
        }
        helper.setText(R.id.tv_like_count, "${item?.likeCount ?: 0}")
        val date = item?.createTime ?: ""
        val ipAddress = item?.ipAddress ?: ""
        // Relative time and IP text share one view, separated by two spaces.
        helper.setText(R.id.tv_date, "${DateTimeUtils.getFriendlyTime(date)}  $ipAddress")
        helper.setImageResource(R.id.iv_like, if (item?.isLike == true) R.mipmap.icon_like_yes else R.mipmap.ic_dynamic_comment_inaction_like)
    }

    /**
     * An empty payload list means a full rebind through convert; otherwise only the first payload
     * is read, and each recognised key triggers its own narrow update, so several keys in one map
     * apply together.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val item = data[position]
        val payload = payloads[0]
        if (payload is Map<*, *>) {
            if (payload.containsKey("like_count")) {
                updateLikeCount(holder, item)
            }
            if (payload.containsKey("is_like")) {
                // Icon changes delivered by payload are always animated, unlike the plain set in
                // convert.
                updateIsLike(holder, item, true)
            }
            if (payload.containsKey("like_enable")) {
                updateLikeEnable(item, holder.getView(R.id.ll_like))
            }
        }
    }

    private fun updateLikeCount(holder: BaseViewHolder, itemData: DynamicComment?, isAnim: Boolean = false) {
        holder.setText(R.id.tv_like_count, "${itemData?.likeCount ?: 0}")
    }

    private fun updateIsLike(holder: BaseViewHolder, itemData: DynamicComment?, isAnim: Boolean = false) {
        val iv_like = holder.getView<ImageView>(R.id.iv_like)
        val newResId = if (itemData?.isLike == true) R.mipmap.icon_like_yes else R.mipmap.ic_dynamic_comment_inaction_like
        if (isAnim) {
            playLikeAnimation(iv_like, newResId)
        } else {
            iv_like.setImageResource(newResId)
        }
    }

    private fun updateLikeEnable(itemData: DynamicComment?, likeContainer: LinearLayout) {
        likeContainer.isEnabled = itemData?.likeEnable == true
    }

    /**
     * Runs the first half of the like effect: a 150 ms shrink to 60% about the view's centre,
     * together with a fade to half opacity; fillAfter holds the small, faded state until the
     * listener swaps the image and starts the bounce.
     */
    private fun playLikeAnimation(likeImageView: ImageView, newResId: Int) {
        val animationSet = AnimationSet(true)
        // 1. 缩小 + 2. 渐隐动画
        val scaleOut = ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 150
            fillAfter = true
        }
        animationSet.addAnimation(scaleOut)
        val fadeOut = AlphaAnimation(1.0f, 0.5f).apply {
            duration = 150
            fillAfter = true
        }
        animationSet.addAnimation(fadeOut)
        animationSet.setAnimationListener(LikeAnimationListener(likeImageView, newResId))
        likeImageView.startAnimation(animationSet)
    }

    private class LikeAnimationListener(private val likeImageView: ImageView, private val newResId: Int) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        /**
         * The new icon is set only here, after the shrink finishes, so the swap happens while the
         * view is small; the bounce then grows it from 60% back to full size over 150 ms and, with
         * fillAfter off, leaves no transform behind.
         */
        override fun onAnimationEnd(animation: Animation) {
            // 动画结束后设置图片
            likeImageView.setImageResource(newResId)
            // 3. 弹出回弹动画
            val scaleBounce = ScaleAnimation(0.6f, 1.0f, 0.6f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 150
                fillAfter = false
            }
            likeImageView.startAnimation(scaleBounce)
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    /**
     * Replaces the backing list reference with the given list; no change notification is sent
     * here.
     */
    fun setData(child: List<DynamicComment>) {
        mData = child
    }
}
