/*
 * Shows a share card for the TeacherData passed in the intent, then turns that card into a bitmap
 * that the user can save to the gallery or share to one of four social platforms. initView reads
 * the extra and wires the clicks. initData fills the card only if info was set: blurred
 * backgrounds, cover, name, description, up to three medal tags and a QR code. saveLocal and
 * shareImg share one bitmap captured from clContent on first use and reused afterwards. saveLocal
 * also keeps the MediaStore uri, so repeated saves reuse a single gallery entry.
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

import com.umeng.socialize.media.UMImage
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityDynamicShareBinding
import com.zensavik.sport.main.utils.QrCodeUtils
import com.zensavik.sport.main.utils.ShareHelper
import com.sellario.library.base.BaseActivity
import com.sellario.library.model.ShareData
import com.sellario.library.model.TeacherData
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.DensityUtils
import com.sellario.library.utils.ValidationUtils
import com.sellario.library.utils.umeng.SharePlatform
import com.sellario.library.view.bitmap.BitmapLoader

import callbacks.ClickListenerHost

@SuppressLint("CustomSplashScreen")
class DynamicShareActivity : BaseActivity(), ClickListenerHost {

    companion object {

        /**
         * The extra key "content" must match the key that initView reads back with
         * getSerializableExtra.
         */
        fun skipTo(activity: Activity, info: TeacherData) {
            val intent = Intent(activity, DynamicShareActivity::class.java)
            intent.putExtra("content", info)
            activity.startActivity(intent)
        }
    }

    private val binding: ActivityDynamicShareBinding by lazy {
        ActivityDynamicShareBinding.inflate(layoutInflater)
    }
    private var info: TeacherData? = null
    /**
     * Capture of clContent, created by whichever of saveLocal or shareImg runs first; later
     * changes to the card are not captured again.
     */
    private var mBitmap: Bitmap? = null
    /**
     * Gallery row holding mBitmap; while it is non-null, saveLocal skips inserting another row.
     */
    private var mLocalUri: Uri? = null


    /**
     * Builds one medal chip: a 20dp icon followed by one line of white 12dp text, ellipsized at
     * the end, with 8dp of horizontal padding.
     */
    private fun createTagView(content: String?, imageUrl: String?): LinearLayout {
        val linearLayout = LinearLayout(this)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.setPadding(DensityUtils.dip2px(8f), 0, DensityUtils.dip2px(8f), 0)

        val imageView = ImageView(this)

        BitmapLoader.loadCornersIms(
                this,
                imageUrl,
                imageView,
                R.color.color_F4F5FA
        )
        val imgLayout = LinearLayout.LayoutParams(
                DensityUtils.dip2px(20f),
                DensityUtils.dip2px(20f)
        )
        // Unlike the other sizes, this margin is in raw pixels and is not passed through dip2px.
        imgLayout.marginEnd = 6
        imageView.layoutParams = imgLayout


        val textView = TextView(this)
        textView.setPadding(0, DensityUtils.dip2px(2f), 0, 0)
        textView.text = content
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setTextColor(AppUtils.getColor(R.color.white))
        // The size is given in pixels already converted from dp, so the system font-scale setting
        // does not apply to it.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(12f).toFloat())
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.maxLines = 1
        textView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        linearLayout.addView(imageView)
        linearLayout.addView(textView)
        return linearLayout
    }

    override fun isRegisterBus(): Boolean {
        return true
    }

    override fun setConView(): ActivityDynamicShareBinding {
        return binding
    }

    /**
     * Creates a MediaStore image row titled with the user id and writes mBitmap into it as JPEG at
     * quality 80. mLocalUri stays set only if every step succeeds; otherwise the row is deleted
     * and mLocalUri is set back to null, which saveLocal reads as a failure.
     */
    private fun insertToLocal() {
        val now = System.currentTimeMillis()
        val values = ContentValues()
        values.put(MediaStore.Images.ImageColumns.TITLE, info?.userId)
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, info?.userId)
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, now)
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, now)
        try {
            mLocalUri =
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            // With no bitmap to write, the new row is removed so no empty gallery entry is left
            // behind.
            if (mBitmap == null) {
                contentResolver.delete(mLocalUri!!, null, null)
                mLocalUri = null
                return
            }
            // A null stream makes out!! throw; the catch below then deletes the row.
            contentResolver.openOutputStream(mLocalUri!!).use { out ->
                mBitmap?.compress(Bitmap.CompressFormat.JPEG, 80, out!!)
            }
            // parseId throws if the uri has no numeric id at the end, which also leads to cleanup
            // in the catch.
            val imageId = ContentUris.parseId(mLocalUri!!)
            MediaStore.Images.Thumbnails.getThumbnail(
                    contentResolver,
                    imageId,
                    MediaStore.Images.Thumbnails.MINI_KIND,
                    null
            )
        } catch (e: Exception) {
            // The insert may have succeeded before a later step failed, so the partly written row
            // is removed.
            if (mLocalUri != null) {
                contentResolver.delete(mLocalUri!!, null, null)
                mLocalUri = null
            }
        }
    }

    /**
     * Captures the card if needed, inserts it once, then asks the media scanner to index the uri.
     */
    private fun saveLocal() {
        if (mBitmap == null) {
            mBitmap = QrCodeUtils.getBitmapFromView(this, binding.clContent)
        }
        if (mBitmap != null) {
            if (mLocalUri == null) insertToLocal()
            // Checked again because insertToLocal signals a failure only by leaving mLocalUri
            // null.
            if (mLocalUri == null) {
                toast("保存失败")
                return
            }

            //通知图库更新
            val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            scannerIntent.data = mLocalUri
            sendBroadcast(scannerIntent)
            toast("已保存到相册")
        }
    }

    /**
     * Uses the same cached capture as saveLocal and passes it as both the image and its thumbnail;
     * if the capture returns null, a toast is shown instead of sharing.
     */
    private fun shareImg(shareData: ShareData) {
        if (mBitmap == null) {
            mBitmap = QrCodeUtils.getBitmapFromView(
                    this, binding.clContent
            )
        }
        mBitmap?.let {
            val image = UMImage(this, mBitmap)
            image.setThumb(UMImage(this, mBitmap))
            ShareHelper.shareOne(
                    this,
                    image,
                    shareData,
                    DynamicShareCallback()
            )
        } ?: let {
            toast("图片生成失败，可能内存不足")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // With no info, the card stays as the layout defines it.
        info?.let {
            if (ValidationUtils.valid(it.topBackImage)) {
                // The same blurred background is loaded into both imgBg and imgSmall, with blur
                // radius 15; the two calls differ only in their last argument.
                BitmapLoader.blur(
                        this,
                        AppUtils.picUrl(it.topBackImage),
                        binding.imgBg,
                        15,
                        3
                )
                BitmapLoader.blur(
                        this,
                        AppUtils.picUrl(it.topBackImage),
                        binding.imgSmall,
                        15,
                        2
                )

            }
            BitmapLoader.loadCornersIms(
                    this,
                    it.coverImg,
                    binding.imgCover,
                    R.color.color_F4F5FA
            )

            binding.tvName.text = it.nickname
            binding.tvDescribe1.text = it.description

            it.medalList?.let {
                // At most three tags are added, for example five medals give three tags; a null or
                // empty list adds none.
                for (medal in it.take(3)) {
                    val tagView = createTagView(medal.name, medal.imageUrl)
                    binding.llLabel.addView(tagView)
                }
            }
            // The QR code encodes a fixed address, the same for every user, drawn in black at 52dp
            // square.
            val bitmap = QRCodeEncoder.syncEncodeQRCode(
                    "http://www.sports-share.example/",
                    DensityUtils.dip2px(52f),
                    Color.BLACK
            )
            binding.imgScan.setImageBitmap(bitmap)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // The cast to a non-null type throws if the extra is missing, so this screen has to be
        // opened through skipTo.
        info = intent.getSerializableExtra("content") as TeacherData

        setOnClickListener(
                binding.imgBack, binding.tvSave, binding.tvWx, binding.tvFriend, binding.tvQq,
                binding.tvQqZone
        )
    }

    /**
     * Each share button builds a ShareData with its platform, a display label and an icon, and
     * hands it to shareImg.
     */
    override fun onClick(view: View) {
        if (view == binding.imgBack) {
            finish()
        } else if (view == binding.tvSave) {
            saveLocal()
        } else if (view == binding.tvWx) {
            shareImg(
                    ShareData(
                            SharePlatform.WECHAT,
                            "微信好友",
                            R.mipmap.icon_share_weixin
                    )
            )
        } else if (view == binding.tvFriend) {
            shareImg(
                    ShareData(
                            SharePlatform.CIRCLE,
                            "微信朋友圈",
                            R.mipmap.icon_share_pengyouquan
                    )
            )
        } else if (view == binding.tvQq) {
            shareImg(
                    ShareData(
                            SharePlatform.QQ,
                            "QQ",
                            R.mipmap.icon_share_qq
                    )
            )
        } else if (view == binding.tvQqZone) {
            shareImg(
                    ShareData(
                            SharePlatform.QZONE,
                            "QQ空间",
                            R.mipmap.icon_share_zone
                    )
            )
        }
    }

}
