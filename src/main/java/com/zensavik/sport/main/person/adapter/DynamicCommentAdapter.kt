/*
 * Binds each top-level comment row and nests a second RecyclerView for its replies, built from the
 * comment's child list. convert does the full bind on first display. onBindViewHolder takes a map
 * payload and redraws only the parts it names: replies, like count, like icon or like-enabled
 * state. Reply rows get their own DynamicCommentChildAdapter, created once per nested RecyclerView
 * and then updated through DiffUtil, with a height animation when the list grows or shrinks. Taps
 * on rows and replies are not handled here but forwarded to three listeners the host sets; an
 * unset listener makes its tap do nothing.
 */
package com.zensavik.sport.main.person.adapter

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zensavik.sport.R
import com.sellario.library.model.DynamicComment
import com.sellario.library.utils.AppUtils
import com.sellario.library.view.bitmap.BitmapLoader
import com.obnolia.base_library.utils.DateTimeUtils
import comment.diff.CommentDiffCallback
import callback.QuadAction

/**
 * The context passed in is cast to Activity in convert for image loading, so it must be an
 * Activity.
 */
class DynamicCommentAdapter(
    private val context: Context,
    layoutResId: Int,
    mutableList: MutableList<DynamicComment>
) : BaseQuickAdapter<DynamicComment, BaseViewHolder>(layoutResId, mutableList)
{

    /**
     * Like and user-detail taps from both top-level rows and reply rows go to these same
     * listeners; the adapter argument tells them which list the position belongs to.
     */
    private var onItemLikeClickListener: OnItemClickListener? = null
    /**
     * Invoked with the nickname view, the parent comment id, the nickname being answered and the
     * id of the comment tapped.
     */
    private var onItemReplyClickListener: QuadAction? = null
    private var onItemUserDetailClickListener: OnItemClickListener? = null

    /**
     * 平滑动画更新视图高度
     * @param view 需要更新高度的视图
     */
    private fun animateHeightChange(view: View) {
        // A width of 0 means the view is not laid out yet, and the exact-width measure below would
        // then give a wrong height.
        if (view.visibility != View.VISIBLE || view.width == 0) return  // 隐藏时无需动画

        val startHeight = view.height
        // Measures at the current width with unbounded height to get the height the content wants,
        // e.g. growing from 120 to 240 px when replies are added.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        val endHeight = view.measuredHeight
        if (startHeight == endHeight) return
        // Each frame writes the interpolated value into layoutParams.height, so after the 300 ms
        // run the height stays at the measured pixel value instead of wrap content.
        val heightAnimator = ValueAnimator.ofInt(startHeight, endHeight)
        heightAnimator.addUpdateListener { animator ->
            val currentHeight = animator.animatedValue as Int
            val params = view.layoutParams
            params.height = currentHeight
            view.layoutParams = params
        }

        heightAnimator.duration = 300
        heightAnimator.interpolator = AccelerateDecelerateInterpolator()
        heightAnimator.start()
    }

    private fun initChildAdapter(
        id: String?,
        recyclerView: RecyclerView,
        child: List<DynamicComment>
    ) {
        if (recyclerView.adapter is DynamicCommentChildAdapter) {
            val commentAdapter = recyclerView.adapter as DynamicCommentChildAdapter
            // The old list is copied before setData so the diff compares the previous replies
            // against the new ones, not a list against itself.
            val oldData = commentAdapter.data.toList()
            val diffCallback = CommentDiffCallback(oldData, child)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            // Data is swapped before dispatching, so when the insert and remove notifications
            // arrive the adapter's count already matches the new list.
            commentAdapter.setData(child)
            diffResult.dispatchUpdatesTo(commentAdapter)
            // Only a list already on screen has a starting height to animate from.
            if (recyclerView.visibility == View.VISIBLE) {
                animateHeightChange(recyclerView)
            }
        } else {
            val childAdapter = DynamicCommentChildAdapter(
                context,
                R.layout.layout_item_dynamic_comment_child,
                ArrayList(child)
            )
            // Tapping a reply row answers that reply under the parent comment id, falling back to
            // "0" when the id is null.
            childAdapter.setOnItemClickListener { _, _, position ->
                val item = childAdapter.getItem(position) as DynamicComment
                // getViewByPosition gives null when the row is not currently bound, and the tap is
                // then dropped.
                val nicknameTv = childAdapter.getViewByPosition(
                    recyclerView, position, R.id.tv_nickname
                )
                    ?: return@setOnItemClickListener
                onItemReplyClickListener?.invoke(nicknameTv, id ?: "0", item.nickname, item.id)
            }
            childAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // Avatar and nickname in a reply both open user details, reported with the
                    // child adapter and the reply's position.
                    R.id.iv_avatar,
                    R.id.tv_nickname,
                    -> {
                        onItemUserDetailClickListener?.onItemClick(childAdapter, view, position)
                    }

                    R.id.ll_like -> {
                        onItemLikeClickListener?.onItemClick(childAdapter, view, position)
                    }

                    // Unlike the row tap above, the reply button falls back to an empty parent id.
                    R.id.tv_reply -> {
                        val item = childAdapter.getItem(position) as DynamicComment
                        val nicknameTv = childAdapter.getViewByPosition(
                            recyclerView, position, R.id.tv_nickname
                        )
                            ?: return@setOnItemChildClickListener
                        onItemReplyClickListener?.invoke(
                            nicknameTv, id ?: "", item.nickname, item.id
                        )
                    }
                }
            }
            recyclerView.adapter = childAdapter
            childAdapter.setNewData(child)
        }
    }

    private fun updateAdapter(
        holder: BaseViewHolder,
        model: DynamicComment?
    ) {
        val recyclerView: RecyclerView = holder.getView(R.id.rv_child)
        // A null model or empty child list detaches the nested adapter and hides the list, so a
        // recycled holder shows none of the replies of the comment it held before. The next
        // non-empty bind then builds a fresh child adapter.
        if (model?.child.isNullOrEmpty()) {
            recyclerView.adapter = null
            recyclerView.visibility = View.GONE
        } else {
            initChildAdapter(
                model?.id ?: "",
                recyclerView,
                model?.child ?: emptyList()
            )
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun updateExpand(
        holder: BaseViewHolder,
        model: DynamicComment?
    ) {
        // childCount is the total number of replies and child.size the number loaded; ll_more
        // shows only when the total exceeds one.
        val count = model?.childCount ?: 0
        if (count > 1) {
            // 计算需要展开的条数
            val expandCount = count - (model?.child?.size ?: 0)
            // E.g. childCount 5 with 2 loaded gives 3 and the text "展开3条回复"; with all 5 loaded it
            // gives 0 and the collapse text "收起".
            if (expandCount == 0) {
                holder.setText(R.id.tv_expand, "收起")
            } else {
                holder.setText(R.id.tv_expand, "展开$expandCount" + "条回复")
            }
            // With this BaseViewHolder the setGone flag means visible, so true shows the ll_more
            // row and false hides it.
            holder.setGone(R.id.ll_more, true)
        } else {
            holder.setGone(R.id.ll_more, false)
        }
    }

    private fun updateIsLike(
        holder: BaseViewHolder,
        model: DynamicComment?,
        isAnim: Boolean = false
    ) {
        val imageView = holder.getView<ImageView>(R.id.iv_like)

        // The icon follows isLike as it is at bind time; a null model counts as not liked.
        val newResId = if (model?.isLike == true) {
            R.mipmap.icon_like_yes
        } else {
            R.mipmap.ic_dynamic_comment_inaction_like
        }

        // Only the is_like payload passes true; a full bind sets the icon with no animation.
        if (isAnim) {
            // The first phase shrinks the icon to 60% about its center and fades it to half
            // opacity over 150 ms, holding that state through fillAfter.
            val animationSet = AnimationSet(true)
            val scaleAnimation1 = ScaleAnimation(
                1f, 0.6f, 1f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 150
                fillAfter = true
            }
            animationSet.addAnimation(scaleAnimation1)

            val alphaAnimation1 = AlphaAnimation(1f, 0.5f).apply {
                duration = 150
                fillAfter = true
            }
            animationSet.addAnimation(alphaAnimation1)

            animationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                // Swapping while the icon is at its smallest hides the change; the whole effect
                // lasts about 300 ms.
                override fun onAnimationEnd(animation: Animation) {
                    // 在动画结束时更改图像资源
                    imageView.setImageResource(newResId)
                    // 播放第二个缩放动画
                    val scaleAnimation2 = ScaleAnimation(
                        0.6f, 1f, 0.6f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                    ).apply {
                        duration = 150
                        fillAfter = false
                    }
                    imageView.startAnimation(scaleAnimation2)
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })

            imageView.startAnimation(animationSet)
        } else {
            // 非动画时,默认的图片状态
            imageView.setImageResource(newResId)
        }

    }

    /**
     * Listeners are read when a tap happens, so setting one later also affects rows already bound.
     */
    fun setOnItemLikeClickListener(onItemLikeClickListener: OnItemClickListener) {
        this.onItemLikeClickListener = onItemLikeClickListener
    }

    fun setOnItemReplyClickListener(onItemReplyClickListener: QuadAction) {
        this.onItemReplyClickListener = onItemReplyClickListener
    }

    fun setOnItemUserDetailClickListener(onItemUserDetailClickListener: OnItemClickListener) {
        this.onItemUserDetailClickListener = onItemUserDetailClickListener
    }

    /**
     * A null holder skips the bind entirely. Every bind reattaches all click listeners so the
     * lambdas capture this row's item and nickname view.
     */
    override fun convert(helper: BaseViewHolder?, item: DynamicComment?) {
        if (helper != null) {
            // ll_more is registered as a child click, so expand and collapse are reported through
            // the base adapter's item-child-click listener rather than handled here.
            helper.addOnClickListener(R.id.ll_more)
            val tvNickname = helper.getView<TextView>(R.id.tv_nickname)
            val avatar = helper.getView<ImageView>(R.id.iv_avatar)
            val llLike = helper.getView<LinearLayout>(R.id.ll_like)

            BitmapLoader.loadCornersIms(context as Activity, AppUtils.picUrl(item?.avatar), avatar, R.mipmap.icon_head_default, false)

            AppUtils.getNicknameSportTypeIcon(
                mContext,
                tvNickname,
                item?.nickname,
                listOf(item?.sportType ?: "")
            )
            helper.setText(R.id.tv_comment, item?.comment ?: "")
            // The date line is the friendly time, two spaces, then the IP location; null fields
            // become empty strings.
            helper.setText(
                R.id.tv_date,
                "${DateTimeUtils.getFriendlyTime(
                    item?.createTime ?: ""
                )}  ${item?.ipAddress ?: ""}"
            )

            // The full bind runs every part that the payload path in onBindViewHolder can also run
            // on its own.
            updateIsLike(helper, item)
            // 更新点赞数量
            updateLikeCount(helper, item)
            // 更新条目适配器
            updateAdapter(helper, item)
            // 更新展开状态
            updateExpand(helper, item)
            // 更新喜欢是否可用
            updateLikeEnable(item, llLike)

            // 点击评论
            helper.itemView.setOnClickListener {
                // Row taps and the reply button both answer this comment itself, passing its id as
                // both parent and target, or "0" when it is null.
                onItemReplyClickListener?.invoke(
                    tvNickname,
                    item?.id ?: "0",
                    item?.nickname,
                    item?.id ?: "0"
                )
            }

            avatar.setOnClickListener {
                // The position is taken from the holder at tap time, so it stays right after
                // inserts or removals above the row; it can be NO_POSITION while the row is being
                // removed.
                onItemUserDetailClickListener?.onItemClick(
                    this@DynamicCommentAdapter, it, helper.absoluteAdapterPosition
                )
            }


            // 点击点赞
            llLike.setOnClickListener {
                onItemLikeClickListener?.onItemClick(
                    this@DynamicCommentAdapter, it, helper.absoluteAdapterPosition
                )
            }
            helper.getView<TextView>(R.id.tv_reply).setOnClickListener {
                onItemReplyClickListener?.invoke(
                    tvNickname,
                    item?.id ?: "0",
                    item?.nickname,
                    item?.id ?: "0"
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Without payloads the base class does a full bind that ends in convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = data[position]
            // Only the first payload is read. It must be a map whose keys name what changed, and
            // the values are ignored; any other payload type leaves the row untouched.
            val payload = payloads[0] as? Map<String, Boolean> ?: return
            if (payload.containsKey("child")) {
                updateAdapter(holder, item)
                updateExpand(holder, item)
            }
            if (payload.containsKey("like_count")) {
                updateLikeCount(holder, item)
            }
            if (payload.containsKey("is_like")) {
                // Only this path animates the like icon.
                updateIsLike(holder, item, true)
            }
            if (payload.containsKey("like_enable")) {
                val llLike = holder.getView<LinearLayout>(R.id.ll_like)
                updateLikeEnable(item, llLike)
            }
        }
    }

    /**
     * 更新点赞个数
     */
    private fun updateLikeCount(holder: BaseViewHolder, model: DynamicComment?) {
        // A null model or count shows "0".
        holder.setText(R.id.tv_like_count, (model?.likeCount ?: 0).toString())
    }

    /**
     * 更新喜欢是否可用
     */
    private fun updateLikeEnable(model: DynamicComment?, llLike: LinearLayout) {
        // Only an explicit true enables the like button; a null model or flag disables it, and a
        // disabled view does not pass taps to the listener set in convert.
        llLike.isEnabled = model?.likeEnable == true
    }
}
