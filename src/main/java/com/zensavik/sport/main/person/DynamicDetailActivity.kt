/*
 * Shows one feed post in detail: a media area (a video or an image fragment, picked by post type),
 * a comment fragment below it, and a bar for like, follow and commenting. Launch extras are read
 * lazily into fields, and initView builds the media fragment from them, attaches the comment
 * fragment, starts the observers and then asks the view model for the post. Each loaded post fills
 * the header and labels, and rebuilds the media fragment when the type differs. Clicks go to the
 * view model or SportNetApi. Lifecycle callbacks forward pause, resume and destroy to the video
 * fragment.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityDynamicDetailBinding
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.view.ItemPopupMenu
import com.zensavik.sport.main.viewmodel.person.FeedDetailViewModel
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.DynamicData
import com.sellario.library.net.DynamicCommentRequest
import com.sellario.library.net.IntSuccessListener
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader
import com.obnolia.base_library.utils.DateTimeUtils
import callbacks.ClickListenerHost
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

@SuppressLint("CustomSplashScreen")
class DynamicDetailActivity : BaseActivity(), ClickListenerHost {

    companion object {
        /**
         * Packs the post into intent extras that the lazy fields below read back. With null data
         * the id is "" and the other extras carry no post values. A requestCode above 0 starts the
         * activity for a result, so the setResult(RESULT_OK) calls in onClick reach the caller.
         * Zero or a negative code starts it plainly.
         */
        fun skipTo(
            activity: Activity,
            data: DynamicData? = null,
            type: Int,
            isSelf: Boolean = false,
            requestCode: Int = 0
        ) {
            val intent = Intent(activity, DynamicDetailActivity::class.java)
            intent.putExtra("id", data?.id ?: "")
            intent.putExtra("type", type)
            intent.putExtra("one", isSelf)
            intent.putExtra("two", data?.type)
            intent.putExtra("url", data?.videoUrl)
            // This key must match the one read in cirImageJson exactly, or the image JSON arrives
            // as "".
            intent.putExtra("https://web.app.example/production-api/system/notice/golf/privacyPolicyHtml", data?.cirImageJson)
            if (requestCode > 0) activity.startActivityForResult(intent, requestCode)
            else activity.startActivity(intent)
        }
    }

    /**
     * Only the fragment matching the type passed to initImageOrVideo is assigned; the other stays
     * uninitialized, which is why the lifecycle methods check layoutType == 1 before touching the
     * video fragment.
     */
    private lateinit var dynamicVideoFragment: VideoFragment
    private lateinit var dynamicImageFragment: DynamicImageFragment

    private val binding by lazy { ActivityDynamicDetailBinding.inflate(layoutInflater) }
    private val viewModel: FeedDetailViewModel by lazy { ViewModelProvider(this)[FeedDetailViewModel::class.java] }
    /**
     * Each of these is read once from the launching intent on first use, with the defaults shown
     * when an extra is absent.
     */
    private val id by lazy { intent.getStringExtra("id") ?: "" }
    private val teacherType by lazy { intent.getIntExtra("type", 0) }
    private val isSelf by lazy { intent.getBooleanExtra("one", false) }
    /**
     * initImageOrVideo treats 1 as video and any other value as images.
     */
    private val layoutType by lazy { intent.getIntExtra("two", 0) }
    private val videoUrl by lazy { intent.getStringExtra("url") ?: "" }
    private val cirImageJson by lazy {
        intent.getStringExtra("https://web.app.example/production-api/system/notice/golf/privacyPolicyHtml") ?: ""
    }
    /**
     * Lazy, so one instance is created with the intent id and reused by refresh, load-more and
     * every callback below.
     */
    private val dynamicCommentFragment: DynamicCommentFragment by lazy {
        DynamicCommentFragment.newInstance(
            id
        )
    }

    override fun setConView(): ActivityDynamicDetailBinding {
        return binding
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // Dark status bar text only for layoutType 0; the video layout gets light text over its
        // dark header.
        ImmersionBar.with(this).statusBarDarkFont(layoutType == 0).transparentNavigationBar().init()
        initImageOrVideo(layoutType, videoUrl, cirImageJson)
        initComment()
        setOnClickListener(binding.imgBack, binding.imgMore, binding.tvLike, binding.tvSend, binding.tvFollow)
        registerObserver()

        // Requested after registerObserver so the feedDetail emission has a collector.
        viewModel.detail(id)
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    /**
     * Replaces the container contents under the tag "dynamic_detail_container", which
     * registerObserver looks up to decide whether media still needs building.
     */
    private fun initImageOrVideo(type: Int, videoUrl: String, cirImageJson: String) {
        if (type == 1) dynamicVideoFragment = VideoFragment.newInstance(videoUrl)
        else dynamicImageFragment = DynamicImageFragment.newInstance(cirImageJson)


     supportFragmentManager.beginTransaction()
            .replace(
                R.id.dynamic_detail_container,
                if (type == 1) dynamicVideoFragment else dynamicImageFragment,
                "dynamic_detail_container"
            ).commit()

        if (type == 1) {
            ImmersionBar.with(this).statusBarDarkFont(false)
            binding.clTitle.setBackgroundResource(R.drawable.shape_gradient_black_30_0)
            binding.imgBack.setImageResource(R.mipmap.icon_left_back_white)
            binding.imgMore.setImageResource(R.mipmap.ic_top_white_more)
            binding.tvName.setTextColor(Color.WHITE)
            binding.tvRole.setTextColor(Color.WHITE)

            // The cast requires clLike to sit in a FrameLayout. Each call in the video branch adds
            // another 96dp to whatever top margin is already set.
            val params = binding.clLike.layoutParams as FrameLayout.LayoutParams
            params.setMargins(
                params.leftMargin,
                params.topMargin + DensityUtils.dip2px(96f),
                params.rightMargin,
                params.bottomMargin
            )
            binding.clLike.layoutParams = params
        } else {
            binding.clTitle.background = null
            binding.imgBack.setImageResource(R.mipmap.icon_left_back_black)
            binding.imgMore.setImageResource(R.mipmap.icon_top_more)
            binding.tvName.setTextColor(getColor(R.color.c_1c1d23))
            binding.tvRole.setTextColor(getColor(R.color.c_1c1d23))
        }
    }

    private fun initComment() {
        supportFragmentManager.beginTransaction().replace(R.id.comment_container, dynamicCommentFragment).commit()
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

                dynamicCommentFragment.loadMore()
            }

            // Reloads both the post and the comments. The comment fragment reports back through
            // onRefreshListener to stop the spinner.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Uses the id from the loaded detail, falling back to the intent id if no detail
                // has arrived yet.
                viewModel.detail(viewModel.feedDetail.value?.id ?: id)
                dynamicCommentFragment.refresh()
            }
        })
        // state.first is used as the success flag for both finishRefresh and finishLoadMore, and
        // state.second switches load-more on or off.
        dynamicCommentFragment.onRefreshListener { state ->
            binding.refresh.finishRefresh(state.first)
            binding.refresh.finishLoadMore(state.first)
            binding.refresh.setEnableLoadMore(state.second)
        }
        dynamicCommentFragment.onScrollTo { view ->

            binding.svRoot.postDelayed({
                val location = IntArray(2)
                val locationRoot = IntArray(2)
                view.getLocationOnScreen(location)
                val viewY = location[1]
                binding.svRoot.getLocationOnScreen(locationRoot)
                val rootY = locationRoot[1]
                val targetY = viewY - rootY + binding.svRoot.scrollY
                binding.svRoot.smoothScrollTo(0, targetY)
            }, 300)


        }
        // When a nickname is given, the hint becomes "@nickname" to mark a reply, then the input
        // takes focus and the keyboard opens.
        dynamicCommentFragment.onShowKeyboard { rootId, nickName, content ->
            viewModel.addComment(DynamicCommentRequest(viewModel.feedDetail.value?.id, content, rootId, ""))
            if (nickName != null) {
                binding.etSend.hint = "@${nickName}"
            }
            binding.etSend.requestFocus()
            showKeyboard(currentFocus)
        }

        // The keyboard height is the part of the root view below the visible display frame.
        // Example: root 2400 px and visible bottom 1600 give 800 px, above 15% (360 px), so it
        // counts as shown and the root gets 800 px of bottom padding.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = window.decorView.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            // Changes of 50 px or less are ignored. Because lastKeypadHeight starts at -1, a first
            // layout with no keyboard (height 0, difference 1) does nothing.
            if (abs(keypadHeight - lastKeypadHeight) > 50) {
                binding.clRoot.setPadding(0, 0, 0, keypadHeight)
                lastKeypadHeight = keypadHeight
                if (keypadHeight > screenHeight * 0.15) {
                    // 键盘显示

                } else {
                    // 键盘隐藏
                    viewModel.hideKeyboard(binding.etSend.text.toString())
                    binding.etSend.hint = "说点什么吧~"
                }
            }
        }
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)

    }

    /**
     * Last keyboard height applied as padding; starts at -1 so the first real change always
     * differs.
     */
    private var lastKeypadHeight = -1

    /**
     * Video posts (type 1) use the white unfollowed style over the dark header, and other posts
     * use the green style. The followed state looks the same in both cases.
     */
    private fun initLayoutData(data: DynamicData) {
        if (data.type == 1) {
            if (data.fansFlag) {
                binding.tvFollow.text = "已关注"
                binding.tvFollow.setBackgroundResource(R.drawable.shape_outline_d1_25)
                binding.tvFollow.setTextColor(getColor(R.color.c_d1))
            } else {
                binding.tvFollow.text = "关注"
                binding.tvFollow.setBackgroundResource(R.drawable.shape_outline_white_25)
                binding.tvFollow.setTextColor(getColor(R.color.white))
            }
        } else {
            if (data.fansFlag) {
                binding.tvFollow.text = "已关注"
                binding.tvFollow.setBackgroundResource(R.drawable.shape_outline_d1_25)
                binding.tvFollow.setTextColor(getColor(R.color.c_d1))
            } else {
                binding.tvFollow.text = "关注"
                binding.tvFollow.setBackgroundResource(R.drawable.shape_outline_226e4b_25)
                binding.tvFollow.setTextColor(getColor(R.color.c_226e4b))
            }
        }
        BitmapLoader.loadCornersIms(this, data.coverImg, binding.imgCover, R.color.color_F4F5FA)
        binding.tvFollow.visibility = if (isSelf) View.GONE else View.VISIBLE
        binding.vPadding.visibility = if (data.type == 1) View.GONE else View.VISIBLE
        binding.tvName.text = data.nickname
        binding.tvRole.visibility = if (teacherType == 1) View.VISIBLE else View.GONE
        val like = if (data.likeFlag) R.mipmap.icon_like_yes else R.mipmap.icon_like_no
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to 23x20
        // dp. If getDrawable returns null, the left drawable is cleared.
        AppUtils.getDrawable(like)?.apply { setBounds(0, 0, DensityUtils.dip2px(23f), DensityUtils.dip2px(20f)) }
            .also { binding.tvLike.setCompoundDrawables(it, null, null, null) }
        // The count is shown only when the post is liked; otherwise the plain "like" label
        // appears.
        if (data.likeFlag) binding.tvLike.text = data.likeCount.toString()
        else binding.tvLike.text = "赞"
        binding.tvTitle.text = data.title
        binding.tvDescribe.text = data.content
        // Each label is hidden when ValidationUtils.valid rejects its text, but its text is still
        // assigned.
        binding.tvLabel2.visibility = if (ValidationUtils.valid(data.cirType)) View.VISIBLE else View.GONE
        binding.tvLabel2.text = data.cirType
        binding.tvLabel1.visibility = if (ValidationUtils.valid(data.cirAddress)) View.VISIBLE else View.GONE
        binding.tvLabel1.text = data.cirAddress
        // A null createdAt is passed as "" to the formatter; the IP text is appended as is.
        binding.tvTime.text = DateTimeUtils.getFriendlyTime(data.createdAt ?: "", format = "yyyy-MM-dd  HH:mm") + "  IP:" + data.cirIpAddress
    }

    override fun onClick(view: View) {
        when (view) {
            binding.imgBack -> finish()
            binding.imgMore -> {
                // The menu gets the owner flag when either the loaded post's userId passes
                // AppUtils.isSelf or the activity was launched with isSelf.
                ItemPopupMenu(
                    this,
                    binding.imgMore,
                    AppUtils.isSelf(viewModel.feedDetail.value?.userId) || isSelf,
                    true,
                    object : IntSuccessListener {
                        override fun onSuccess(type: Int) {
                            // Menu codes: 1 edit, 2 delete, 3 share, 4 report as "not interested",
                            // 5 report with a success toast.
                            when (type) {
                                1 -> {
                                    PageNavigator.skipToReleaseContent(this@DynamicDetailActivity, viewModel.feedDetail.value)
                                }

                                2 -> {
                                    SportNetApi.deleteFeed(viewModel.feedDetail.value?.id, object : ResultCallback<Any> {
                                        override fun onSuccess(data: Any) {
                                            // Posts a CommonString event with this exact text
                                            // before closing, so subscribers matching that text
                                            // can reload.
                                            EventBus.getDefault().post(BaseEventMap.CommonString("DynamicListFragment刷新数据"))
                                            finish()
                                        }

                                        // On failure the activity stays open and only a non-null
                                        // message is shown.
                                        override fun onFailure(code: Int, msg: String?) {

                                            msg?.let { toast(it) }
                                        }

                                    })
                                }

                                3 -> {
                                    // Sharing needs the loaded post, so it does nothing before the
                                    // first detail arrives.
                                    if (viewModel.feedDetail.value != null) {
                                        DynamicShareOneActivity.skipTo(this@DynamicDetailActivity, viewModel.feedDetail.value!!)
                                    }
                                }

                                4 -> {
                                    SportNetApi.dynamicReport(viewModel.feedDetail.value?.id, "不感兴趣")

                                }

                                5 -> {
                                    SportNetApi.dynamicReport(viewModel.feedDetail.value?.id, "举报")
                                    toast("举报成功")
                                }
                            }
                        }
                    }
                ).show()
            }

            binding.tvLike -> {
                // Falls back to "" when no post has loaded yet.
                viewModel.likeToggle(viewModel.feedDetail.value?.id ?: "")
                // Marks the result so a caller launched with a request code can refresh.
                setResult(Activity.RESULT_OK)
            }

            binding.tvSend -> {
                viewModel.sendComment(viewModel.feedDetail.value?.id ?: "", binding.etSend.text.toString())
            }

            binding.tvFollow -> {
                // Sends the opposite of the current fansFlag; with no post loaded it sends userId
                // "" and true.
                viewModel.followState(viewModel.feedDetail.value?.userId ?: "", !(viewModel.feedDetail.value?.fansFlag ?: false))
                setResult(Activity.RESULT_OK)
            }
        }
    }

    private fun registerObserver() {
        lifecycleScope.launch {
            viewModel.feedDetail.collectLatest {
                if (it != null) {
                    // The media is rebuilt only when no tagged fragment exists yet or the loaded
                    // type differs from the launch type. layoutType keeps the launch value, and
                    // the lifecycle checks below still use it.
                    if (supportFragmentManager.findFragmentByTag("dynamic_detail_container") == null || layoutType != it.type) initImageOrVideo(it.type, it.videoUrl ?: "", it.cirImageJson ?: "")
                    initLayoutData(it)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.commentText.collectLatest {
                // An empty text also puts back the default prompt hint.
                if (it.isEmpty()) {
                    binding.etSend.hint = "说点什么吧~"
                }
                binding.etSend.setText(it)
                // Moves the caret to the end of the restored text.
                binding.etSend.setSelection(it.length)
            }
        }
        lifecycleScope.launch {
            viewModel.successComment.collectLatest {
                // The pair is passed in reverse order: second first, then first.
                dynamicCommentFragment.addComment(it.second, it.first)
                hideKeyboard(currentFocus)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the video layout holds a fragment that needs releasing.
        if (layoutType == 1) dynamicVideoFragment.videoDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (layoutType == 1) dynamicVideoFragment.videoPause()
    }

    override fun onResume() {
        super.onResume()
        if (layoutType == 1) dynamicVideoFragment.videoResume()
    }
}
