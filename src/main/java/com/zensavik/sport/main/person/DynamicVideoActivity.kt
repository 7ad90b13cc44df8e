/*
 * Shows one feed item full-screen: avatar, nickname and role come from intent extras, while title,
 * text, labels, like state and video address come from the serialized DynamicData. initView reads
 * the extras into fields and sets up the looping player, and initData reads those fields, so
 * initData needs initView to have run first. Likes are flipped locally and sent through
 * SportNetApi, the more menu routes to edit, delete, share or report, and the lifecycle hooks
 * pause, resume and release the player.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import callbacks.ClickListenerHost
import com.zensavik.sport.R
import com.zensavik.sport.databinding.DynamicVideoBinding
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.view.ItemPopupMenu
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.DynamicData
import com.sellario.library.net.IntSuccessListener
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.bitmap.BitmapLoader
import com.sellario.library.view.video.VideoController
import com.sellario.library.view.video.VodControlView

@SuppressLint("CustomSplashScreen")
class DynamicVideoActivity:BaseActivity(),ClickListenerHost {
    private val binding by lazy { DynamicVideoBinding.inflate(layoutInflater) }

    override fun setConView() = binding

    /**
     * Null when no item was passed; initData and showLike then do nothing, and edit and share in
     * the menu are skipped.
     */
    private var data: DynamicData? = null
    /**
     * Set from the "one" extra; together with AppUtils.isSelf(userId) it forms the isOneSelf flag
     * given to ItemPopupMenu.
     */
    private var isSelf = false
    //头像
    private var headUrl: String? = null
    //昵称
    private var name: String? = null
    //视频地址
    private var url: String? = null

    /**
     * Starts as an empty string, but initView replaces it with the "id" extra, which may be null.
     */
    private var userId: String? = ""

    /**
     * Role from the "type" extra; only the value 1 makes the role badge visible.
     */
    private var teacherType = 0

    override fun isStatusBarStyle(): Boolean {
        return false
    }

    companion object {
        /**
         * Extras go under short keys ("url" holds the avatar path, "title" the nickname, "type"
         * the role, "one" the self flag) that initView reads back, so a key renamed here must be
         * renamed there too.
         */
        fun skipTo(
            activity: Activity,
            data: DynamicData? = null,
            //头像路径
            url: String?,
            //身份
            role: Int,
            //昵称
            title: String?,
            userId:String?,
            //true订阅有这个标签
            one:Boolean = false
        ){
            val intent = Intent(activity, DynamicVideoActivity::class.java)
            intent.putExtra("content",data)
            intent.putExtra("url",url)
            intent.putExtra("type",role)
            intent.putExtra("title",title)
            intent.putExtra("id",userId)
            intent.putExtra("one",one)
            activity.startActivity(intent)
        }

    }

     /**
      *  初始化视频播放器
      */
    private fun initVideoPlayer() {
        // The player loops, and the controller has orientation change and position change turned
        // off; a VodControlView is its only added component.
        val controller = VideoController(this)
        binding.videoPlayer.setLooping(true)
        controller.setEnableOrientation(false)
        controller.setCanChangePosition(false)
        val vodControlView = VodControlView(this)
        controller.addControlComponent(vodControlView)
        binding.videoPlayer.setVideoController(controller)
    }

    /**
     *  设置播放源
     */
    private fun setUrl(url: String?){
        AppUtils.logDebug("COMMON_TAG", "视频播放路径："+url)
        // An invalid address leaves the player untouched; otherwise the current source is released
        // before the new one, passed through AppUtils.picUrl, is set and started.
        if(ValidationUtils.valid(url)) {
            binding.videoPlayer.release()
            binding.videoPlayer.setUrl(AppUtils.picUrl(url))
            binding.videoPlayer.start()
        }
    }

    /**
     * With initData true it only draws the stored state; with false it flips likeFlag, calls
     * SportNetApi.like and adjusts the count before redrawing. Example: flag false and count 3,
     * tapped, gives flag true, count 4 and text "4"; a second tap gives flag false, count 3 and
     * the text 赞 instead of a number.
     */
    private fun showLike(initData:Boolean = true){
        data?.let {
            if(!initData){
                it.likeFlag = !it.likeFlag
                SportNetApi.like(it.id)
            }
            val drawable = AppUtils.getDrawable(if(it.likeFlag) R.mipmap.icon_like_yes else R.mipmap.icon_like_no)
            // setCompoundDrawables draws nothing without bounds, unlike the intrinsic-bounds
            // variant, so the icon is sized here to 23 by 20 dp.
            drawable?.setBounds(0,0, DensityUtils.dip2px(23f), DensityUtils.dip2px(20f))
            //设置点赞表情符号
            binding.tvLike.setCompoundDrawables(drawable,null,null,null)
            if(it.likeFlag){
                if(!initData) it.likeCount+=1
                binding.tvLike.text = it.likeCount.toString()
            }else {
                // The count is never lowered below zero.
                if(it.likeCount > 0 && !initData) it.likeCount-=1
                binding.tvLike.text = "赞"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        data?.let {
            binding.tvTitle.text = it.title
            binding.tvDescribe.text = it.content
            //标签为空时隐藏
            binding.tvLabel2.visibility = if (ValidationUtils.valid(it.cirType)) View.VISIBLE else View.GONE
            binding.tvLabel2.text = it.cirType
            binding.tvLabel1.visibility = if (ValidationUtils.valid(it.cirAddress)) View.VISIBLE else View.GONE
            binding.tvLabel1.text = it.cirAddress
            // Creation time and IP field are shown side by side exactly as stored.
            binding.tvTime.text = "${it.createdAt}  IP:${it.cirIpAddress}"
            url = it.videoUrl
            //设置是否点赞
            showLike()
        }
        // Runs even when data is null; url then stays null and setUrl skips playback.
        setUrl(url)
    }

    override fun initView() {
        // Reads back every extra written by skipTo; the cast yields null when no item was passed.
        data = intent.getSerializableExtra("content") as DynamicData?
        isSelf = intent.getBooleanExtra("one",false)
        headUrl = intent.getStringExtra("url")
        name = intent.getStringExtra("title")
        userId = intent.getStringExtra("id")
        teacherType = intent.getIntExtra("type",0)
        setOnClickListener(binding.imgBack,binding.tvLike,binding.imgMore)

        //设置头像
        BitmapLoader.loadCornersIms(this,headUrl,binding.imgCover,R.color.color_F4F5FA)
        binding.tvName.text = name
        binding.tvRole.visibility = if (teacherType != 1) View.GONE else View.VISIBLE
        //设置视频播放
        initVideoPlayer()
    }

    override fun onClick(view: View) {
        when(view){
            binding.imgBack -> {
                finish()
            }
            binding.tvLike -> {
                showLike(false)
            }
            binding.imgMore -> {
                // The owner form is chosen when AppUtils.isSelf passes for userId or the caller
                // passed one = true.
                val isOneSelf = AppUtils.isSelf(userId) || isSelf
                ItemPopupMenu(this,binding.imgMore,isOneSelf,false,object : IntSuccessListener {
                    override fun onSuccess(result: Int) {
                        // Menu codes 1 to 5 map to edit, delete, share, not interested and report;
                        // any other code does nothing.
                        when(result){
                            //编辑
                            1 -> {
                                data?.let {
                                    PageNavigator.skipToReleaseContent(this@DynamicVideoActivity, it)
                                }
                            }
                            //删除
                            2 -> {
                                // Called even when data is null, with a null id;
                                // DeleteFeedCallback closes this page on success.
                                SportNetApi.deleteFeed(data?.id,DeleteFeedCallback(this@DynamicVideoActivity))
                            }
                            //分享朋友圈
                            3 -> {
                                data?.let {
                                    DynamicShareOneActivity.skipTo(this@DynamicVideoActivity,it)
                                }
                            }
                            //不感兴趣
                            4 -> {
                                SportNetApi.dynamicReport(data?.id,"不敢兴趣")
                            }
                            //举报
                            5 -> {
                                SportNetApi.dynamicReport(data?.id,"举报")
                                // The toast appears at once, without waiting for any server reply.
                                toast("举报成功")
                            }
                        }
                    }
                }).show()
            }
        }
    }

    /**
     * Playback stops while the page is hidden and resumes with it; onDestroy releases the player.
     */
    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
    }
}
