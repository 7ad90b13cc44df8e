/*
 * Shows a user's profile page: a header, an optional coach detail fragment, a course list and one
 * or two content tabs, all filled from one teacher-info request keyed by the numeric id in the
 * launching intent. initView reads the intent extras and wires the listeners, and getData then
 * fetches the profile. Its success callback stores the result in info and rebuilds the tabs
 * through the private initData(Boolean). The first load, pull-to-refresh and an OK activity result
 * all go through getData. The share button first fills a hidden card from info with createImage,
 * then shareImg draws that card into a bitmap for the chosen platform, while follow taps go
 * through FollowUserViewModel and its state flow is fed back into the header.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import callbacks.ClickListenerHost
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.media.UMImage
import com.zensavik.sport.R
import com.zensavik.sport.databinding.PersonDetailBinding
import com.zensavik.sport.main.person.adapter.CourseAdapter
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.QrCodeUtils
import com.zensavik.sport.main.utils.ShareHelper
import com.zensavik.sport.main.view.XCollapsingToolbarLayout
import com.zensavik.sport.main.viewmodel.person.FollowUserViewModel
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.BaseEventMap
import com.sellario.library.model.LabelData
import com.sellario.library.model.LoginState
import com.sellario.library.model.ShareData
import com.sellario.library.model.TeacherData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.ResultListener
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.CommonData
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.utils.umeng.ShareCallback
import com.sellario.library.utils.umeng.ShareCallbacks
import com.sellario.library.utils.umeng.SharePlatform
import com.sellario.library.view.CustomToast
import com.sellario.library.view.bitmap.BitmapLoader
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import adapter.OrderPagerAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own click handler for the back, share and add buttons, and as the scrim listener of
 * the collapsing toolbar.
 */
class PersonDetailActivity : BaseActivity() , ClickListenerHost, XCollapsingToolbarLayout.OnScrimsListener {

    /** 用户id */
    private var id: String? = null
    /** 当前是否是个人 */
    private var isSelf: Boolean = false
    /** 个人信息 */
    private var info: TeacherData? = null

    internal val binding: PersonDetailBinding by lazy {
        PersonDetailBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Created on first use; registerObserver touches it during initView, so the follow state
     * collection starts there.
     */
    internal val viewModel by lazy { ViewModelProvider(this).get(FollowUserViewModel::class.java) }
    //教练详情Fragment
    private lateinit var coachScoreFragment: TeacherDetailFragment

    /** 标签切换数据 */
    private val labelList = ArrayList<LabelData>()
    // 这两个Fragment对应上面标签切换的俩个tab
    private lateinit var mPagerAdapter: OrderPagerAdapter
    /**
     * Passed unchanged to the teacher-info request; it is empty when the extra is absent.
     */
    private var mSportType = ""
    override fun isStatusBarStyle(): Boolean {
        return false
    }
    /**
     * This overrides the base hook; the Boolean overload further down builds the tabs and is a
     * separate method. getData needs the id stored by initView, and without it getData returns
     * without a request.
     */
    override fun initData(bundle: Bundle?) {
        getData()
    }

    override fun initView() {
        id = intent.getStringExtra("id")
        // 是否是自己
        isSelf = intent.getBooleanExtra("one", false)
        mSportType = intent.getStringExtra("sport_type") ?: ""
        mPagerAdapter = OrderPagerAdapter(this)
        binding.ctlMineBar.setOnScrimsListener(this)
        BitmapLoader.setTouchDelegate(binding.imgShare, 50)
        setOnClickListener(binding.imgBack, binding.imgShare, binding.imgAdd)
        //课程列表
        binding.rvCourseList.layoutManager = LinearLayoutManager(this)
        // Only the tvTa child reacts: it records the clicked course position in info, saves info
        // through CommonData and posts a login-state event. Nothing happens before info has
        // loaded.
        mCourseAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvTa) {
                info?.let {
                    it.selectPosition = position
                    CommonData.saveTeacherInfo(it)
                    EventBus.getDefault().post(BaseEventMap.CommonLoginState(LoginState(3, 1)))
                }
            }
        }

        binding.rvCourseList.adapter = mCourseAdapter
        // Reloads the header and the currently shown tab together; the header reload itself never
        // ends the refresh indicator.
        binding.refresh.setOnRefreshListener {
            // 顶部个人信息刷新
            getData()
            //刷新到当下展示的fragment
            val fragment = mPagerAdapter.showFragment
            if (fragment is PersonTabFragment) {
                // A PersonTabFragment ends the refresh indicator once its own reload completes;
                // without one the indicator ends at once.
                fragment.refreshData(){
                    binding.refresh.finishRefresh()
                }
            } else {
                binding.refresh.finishRefresh()
            }
        }
        // Called once per initView, so a single collector feeds follow results to the header.
        registerObserver()
    }

    /**
     * 获取个人信息，并且处理数据
     */
    private fun getData() {
        // A missing or non-numeric id returns before any request, so the header, tabs and course
        // list stay empty. A pull-to-refresh then ends at once, as no tab fragment is showing.
        val teacherId = id?.toIntOrNull() ?: return
        // Both outcomes arrive through this callback. onFailure only shows the message, so
        // whatever the page showed before stays in place.
        SportNetApi.teacherInfo(
            teacherId,
            mSportType,
            object : ResultCallback<TeacherData> {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: TeacherData?) {
                    info = data
                    // The request id is copied onto the data so that AppUtils.isSelf, the follow
                    // call and the share entries compare against it.
                    data?.userId = id
                    // 是否显示课程信息，类型为0或1且不是自己才显示
                    val isShow = ((data?.teacherType == 1 || data?.teacherType == 0)
                            && !AppUtils.isSelf(data?.userId) && !isSelf)
                    val courseList = data?.courseList
                    // 课程，是教练类型
                    binding.tvCourse.visibility = if (isShow) View.VISIBLE else View.GONE
                    binding.rvCourseList.visibility = if (isShow) View.VISIBLE else View.GONE
                    // setNewData only runs for a non-empty list, so an empty or null list keeps
                    // whatever the adapter already held.
                    if (isShow && courseList?.isNotEmpty() == true) {
                        mCourseAdapter.setNewData(courseList)
                    }
                    // 是自己的，展示添加按钮
                    binding.imgAdd.visibility = if (AppUtils.isSelf(data?.userId)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // 是教练(老师)
                    binding.coachContainer.visibility =
                        if (data?.teacherType != 0 && data?.teacherType != null) {
                            // The container shows for any non-null type other than 0. With type 0
                            // the fragment below is still attached but stays hidden. With a type
                            // outside 0..1 the container shows without a fragment being attached
                            // here.
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // These later assignments decide the final visibility of the course title and
                    // list, showing both whenever the list is non-empty, whatever isShow was.
                    binding.tvCourse.visibility = if (!courseList.isNullOrEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.rvCourseList.visibility = if (!courseList.isNullOrEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.personHeader.setHeader(data)
                    // Rebinds the follow handler on each load, and an absent userId is sent as an
                    // empty string. The new follow state comes back through followUserState, not
                    // through this callback.
                    binding.personHeader.setOnFollowClick {
                        viewModel.followOrCancelUser(data?.userId?:"",it)
                    }
                    //添加教练/老师详情
                    if (data?.teacherType in 0..1)
                    {
                        // The check "in 0..1" is false for null data or a null type, so the !! is
                        // only reached with data present. replace swaps out any fragment left from
                        // an earlier load.
                        coachScoreFragment = TeacherDetailFragment.newInstance(data!!)
                        supportFragmentManager.beginTransaction().replace(
                            R.id.coach_container,
                            coachScoreFragment
                        ).commit()

                    }

                    //设置标签类型数据
                    initData(AppUtils.isSelf(data?.userId) || isSelf)

                }

                override fun onFailure(code: Int, msg: String?) {
                    // A null message becomes an empty string for the toast.
                    CustomToast.showText(msg ?: "")
                }
            })
    }

    /**
     * 初始化（分享）View
     */
    private fun createImage() {
        // Returns before any view is touched until a load has succeeded.
        info ?: return
        // Unlike GONE, INVISIBLE keeps the card laid out while hidden, so shareImg can draw it
        // into a bitmap. The share callbacks set it to GONE afterwards.
        binding.clContent.visibility = View.INVISIBLE
        //设置顶部背景模糊及其他界面数据
        if (ValidationUtils.valid(info?.topBackImage)) {
            BitmapLoader.blur(
                this, AppUtils.picUrl(
                    info?.topBackImage
                ), binding.imgBg1, 15, 3
            )
            BitmapLoader.blur(
                this, AppUtils.picUrl(
                    info?.topBackImage
                ), binding.imgSmall1, 15, 2
            )
        }
        BitmapLoader.loadCornersIms(this, info?.coverImg, binding.imgCover1, R.color.color_F4F5FA)
        binding.tvName1.text = info?.nickname
        binding.tvDescribe2.text = info?.description
        //设置标签内容,标签及其图片
        info?.medalList?.forEach {
            val view = createTagView(it.medalName, it.imageUrl)
            binding.llLabel1.addView(view)
        }
        // The QR image encodes a fixed address rather than anything from info, and is drawn 52dp
        // wide in black.
        val bitmap =
            QRCodeEncoder.syncEncodeQRCode("http://www.qrlanding.example/", DensityUtils.dip2px(52f), Color.BLACK)
        binding.imgScan1.setImageBitmap(bitmap)
    }

    /**
     * 根据标签数据创建标签View
     */
    private fun createTagView(content: String?, imageUrl: String?): LinearLayout {
        // Builds a horizontal row of a 20dp rounded image followed by a one-line white label that
        // ends in an ellipsis.
        val lineLayout = LinearLayout(this)
        lineLayout.orientation = 0
        lineLayout.setPadding(
            DensityUtils.dip2px(8f),
            0,
            DensityUtils.dip2px(8f),
            0
        )
        //添加图片
        val img = ImageView(this)
        BitmapLoader.loadCornersIms(this, imageUrl, img, R.color.color_F4F5FA)
        var Imglayoutparams = LinearLayout.LayoutParams(
            DensityUtils.dip2px(20f),
            DensityUtils.dip2px(20f)
        )
        Imglayoutparams.marginEnd = 6
        img.layoutParams = Imglayoutparams
        lineLayout.addView(img)
        //添加文字
        val label = TextView(this)
        label.setPadding(
            0,
            DensityUtils.dip2px(2f),
            0,
            0
        )
        label.text = content
        label.gravity = Gravity.CENTER_VERTICAL
        label.setTextColor(AppUtils.getColor(R.color.white))
        // The size is already converted to pixels by dip2px(12f), which is why the unit passed
        // here is COMPLEX_UNIT_PX.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(12f).toFloat())
        label.ellipsize = TextUtils.TruncateAt.END
        label.maxLines = 1
        lineLayout.addView(label)
        label.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        //图片跟文字结合
        return lineLayout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code with RESULT_OK reloads the profile, and that reload also rebuilds the
        // tabs.
        if (resultCode == Activity.RESULT_OK) {
            getData()
        }
    }

    override fun onClick(view: View) {
        when (view) {
            binding.imgBack -> {
                finish()
            }
            binding.imgAdd -> {
                // This button is only visible on one's own profile, as set in getData.
                PageNavigator.skipToReleaseContent(this)
            }
            binding.imgShare -> {
                // createImage must run before a platform is chosen, so that the hidden card holds
                // the profile when shareImg draws it.
                createImage()
                // Entries in popShareList are social platforms handled by shareImg;
                // normalShareList holds page actions.
                val popShareList = ArrayList<ShareData>()
                val normalShareList = ArrayList<ShareData>()
                popShareList.add(
                    ShareData(
                        SharePlatform.WECHAT,
                        "微信好友",
                        R.mipmap.icon_share_weixin
                    )
                )
                popShareList.add(
                    ShareData(
                        SharePlatform.CIRCLE,
                        "微信朋友圈",
                        R.mipmap.icon_share_pengyouquan
                    )
                )
                popShareList.add(ShareData(SharePlatform.QQ, "QQ", R.mipmap.icon_share_qq))
                popShareList.add(
                    ShareData(
                        SharePlatform.QZONE,
                        "QQ空间",
                        R.mipmap.icon_share_zone
                    )
                )
                popShareList.add(
                    ShareData(
                        SharePlatform.SINA,
                        "微博",
                        R.mipmap.icon_share_sina
                    )
                )
                normalShareList.add(
                    ShareData(
                        SharePlatform.HONOR,
                        "生成图片",
                        R.mipmap.icon_share_photo
                    )
                )

                // Another user's page gets two extra entries, while one's own page offers only the
                // image entry.
                if (AppUtils.isSelf(info?.userId).not()){
                    normalShareList.add(
                        ShareData(
                            SharePlatform.MORE,
                            "不感兴趣",
                            R.mipmap.icon_share_no_like
                        )
                    )
                }
                if (AppUtils.isSelf(info?.userId).not()){
                    normalShareList.add(
                        ShareData(
                            SharePlatform.ALIPAY,
                            "举报",
                            R.mipmap.icon_share_jb
                        )
                    )
                }
                ShareHelper.share(
                    this,
                    popShareList,
                    normalShareList,
                    object : ResultListener<ShareData> {
                        // A null choice does nothing, and the POCKET branch is empty.
                        override fun result(shareData: ShareData?) {
                            if (shareData != null) {
                                when (shareData.shareType) {
                                    SharePlatform.WECHAT,SharePlatform.CIRCLE
                                    ,SharePlatform.QQ,SharePlatform.QZONE,
                                    SharePlatform.SINA-> {
                                        shareImg(shareData)
                                    }
                                    SharePlatform.HONOR -> {
                                        // HONOR opens DynamicShareActivity with the loaded profile
                                        // instead of sharing a bitmap.
                                        info?.let { DynamicShareActivity.skipTo(this@PersonDetailActivity, it) }
                                    }
                                    SharePlatform.MORE -> {
                                        // Sends a report with the 不感兴趣 reason and shows no toast,
                                        // unlike the 举报 entry below.
                                        SportNetApi.memberReport(info?.userId, "不感兴趣")
                                    }
                                    SharePlatform.ALIPAY -> {
                                        SportNetApi.memberReport(info?.userId, "举报")
                                        toast("举报成功")
                                    }
                                    SharePlatform.POCKET -> {
                                    }
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * When shown is true the scrim is visible, giving a black back icon, a visible title and dark
     * status bar text; false reverses all three.
     */
    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout, shown: Boolean) {
        // 根据滑动状态更换图标颜色
        binding.imgBack.setImageResource(if (shown) R.mipmap.icon_left_back_black else R.mipmap.icon_left_back_white)
        binding.tvTitle.visibility = if (shown) View.VISIBLE else View.GONE
        ImmersionBar.with(this)
            .statusBarDarkFont(shown)
            .init()

    }

    /**
     * A drawing of clContent, made on the first image share and reused for every later share in
     * this activity.
     */
    private var mBitmap: Bitmap? = null
    /**
     * Created on first access in initView; getData later fills it with courses.
     */
    private val mCourseAdapter: CourseAdapter by lazy {
        CourseAdapter()
    }

    private fun shareImg(shareData: ShareData) {
        // A failed drawing leaves mBitmap null, so the next share tries again.
        if (mBitmap == null) {
            mBitmap = QrCodeUtils.getBitmapFromView(this, binding.clContent)
        }
        val bitmap = mBitmap
        if (bitmap == null) {
            toast("图片生成失败，可能内存不足")
            return
        }
        // The same bitmap serves as both the image and its thumbnail.
        val umImage = UMImage(this, bitmap)
        umImage.thumb = UMImage(this, bitmap)
        ShareHelper.shareOne(this, umImage, shareData, object : ShareCallback {

            override fun onStart(platform: SharePlatform) {
                // Forwards the start to ShareCallbacks. Every other outcome hides the card again,
                // and only success shows a toast.
                ShareCallbacks.dispatchStart(this, platform)
            }

            override fun onSucceed(platform: SharePlatform?) {
                binding.clContent.visibility = View.GONE
                CustomToast.showText("分享成功")
            }

            override fun onError(platform: SharePlatform?, t: Throwable?) {
                binding.clContent.visibility = View.GONE
            }

            override fun onCancel(platform: SharePlatform?) {
                binding.clContent.visibility = View.GONE
            }

        })


    }
    /**
     * 设置标签类型数据,是否有赞过
     * @param showLike 是否有赞过
     */
    private fun initData(showLike:Boolean) {
        // 重新加载时换上新的页面和标签，不接在旧的后面
        mPagerAdapter = OrderPagerAdapter(this)
        // Clearing the tabs and labels before re-adding them keeps repeated loads at one or two
        // tabs.
        binding.mTabView.removeAllTabs()
        labelList.clear()
        labelList.add( LabelData("0","动态笔记", "", "", 0))
        if(showLike){
            labelList.add(LabelData("0","赞过", "", "", 1))
        }
        labelList.run {
            for (item in this){
                val isDynamic = item.labelName == "动态笔记"
                // Example: one's own page gets fragments (id, 0, true) and (id, 1, false), while
                // another user's page gets only (id, 0, false). The type follows the label text,
                // so renaming 动态笔记 changes the mapping.
                mPagerAdapter.addFragment(PersonTabFragment.newInstance(id,  if(isDynamic)0 else 1,isDynamic && showLike))

            }
        }
        // The new adapter replaces the old one, so the showFragment used by pull-to-refresh comes
        // from this set.
        binding.mViewPager.adapter = mPagerAdapter

        // setData binds the tabs to the pager in label order.
        binding.mTabView.setData(
            R.layout.layout_tab_layout_view_img_normal,
            labelList,
            binding.mViewPager
        )

    }

    override fun setConView(): PersonDetailBinding {
        return binding
    }

    /**
     * 注册关注结果监听
     */
    private fun registerObserver() {
        // Collection runs in lifecycleScope and ends when the activity is destroyed; each emitted
        // state updates the header.
        lifecycleScope.launch {
            viewModel.followUserState.collectLatest {
                binding.personHeader.updateFollowState(it, true)
            }
        }
    }

    companion object {
        /**
         * With the default empty id, getData finds no number and the page loads nothing. The extra
         * keys match those read in initView.
         */
        fun skipTo(activity: Activity, id: String? = "", sportType: String? = "", one: Boolean = false) {
            val intent = Intent(activity, PersonDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("one", one)
            intent.putExtra("sport_type", sportType)
            activity.startActivity(intent)
        }
    }
}
