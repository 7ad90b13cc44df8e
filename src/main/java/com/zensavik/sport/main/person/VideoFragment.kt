/*
 * Plays the video given by the "url" argument in a looping player that is controlled by the host
 * through pause, resume and release. When the view is created, a VideoController holding a
 * VodControlView is attached, with setEnableOrientation and setCanChangePosition switched off.
 * initData releases any earlier playback before it sets the resolved URL and starts. The host then
 * calls videoPause, videoResume and videoDestroy as its own state changes.
 */
package com.zensavik.sport.main.person

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zensavik.sport.databinding.FragmentDynamicVideoBinding
import com.sellario.library.base.BaseFragment
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.view.video.VideoController
import com.sellario.library.view.video.VodControlView

class VideoFragment : BaseFragment() {
    private val binding: FragmentDynamicVideoBinding by lazy { FragmentDynamicVideoBinding.inflate(layoutInflater) }
    /**
     * A missing argument gives an empty string, which initData's validity check rejects, so
     * nothing plays.
     */
    private val url : String by lazy { arguments?.getString("url")?:"" }
    override fun createView(parentView: View, savedInstanceState: Bundle?) {
        initVideoPlayer()
    }
    private fun initVideoPlayer() {
        val mController = VideoController(requireActivity())
        binding.videoPlayer.setLooping(true)
        mController.setEnableOrientation(false)
        mController.setCanChangePosition(false)
        val vodControlView = VodControlView(requireActivity())
        mController.addControlComponent(vodControlView)
        binding.videoPlayer.setVideoController(mController)
    }

    override fun initData(savedInstanceState: Bundle?) {
        AppUtils.logDebug("COMMON_TAG", "视频播放路径：$url")
        if(ValidationUtils.valid(url)){
            // Releasing first clears any earlier source before the new URL is set.
            binding.videoPlayer.release()
            // The stored path goes through AppUtils.picUrl before it is given to the player.
            binding.videoPlayer.setUrl(AppUtils.picUrl(url))
            binding.videoPlayer.start()
        }

    }
    /**
     * Releases the player; a later playback needs initData to set the URL again.
     */
    fun videoDestroy(){
        binding.videoPlayer.release()
    }
    fun videoPause() {
        binding.videoPlayer.pause()
    }

    fun videoResume() {
        binding.videoPlayer.resume()
    }
    override fun setConView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewBinding = binding

    companion object {
        fun newInstance(url:String): VideoFragment {
            val fragment = VideoFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }
}
