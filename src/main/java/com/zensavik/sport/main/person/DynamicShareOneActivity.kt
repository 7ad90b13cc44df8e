/*
 * Shows a shareable card for one dynamic post and turns that card into an image to save to the
 * gallery or share. skipTo packs the post's fields into Intent extras, and the lazy properties and
 * initView read them back. initData fills the card with a blurred background, a small picture, the
 * avatar, name, title, text and a QR code. When the user taps save or share, the clContent view is
 * captured once into mBitmap, and that capture is reused by both actions. mLocalUri records a
 * successful gallery insert so that later saves reuse it.
 */
package com.zensavik.sport.main.person

import android.annotation.SuppressLint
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
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import callbacks.ClickListenerHost
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.socialize.media.UMImage
import com.zensavik.sport.R
import com.zensavik.sport.databinding.DynamicShareOneBinding
import com.zensavik.sport.main.utils.QrCodeUtils
import com.zensavik.sport.main.utils.ShareHelper
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.DynamicData
import com.sellario.library.model.PhotoItem
import com.sellario.library.model.ShareData
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.utils.umeng.SharePlatform
import com.sellario.library.utils.umeng.ShareCallback
import com.sellario.library.utils.umeng.ShareCallbacks
import com.sellario.library.view.CustomToast
import com.sellario.library.view.bitmap.BitmapLoader

/**
 * Screen for one post's share card. The BaseActivity hooks and onClick drive the whole screen.
 */
@SuppressLint("CustomSplashScreen")
class DynamicShareOneActivity : BaseActivity(), ClickListenerHost {

    /**
     * One lazily built binding. setConView returns it, and saveLocal and shareImg capture its
     * clContent, so all of them work on the same view tree.
     */
    private val binding by lazy { DynamicShareOneBinding.inflate(layoutInflater) }
    /**
     * Extra "one" carries the post title that skipPage stores, not the "title" extra, which holds
     * the nickname.
     */
    private val titleText by lazy { intent.getStringExtra("one") }
    private val contentText by lazy { intent.getStringExtra("content") }
    /**
     * Holds the JSON from extra "two": the video placeholder when type is 1, otherwise the picture
     * list.
     */
    private val cirImageJson by lazy { intent.getStringExtra("two") }
    /**
     * Defaults to 0 when the extra is missing, which falls into the non-video branch of initData.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }
    /**
     * Only initView fills this field and name, from the "url" and "title" extras. initData shows
     * whatever they hold when it runs.
     */
    private var headUrl: String? = null
    private var name: String? = null

    companion object {
        fun skipTo(activity: Activity, info: DynamicData) {
            val intent = Intent(activity, DynamicShareOneActivity::class.java)
            intent.putExtra("content", info.content)
            intent.putExtra("url", info.coverImg)
            intent.putExtra("title", info.nickname)
            intent.putExtra("one", info.title)
            // Type 1 sends the video placeholder JSON in place of the picture JSON, under the same
            // key.
            if (info.type == 1) {
                intent.putExtra("two", info.videoPlaceholder)
            } else {
                intent.putExtra("two", info.cirImageJson)
            }
            intent.putExtra("type", info.type)
            activity.startActivity(intent)
        }
    }

    /**
     * Captured card image. It is created on the first save or share, and every later action reuses
     * it, so the card is not captured again.
     */
    private var mBitmap: Bitmap? = null
    /**
     * Non-null only after insertToLocal has written the image. Because saveLocal checks this
     * field, repeated saves do not add duplicate gallery rows.
     */
    private var mLocalUri: Uri? = null

    override fun setConView(): DynamicShareOneBinding {
        return binding
    }


    override fun isRegisterBus(): Boolean {
        return true
    }


    /**
     * 创建标签的布局
     *
     * @param path 标签文字
     * @param url  图标地址
     * @return 标签布局
     */
    private fun createTagView(path: String?, url: String?): LinearLayout {
        // Builds a horizontal chip: a 20dp rounded icon, then a white one-line label that is
        // ellipsized at the end, with 8dp padding on each side.
        val tagLayout = LinearLayout(this)
        tagLayout.orientation = LinearLayout.HORIZONTAL
        tagLayout.setPadding(DensityUtils.dip2px(8F), 0, DensityUtils.dip2px(8F), 0)
        val logoView = ImageView(this)
        BitmapLoader.loadCornersIms(this, url, logoView, R.color.color_F4F5FA)
        val layoutParams = LinearLayout.LayoutParams(
            DensityUtils.dip2px(20F), DensityUtils.dip2px(20F)
        )
        layoutParams.marginEnd = 6
        logoView.layoutParams = layoutParams
        val nameView = TextView(this)
        nameView.setPadding(0, DensityUtils.dip2px(2F), 0, 0)
        nameView.text = path
        nameView.gravity = Gravity.CENTER_VERTICAL
        nameView.setTextColor(AppUtils.getColor(R.color.white))
        // The size is converted from dip and then set in raw pixels, so the user's font scale does
        // not enlarge it further.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(12F).toFloat())
        nameView.ellipsize = TextUtils.TruncateAt.END
        nameView.maxLines = 1
        val linearLayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        nameView.layoutParams = linearLayoutParams
        tagLayout.addView(logoView)
        tagLayout.addView(nameView)
        return tagLayout
    }

    /**
     * Inserts an empty image row first to get a content Uri, then writes mBitmap into it as JPEG
     * at quality 80. If there is no bitmap or any step throws, the row is deleted and mLocalUri is
     * reset to null, which saveLocal treats as failure.
     */
    private fun insertToLocal() {
        val nowTime = System.currentTimeMillis()
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.TITLE, titleText)
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, titleText)
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, nowTime)
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, nowTime)
        try {
            mLocalUri = contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (mBitmap != null) {
                // use closes the stream even if compress throws, and the catch below then removes
                // the row.
                contentResolver.openOutputStream(mLocalUri!!).use { outputStream ->
                    mBitmap?.let {
                        Bitmap.CompressFormat.JPEG.run {
                            it.compress(this, 80, outputStream!!)
                        }
                    }
                }
                // parseId reads the numeric id at the end of the new Uri. The thumbnail request
                // only prompts creation of a MINI_KIND thumbnail, and its return value is ignored.
                val id = ContentUris.parseId(mLocalUri!!)
                MediaStore.Images.Thumbnails.getThumbnail(
                    contentResolver,
                    id,
                    MediaStore.Images.Thumbnails.MINI_KIND,
                    null
                )
            } else {
                // Without a bitmap, no empty row is left behind.
                contentResolver.delete(mLocalUri!!, null, null)
                mLocalUri = null
                return
            }
        } catch (e: Exception) {
            if (mLocalUri != null) {
                contentResolver.delete(mLocalUri!!, null, null)
                mLocalUri = null
            }
        }
    }

    /**
     * Captures the card if needed, inserts it once, then asks the media scanner to index the Uri.
     * If the capture returns null, nothing happens and no toast is shown.
     */
    private fun saveLocal() {
        if (mBitmap == null) {
            mBitmap = QrCodeUtils.getBitmapFromView(this, binding.clContent)
        }
        if (mBitmap != null) {
            if (mLocalUri == null) {
                insertToLocal()
            }
            // Still null here means the insert failed, so there is no broadcast.
            if (mLocalUri == null) {
                toast("保存失败")
                return
            }
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScanIntent.data = mLocalUri
            sendBroadcast(mediaScanIntent)
            toast("已保存到相册")
        }
    }

    /**
     * Shares the captured card through ShareHelper. The image and its thumbnail are both built
     * from the same bitmap, and a failed capture stops the share with a toast.
     */
    private fun shareImg(shareData: ShareData) {
        if (mBitmap == null) {
            mBitmap = QrCodeUtils.getBitmapFromView(this, binding.clContent)
        }
        if (mBitmap == null) {
            toast("图片生成失败，可能内存不足")
            return
        }
        val umImage = UMImage(this, mBitmap)
        umImage.setThumb(UMImage(this, mBitmap))
        ShareHelper.shareOne(this, umImage, shareData, object : ShareCallback {

            override fun onStart(platform: SharePlatform?) {
                // Here this is the anonymous ShareCallback, not the activity.
                ShareCallbacks.dispatchStart(this, platform)
            }

            // Cancel and error are both ignored, so the user gets feedback only on success.
            override fun onCancel(platform: SharePlatform?) {

            }

            override fun onSucceed(platform: SharePlatform?) {
                CustomToast.showText("分享成功")
            }

            override fun onError(platform: SharePlatform?, error: Throwable?) {
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // Both branches handle cirImageJson the same way. Only a valid JSON array is decoded, and
        // only its first PhotoItem is used, for both the blurred background and the small rounded
        // image. Any other input leaves those views untouched.
        if (type == 1) {
            if (ValidationUtils.valid(cirImageJson)) {
                if (ValidationUtils.isJsonArray(cirImageJson!!)) {
                    val cirImageData: List<PhotoItem> = Gson().fromJson(
                        cirImageJson,
                        object : TypeToken<List<PhotoItem>>() {}.type
                    )
                    if (ValidationUtils.valid(cirImageData)) {
                        BitmapLoader.blur(this, AppUtils.picUrl(cirImageData[0].url), binding.imgBg, 15, 3)
                        BitmapLoader.loadCornersIms(
                            this,
                            AppUtils.picUrl(cirImageData[0].url),
                            binding.imgSmall,
                            R.color.color_F4F5FA
                        )
                    }
                }
            }
        } else {
            if (ValidationUtils.valid(cirImageJson)) {
                if (ValidationUtils.isJsonArray(cirImageJson!!)) {
                    val cirImageData: List<PhotoItem> = Gson().fromJson(
                        cirImageJson,
                        object : TypeToken<List<PhotoItem>>() {}.type
                    )
                    if (ValidationUtils.valid(cirImageData)) {
                        BitmapLoader.blur(this, AppUtils.picUrl(cirImageData[0].url), binding.imgBg, 15, 3)
                        BitmapLoader.loadCornersIms(
                            this,
                            AppUtils.picUrl(cirImageData[0].url),
                            binding.imgSmall,
                            R.color.color_F4F5FA
                        )
                    }
                }
            }
        }


        // If headUrl is null or fails to load, the default head icon is shown.
        BitmapLoader.loadCornersIms(
            this,
            headUrl,
            binding.imgCover,
            R.mipmap.icon_head_default
        )
        binding.tvName.text = name
        binding.tvTitle.text = titleText
        binding.tvContent.text = contentText
        // Encodes a fixed address into a black QR bitmap 52dp on each side. It becomes part of the
        // captured card.
        val bitmap = QRCodeEncoder.syncEncodeQRCode("http://www.share-site.example/", DensityUtils.dip2px(52F), Color.BLACK)
        binding.imgScan.setImageBitmap(bitmap)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // These fields are filled here, not lazily, so their values depend on this method running
        // before initData reads them.
        headUrl = intent.getStringExtra("url")
        name = intent.getStringExtra("title")
        setOnClickListener(
            binding.imgBack,
            binding.tvSave,
            binding.tvWx,
            binding.tvFriend,
            binding.tvQq,
            binding.tvQqZone
        )
    }

    /**
     * Compares against the bound views. Back closes the screen, save writes to the gallery, and
     * each share button passes its platform, label and icon to shareImg.
     */
    override fun onClick(view: View) {
        if (view == binding.imgBack) {
            finish()
        } else if (view == binding.tvSave) {
            saveLocal()
        } else if (view == binding.tvWx) {
            shareImg(ShareData(SharePlatform.WECHAT, "微信好友", R.mipmap.icon_share_weixin))
        } else if (view == binding.tvFriend) {
            shareImg(ShareData(SharePlatform.CIRCLE, "微信朋友圈", R.mipmap.icon_share_pengyouquan))
        } else if (view == binding.tvQq) {
            shareImg(ShareData(SharePlatform.QQ, "QQ", R.mipmap.icon_share_qq))
        } else if (view == binding.tvQqZone) {
            shareImg(ShareData(SharePlatform.QZONE, "QQ空间", R.mipmap.icon_share_zone))
        }
    }
}
