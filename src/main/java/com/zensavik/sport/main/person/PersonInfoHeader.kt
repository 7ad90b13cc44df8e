/*
 * Shows a coach's profile header from a TeacherData: a blurred or default background, the avatar,
 * name, sex icon, venue and city labels, a description, a horizontal medal strip, like, following
 * and follower counts, and a follow button. The constructor inflates the layout and binds the
 * child views once. setHeader then fills them and rebinds click handlers that capture the given
 * data, so calling it again replaces the earlier data. A follow tap does not change the view by
 * itself: onClick reports the requested state through the callback from setOnFollowClick, and the
 * button only changes when updateFollowState is called.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ClickListenerHost
import com.hjq.shape.view.ShapeTextView
import com.zensavik.sport.R
import com.zensavik.sport.main.person.adapter.StringImageAdapter
import com.zensavik.sport.main.utils.PageNavigator
import com.sellario.library.dialog.DialogManager
import com.sellario.library.model.TeacherData
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader
import com.obnolia.base_library.utils.DensityUtils

/**
 * 教练详情个人header
 */
class PersonInfoHeader @JvmOverloads constructor(
    private val c: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(c, attrs, defStyleAttr), ClickListenerHost {

    /**
     * Child views are looked up once in initView and stay null if the layout lacks a matching id,
     * which is why every use below goes through a safe call.
     */
    private var clTop: ConstraintLayout? = null
    private var imgCover: ImageView? = null
    private var imgBg: ImageView? = null
    private var imgMore: ImageView? = null
    private var tvName: TextView? = null
    private var imgSex: ImageView? = null
    private var tvRole: TextView? = null
    private var tvLabel1: TextView? = null
    private var tvLabel2: TextView? = null
    private var tvDescribe1: TextView? = null
    private var labelRv: RecyclerView? = null
    private var tvMedal: AppCompatTextView? = null
    private var llLike: LinearLayout? = null
    private var tvLikeCount: TextView? = null
    private var llFollowing: LinearLayout? = null
    private var tvFollowingCount: TextView? = null
    private var llFollower: LinearLayout? = null
    private var tvFollowerCount: TextView? = null
    private var tvFollow: ShapeTextView? = null

    //勋章
    private val xzList: MutableList<String> = mutableListOf()
    /**
     * The adapter is built on first access in initView and wraps xzList itself, so setHeader
     * refreshes the strip by editing xzList and calling notifyDataSetChanged rather than making a
     * new adapter.
     */
    private val xzAdapter: StringImageAdapter by lazy {
        StringImageAdapter(c, R.layout.layout_item_person_label, xzList)
    }
    private var onFollowClick: ((Boolean) -> Unit)? = null

    /**
     * Holds the state most recently passed to updateFollowState; onClick reads it to work out
     * which state to request.
     */
    private var isFollow = false

    init {
        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        // The layout is attached to this view, so the findViewById lookups below search the
        // inflated children.
        val view =
            LayoutInflater.from(c).inflate(R.layout.layout_person_info_header, this, true)
        clTop = view.findViewById(R.id.clTop)
        imgCover = view.findViewById(R.id.imgCover)
        imgBg = view.findViewById(R.id.imgBg)
        imgMore = view.findViewById(R.id.imgMore)
        tvName = view.findViewById(R.id.tvName)
        imgSex = view.findViewById(R.id.imgSex)
        tvRole = view.findViewById(R.id.tvRole)
        tvLabel1 = view.findViewById(R.id.tvLabel1)
        tvLabel2 = view.findViewById(R.id.tvLabel2)
        tvDescribe1 = view.findViewById(R.id.tvDescribe1)
        labelRv = view.findViewById<RecyclerView>(R.id.label_rv)
        tvMedal = view.findViewById(R.id.tvMedal)
        llLike = view.findViewById(R.id.ll_like)
        tvLikeCount = view.findViewById(R.id.tv_like_count)
        llFollowing = view.findViewById(R.id.ll_following)
        tvFollowingCount = view.findViewById(R.id.tv_following_count)
        llFollower = view.findViewById(R.id.ll_follower)
        tvFollowerCount = view.findViewById(R.id.tv_follower_count)
        tvFollow = view.findViewById(R.id.tv_follow)

        // The medal images are laid out in one horizontal row.
        val layoutManager = LinearLayoutManager(c, LinearLayoutManager.HORIZONTAL, false)
        labelRv?.layoutManager = layoutManager
        labelRv?.adapter = xzAdapter

        // Only the follow button is registered here; onClick ignores every other view.
        tvFollow?.let { setOnClickListener(it) }
    }

    /**
     * Sends the opposite of the current state, for example true while unfollowed, and leaves
     * isFollow and the button unchanged.
     */
    override fun onClick(v: View?) {
        if (v == tvFollow) {
            onFollowClick?.invoke(!isFollow)
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun setHeader(data: TeacherData?) {
        // Null data leaves the header exactly as it was.
        data ?: return
        if (ValidationUtils.valid(data.topBackImage)) {
            imgBg?.let {
                // The context is cast to Activity here and for the avatar below, so this view must
                // be created with an Activity context.
                BitmapLoader.blur(
                    c as Activity, AppUtils.picUrl(data.topBackImage), it, 15, 2
                )
            }
        } else {
            imgBg?.setBackgroundResource(R.mipmap.bg_dt_default)
        }

        //教练的头像
        val coverImg = data.coverImg
        imgCover?.let {
            BitmapLoader.loadCornersIms(c as Activity, coverImg, it, R.color.color_F4F5FA)
        }
        if (tvName != null) {
            AppUtils.getNicknameSportTypeIcon(
                context, tvName!!, data.nickname, data.sportTypeList
            )
        }
        imgSex?.setImageResource(AppUtils.getSexImg(data.gender.toString()))
        tvLabel1?.visibility = if (ValidationUtils.valid(data.regularVenue)) VISIBLE else GONE
        tvLabel1?.text = data.regularVenue
        tvLabel2?.visibility = if (ValidationUtils.valid(data.regularCity)) VISIBLE else GONE
        tvLabel2?.text = data.regularCity
        val teacherDescription = data.teacherDescription
        // If teacherDescription is empty, the general description is shown instead.
        tvDescribe1?.text = if (teacherDescription.isEmpty()) data.description else teacherDescription

        // The list is cleared before refilling, so a null medalImageList empties the strip and
        // hides it instead of keeping the previous medals.
        xzList.clear()
        data.medalImageList?.let { xzList.addAll(it) }
        labelRv?.visibility = if (xzList.size > 0) VISIBLE else GONE
        xzAdapter.notifyDataSetChanged()

        // Every handler set in setHeader captures this call's data and replaces the handler from
        // any earlier call.
        llLike?.setOnClickListener {
            DialogManager.likeCountDialog(
                c,
                "“${data.nickname ?: ""}”共获得${data.likeCount}个赞"
            )
        }

        // The following and follower entries open the same page, passing 0 from this entry and 1
        // from the follower entry below.
        llFollowing?.setOnClickListener {
            val userIdText = data.userId ?: ""
            val nickname = data.nickname
            PageNavigator.skipToActivityFollowingPagerActivity(
                c, userIdText, nickname ?: "", 0, data.sportType
            )
        }
        llFollower?.setOnClickListener {
            val userIdText = data.userId ?: ""
            val nickname = data.nickname
            PageNavigator.skipToActivityFollowingPagerActivity(
                c, userIdText, nickname ?: "", 1, data.sportType
            )
        }
        tvLikeCount?.text = data.likeCount
        tvFollowingCount?.text = data.followCount
        tvFollowerCount?.text = data.fansCount
        // updateCount is left false here, so the follower count keeps the value from data.
        updateFollowState(data.followStatus)
        // The follow button is hidden when the profile's userId belongs to the current user.
        tvFollow?.visibility = if (AppUtils.isSelf(data.userId)) GONE else VISIBLE
        // The more icon, the medal label and any medal item all open the same medal page.
        imgMore?.setOnClickListener {
            PageNavigator.skipToPersonMedal(
                c, data.userId, data.coverImg, data.nickname
            )
        }
        tvMedal?.setOnClickListener {
            PageNavigator.skipToPersonMedal(
                c, data.userId, data.coverImg, data.nickname
            )
        }
        xzAdapter.setOnItemClickListener { adapter, view, position ->
            PageNavigator.skipToPersonMedal(
                c, data.userId, data.coverImg, data.nickname
            )
        }
    }

    fun setOnFollowClick(onFollowClick: ((Boolean) -> Unit)?) {
        this.onFollowClick = onFollowClick
    }

    /**
     * Restyles the button for the given state and, when updateCount is true, shifts the shown
     * follower count by one, for example 12 becomes 13 on follow and 11 on unfollow.
     */
    fun updateFollowState(isFollow: Boolean, updateCount: Boolean = false) {
        this.isFollow = isFollow
        if (isFollow) {
            tvFollow?.apply {
                val layoutParams = getLayoutParams()
                // The followed style uses an 83dp width, and the unfollowed style uses 150dp.
                layoutParams.width = DensityUtils.dp2px(this@PersonInfoHeader.context, 83f)
                setLayoutParams(layoutParams)
            }
            tvFollow?.shapeDrawableBuilder
                ?.setStrokeColor(Color.WHITE)
                ?.setStrokeWidth(DensityUtils.dp2px(context, 1f))
                ?.setRadius(DensityUtils.dp2px(context, 30f))
                ?.setSolidColor(Color.TRANSPARENT)
                ?.intoBackground()
            tvFollow?.text = "已关注"

            if (updateCount) {
                // The count is read back from the view's text, so text that does not parse as an
                // Int counts as 0.
                val count = tvFollowerCount?.text?.toString()?.toIntOrNull() ?: 0
                tvFollowerCount?.text = (count + 1).toString()
            }
        } else {
            tvFollow?.apply {
                val layoutParams = getLayoutParams()
                layoutParams.width = DensityUtils.dp2px(this@PersonInfoHeader.context, 150f)
                setLayoutParams(layoutParams)
            }
            // The unfollowed style fills with the brand color and removes the stroke that the
            // followed style adds.
            tvFollow?.shapeDrawableBuilder
                ?.setSolidColor(context.getColor(R.color.c_226e4b))
                ?.setRadius(DensityUtils.dp2px(context, 30f))
                ?.setStrokeColor(Color.TRANSPARENT)?.setStrokeWidth(DensityUtils.dp2px(context, 0f))
                ?.intoBackground()
            tvFollow?.text = "关注"
            if (updateCount) {
                val count = tvFollowerCount?.text?.toString()?.toIntOrNull() ?: 0
                tvFollowerCount?.text = (count - 1).toString()
            }
        }
    }
}
