/*
 * Shows the signed-in user's QR card and lets the user save it to the gallery or share it as an
 * image. The card is drawn from the cached user profile in initView, and the medal request started
 * in initData adds up to three medal tags to it. Saving and sharing both capture the card view
 * into mBitmap only once and then reuse it. Saving also keeps the gallery entry in mLocalUri, so a
 * second save broadcasts the same entry and does not insert a new one.
 */
package com.zensavik.sport.main.person

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import callbacks.ClickListenerHost
import com.umeng.socialize.media.UMImage
import com.zensavik.sport.R
import com.zensavik.sport.databinding.MineQrCodeBinding
import com.zensavik.sport.main.utils.PageNavigator
import com.zensavik.sport.main.utils.QrCodeUtils
import com.zensavik.sport.main.utils.ShareHelper
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.MedalModel
import com.sellario.library.model.ShareData
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.ResultListener
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.umeng.ShareCallback
import com.sellario.library.utils.umeng.ShareCallbacks
import com.sellario.library.utils.umeng.SharePlatform
import com.sellario.library.view.CustomToast
import com.sellario.library.view.bitmap.BitmapLoader

/**
 * 个人中心-我的二维码
 */

@Suppress("DEPRECATION")
class MineQrCodeActivity : BaseActivity(), ClickListenerHost {

    /**
     * Inflated on first access. setConView hands this same instance to the base class, so every
     * binding field used below belongs to the displayed layout.
     */
    private val binding by lazy { MineQrCodeBinding.inflate(layoutInflater) }

    /**
     * Read once for the life of the activity. Any field can be null, so each use goes through a
     * safe call and falls back to an empty string or skips the work.
     */
    private val userBase by lazy { AppUtils.getUserBase() }

    /**
     * The card captured from clContent, shared by saveLocal and shareImg. It stays null until the
     * first save or share, so that capture uses whatever the card shows at that moment.
     */
    private var mBitmap: Bitmap? = null

    /**
     * Gallery entry written by insertToLocal. It is non-null only after the image was fully
     * written.
     */
    private var mLocalUri: Uri? = null

    companion object {

        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, MineQrCodeActivity::class.java))
        }
    }

    override fun setConView(): ViewBinding  = binding

    override fun isStatusBarStyle(): Boolean = false

    /**
     * Builds one medal tag: a 20dp icon with a 4dp end margin, then a single line of text that is
     * cut off with an ellipsis. The 8dp end padding keeps tags apart when several are added to
     * llLabel.
     */
    private fun createTagView(content: String?, imageUrl: String?): LinearLayout =
        LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(0, 0, DensityUtils.dip2px(8F), 0)
            val img = ImageView(this@MineQrCodeActivity).apply {
                BitmapLoader.loadCornersIms(
                    this@MineQrCodeActivity,
                    imageUrl,
                    this,
                    R.color.color_F4F5FA
                )
                layoutParams = LinearLayout.LayoutParams(
                    DensityUtils.dip2px(20F),
                    DensityUtils.dip2px(20F)
                ).apply {
                    marginEnd = DensityUtils.dip2px(4F)
                }
            }

            val tv = TextView(this@MineQrCodeActivity).apply {
                setPadding(0, DensityUtils.dip2px(2F), 0, 0)
                text = content
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(AppUtils.getColor(R.color.white))
                // The dp size is converted to pixels and passed with COMPLEX_UNIT_PX so that the
                // system does not scale it a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(12F).toFloat())
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            addView(img)
            addView(tv)
        }

    /**
     * Creates a JPEG gallery entry and writes mBitmap into it at quality 80. It leaves mLocalUri
     * set only when the write returned without an exception. Every failure path deletes the
     * half-made entry and clears mLocalUri.
     */
    private fun insertToLocal() {
        val time = System.currentTimeMillis()
        val value = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, userBase?.teacherId)
            put(MediaStore.Images.Media.DESCRIPTION, userBase?.teacherId)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.DATE_ADDED, time)
            put(MediaStore.Images.Media.DATE_TAKEN, time)
        }

        try {
            // insert can return null. mLocalUri then stays null, the block below is skipped, and
            // the cleanup at the end does nothing.
            mLocalUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value)
            val bitmap = mBitmap
            if (bitmap == null) {
                // Checked after the insert, so the empty entry just created has to be deleted.
                mLocalUri?.also { contentResolver.delete(it, null, null) }
                mLocalUri = null
                return
            }
            mLocalUri?.also { uri ->
                contentResolver.openOutputStream(mLocalUri!!).use { outStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream!!)
                }

                // The last segment of the new content URI is its row id, which the thumbnail call
                // needs.
                val id = ContentUris.parseId(uri)
                MediaStore.Images.Thumbnails.getThumbnail(
                    contentResolver,
                    id,
                    MediaStore.Images.Thumbnails.MINI_KIND,
                    null
                )
                // Only a complete write returns here. A thrown exception, including a null stream,
                // falls through to the cleanup below.
                return
            }
        } catch (e: Exception) {
        }

        // Saving failed: drop the incomplete media entry
        mLocalUri?.also {
            contentResolver.delete(it, null, null)
            mLocalUri = null
        }
    }

    /**
     * The null checks run in order: capture the card if needed, then insert if needed, then test
     * mLocalUri again to see whether the insert failed. If the capture itself yields null, nothing
     * is shown.
     */
    private fun saveLocal() {
        if (mBitmap == null) {
            mBitmap = QrCodeUtils.getBitmapFromView(this, binding.clContent)
        }

        if (mBitmap != null) {
            if (mLocalUri == null) {
                insertToLocal()
            }
            if (mLocalUri == null) {
                toast("保存失败")
                return
            }

            // Tells the media scanner about the entry so that gallery apps list it.
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                data = mLocalUri
                sendBroadcast(this)
            }

            toast("已保存到相册")
        }
    }

    /**
     * Sends the cached card through the platform chosen in data. The same bitmap also serves as
     * the thumbnail.
     */
    private fun shareImg(data: ShareData) {
        if (mBitmap == null) {
            mBitmap = QrCodeUtils.getBitmapFromView(this, binding.clContent)
        }

        val bitmap = mBitmap
        if (bitmap == null) {
            toast("图片生成失败，可能内存不足")
            return
        }

        val img = UMImage(this, bitmap)
        img.setThumb(UMImage(this, bitmap))

        ShareHelper.shareOne(this, img, data, ShareListener())
    }

    /**
     * Shows a toast on success and passes the start event on through ShareCallbacks. It is nested
     * and not inner, so it holds no reference to the activity.
     */
    class ShareListener : ShareCallback {

        override fun onSucceed(platform: SharePlatform) {
            CustomToast.showText("分享成功")
        }

        override fun onCancel(platform: SharePlatform) {
        }

        override fun onError(platform: SharePlatform, e: Throwable?) {
        }

        override fun onStart(platform: SharePlatform) {
            ShareCallbacks.dispatchStart(this, platform)
        }
    }

    override fun initView() {
        // The same background image is blurred into both the page background and the card
        // background with the same arguments.
        BitmapLoader.blur(
            this,
            AppUtils.picUrl(userBase?.topBackImage),
            binding.ivBg,
            15,
            3
        )

        BitmapLoader.blur(
            this,
            AppUtils.picUrl(userBase?.topBackImage),
            binding.ivCardBg,
            15,
            3
        )


        BitmapLoader.loadCornersIms(
            this,
            userBase?.coverImg,
            binding.ivAvatar,
            R.color.color_F4F5FA
        )

        binding.tvNickname.text = userBase?.nickname ?: ""

        binding.tvSignature.text = userBase?.description ?: ""

        // Encodes a fixed string into a 52dp black QR bitmap. This runs synchronously while the
        // view is being set up.
        val bitmap = QRCodeEncoder.syncEncodeQRCode(
            "http://www.qrcode-site.example/",
            DensityUtils.dip2px(52F),
            Color.BLACK
        )
        binding.ivQr.setImageBitmap(bitmap)

        // Every view registered here is handled by onClick below.
        setOnClickListener(binding.ivBack, binding.tvQr, binding.tvSave, binding.ivShare)
    }

    override fun initData(bundle: Bundle?) {
        // The medal request is the only data load. The card text comes from userBase.
        getListData()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivBack -> finish()

            binding.tvSave -> saveLocal()

            // tvQr opens the scanner rather than acting on this card.
            binding.tvQr -> PageNavigator.skipToScanCode(this)

            binding.ivShare -> {
                //分享
                val shareList = ArrayList<ShareData>()
                // The order in which items are added here is the order of the five options passed
                // to ShareHelper.share.
                shareList.add(
                    ShareData(
                        SharePlatform.WECHAT,
                        "微信好友",
                        R.mipmap.icon_share_weixin
                    )
                )

                //分享
                shareList.add(
                    ShareData(
                        SharePlatform.CIRCLE,
                        "微信朋友圈",
                        R.mipmap.icon_share_pengyouquan
                    )
                )

                shareList.add(
                    ShareData(
                        SharePlatform.QQ,
                        "QQ",
                        R.mipmap.icon_share_qq
                    )
                )

                shareList.add(
                    ShareData(
                        SharePlatform.QZONE,
                        "QQ空间",
                        R.mipmap.icon_share_zone
                    )
                )

                //分享
                shareList.add(
                    ShareData(
                        SharePlatform.SINA,
                        "微博",
                        R.mipmap.icon_share_sina
                    )
                )

                // The chosen option comes back as a ShareData. A null result returns at once, and
                // each of the five listed platforms leads to shareImg with that entry.
                ShareHelper.share(this, shareList, ArrayList(), object : ResultListener<ShareData> {
                    override fun result(p: ShareData?) {
                        val json = p ?: return
                        when (json.shareType) {
                            SharePlatform.WECHAT,
                            SharePlatform.CIRCLE,
                            SharePlatform.QQ,
                            SharePlatform.QZONE,
                            SharePlatform.SINA -> shareImg(p)
                            else -> {

                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Runs only when userBase and its teacherId are both present. Otherwise no request is made and
     * llLabel stays empty.
     */
    private fun getListData() {
        userBase?.teacherId?.also { teacherId ->
            SportNetApi.fetchMedalList(
                teacherId,
                object : ResultCallback<MedalModel> {
                    override fun onSuccess(obj: MedalModel?) {
                        // Keeps only medals whose getFlag is exactly true, in list order, and caps
                        // them at three. For example, five flagged medals produce tags for the
                        // first three. A null model or null list adds nothing.
                        obj?.data?.filter { it.getFlag == true }
                            ?.take(3)
                            ?.forEach { medalEntity ->

                                val tags = createTagView(medalEntity.name, medalEntity.imageUrl)
                                // Tags are appended to whatever llLabel already holds. Nothing is
                                // cleared first.
                                binding.llLabel.addView(tags)
                            }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                    }
                }
            )
        }
    }
}
