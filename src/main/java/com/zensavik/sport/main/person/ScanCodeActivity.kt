/*
 * Scans a code either live through the camera view or from one gallery image, and sends the
 * decoded text to SportNetApi.scanOrderCancel. Camera results arrive through the
 * QRCodeView.Delegate callback. Gallery images are decoded here with ZXing, and that text is
 * passed to the same onScanQRCodeSuccess, so both routes vibrate and call the server the same way.
 * The camera starts only once camera permission is granted: openCamera runs from onStart and again
 * from the grant callback, and onStop and onDestroy release it. The server answer opens a dialog
 * whose listener finishes this screen when the dialog reports "ok".
 */
package com.zensavik.sport.main.person

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zensavik.sport.R
import com.zensavik.sport.databinding.ActivityScanCodeBinding
import com.zensavik.sport.main.utils.GlideEngines
import com.sellario.library.base.BaseActivity
import com.sellario.library.dialog.DialogManager
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import com.sellario.library.utils.ValidationUtils
import callbacks.ClickListenerHost
import callbacks.PermissionCallback
import java.io.FileNotFoundException
import java.util.ArrayList

class ScanCodeActivity : BaseActivity(), ClickListenerHost, QRCodeView.Delegate {

    /**
     * Inflated lazily on first access, which setConView triggers.
     */
    private val binding by lazy {
        ActivityScanCodeBinding.inflate(layoutInflater)
    }

    override fun setConView() = binding

    companion object {
        /**
         * Starts the screen with no extras, which matches initData ignoring its bundle.
         */
        fun skipTo(activity: Activity) {
            activity.startActivity(Intent(activity, ScanCodeActivity::class.java))
        }
    }

    override fun isUseStatusBar() = true

    override fun initData(intent: Bundle?) {
    }

    override fun initView() {
        // The hint shows only while camera permission is still missing, and both callbacks below
        // hide it again.
        binding.clHint.visibility = if (XXPermissions.isGranted(this, Permission.CAMERA)) View.GONE else View.VISIBLE
        requestPermission(object : PermissionCallback {
            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                binding.clHint.visibility = View.GONE
                if (doNotAskAgain) {
                    //被永久拒绝授权，请手动授予权限
                    toast("请打开相机权限")
                } else {
                    //授权失败（不是用户永久拒绝）

                    toast("已拒绝权限")
                }
                // Either kind of camera denial closes the screen, so the gallery button cannot be
                // reached without camera permission.
                finish()
            }

            override fun onGranted(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                binding.clHint.visibility = View.GONE
                // Needed because the onStart call to openCamera did nothing while permission was
                // missing.
                openCamera()
            }

        }, Permission.CAMERA)
        // The icon and its label both start the same gallery flow.
        setOnClickListener(binding.imgPhoto, binding.tvPhoto)
        // Without the delegate, camera decodes never reach onScanQRCodeSuccess.
        binding.zxingView.setDelegate(this)
    }

    override fun onClick(v: View) {
        if (v === binding.imgPhoto || v === binding.tvPhoto) {
            // Gallery access uses its own image permission, and denying it only shows a toast
            // while the scanner stays open.
            binding.clHint.visibility =
                if (XXPermissions.isGranted(this, Permission.READ_MEDIA_IMAGES)) View.GONE else View.VISIBLE
            requestPermission(object : PermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    binding.clHint.visibility = View.GONE
                    toast("已拒绝权限")
                }

                override fun onGranted(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    binding.clHint.visibility = View.GONE
                    selPic()
                }

            }, Permission.READ_MEDIA_IMAGES)
        }
    }

    //开启相册
    private fun selPic() {
        // Opens a picker for exactly one image, with no camera tile, and Glide renders the
        // thumbnails.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())//单独图片
            .setImageEngine(GlideEngines.createGlideEngine())
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val pictureImg = result[0]?.path
                    AppUtils.logDebug("scan_code_tag", "本地图片的路径 = $pictureImg")
                    // The selected path is parsed as a Uri and later opened through
                    // contentResolver in getBitmapFromUri.
                    val path = Uri.parse(pictureImg)

                    // Decoding runs synchronously inside the picker callback; a null result means
                    // the image could not be opened, could not be decoded, or held no code.
                    val scanResult = scanImage(path)
                    if (scanResult != null) {
                        AppUtils.logDebug("scan_code_tag", "图片生成成功！！！")
                        // Routing through the camera handler keeps vibration and the server call
                        // identical for both sources.
                        onScanQRCodeSuccess(scanResult)
                    } else {
                        toast("未识别到正确的二维码,请重新选择!")
                        AppUtils.logDebug("scan_code_tag", "未识别到正确的二维码,请重新选择!")
                    }
                }

                // Cancelling does nothing, and onStart restarts the camera when the screen
                // returns.
                override fun onCancel() {

                }
            })
    }

    // 将Uri转换为Bitmap
    private fun getBitmapFromUri(uri: Uri): Bitmap? {
        // Stays null when the Uri cannot be opened or the stream is not a decodable image; other
        // exceptions propagate.
        var bitmap: Bitmap? = null
        try {
            val inputStream = contentResolver.openInputStream(uri)
            bitmap = BitmapFactory.decodeStream(inputStream)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return bitmap
    }

    // 识别图片中的二维码
    private fun scanImage(imageUri: Uri): String? {
        val bitmap = getBitmapFromUri(imageUri)
        return bitmap?.let { scanQRCodeFromImage(it) }
    }

    // 调用ZXing库识别图片中的二维码
    private fun scanQRCodeFromImage(bitmap: Bitmap): String? {
        // With no hints, MultiFormatReader tries every format it supports, so a plain barcode can
        // also yield text.
        val reader = MultiFormatReader()
        val width = bitmap.width
        val height = bitmap.height
        // One ARGB int per pixel, read with stride width; a 1080×1920 image needs 2,073,600 ints,
        // about 8.3 MB.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val source = RGBLuminanceSource(width, height, pixels)
        // HybridBinarizer turns luminance into black and white using local thresholds, which copes
        // with uneven lighting in photos.
        val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
        return try {
            val result = reader.decode(binaryBitmap)
            result.text
        } catch (e: NotFoundException) {
            null
        }
    }

    /**
     * 震动一下
     */
    private fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // Buzzes for 200 ms as tactile confirmation of a scan.
        vibrator.vibrate(200)
    }

    override fun onScanQRCodeSuccess(result: String?) {
        AppUtils.logDebug("scan_code_tag", "扫码结果 = $result")
        // A null decode is ignored before any vibration or network call.
        if (result == null) {
            return
        }
        vibrate()
        // The raw decoded text is sent as-is, with no format check before the request.
        SportNetApi.scanOrderCancel(result, object : ResultCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // Its listener closes the scanner after the user confirms.
                DialogManager.okDialog(
                    this@ScanCodeActivity,
                    ScanSuccessOkFinisher(this@ScanCodeActivity),
                    false,
                    "我知道了",
                    "订单已核销",
                    "请在订单详情页查看订单状态",
                    AppUtils.getColor(R.color.c_777d8b)
                )
            }

            override fun onFailure(code: Int, message: String?) {
                // An empty or invalid failure message falls back to the text "订单核销失败".
                DialogManager.okDialog(
                    this@ScanCodeActivity,
                    ScanFailureOkFinisher(this@ScanCodeActivity),
                    false,
                    "确定",
                    "核销出现问题",
                    if (!ValidationUtils.valid(message)) "订单核销失败" else message,
                    AppUtils.getColor(R.color.c_777d8b)
                )
            }

        })
    }

    override fun onScanQRCodeOpenCameraError() {//打开相机失败
        AppUtils.logDebug("scan_code_tag", "打开相机出错")
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {//摄像头环境亮度改变
    }


    override fun onStart() { //打开扫描动画
        super.onStart()
        // Runs on every start, so the camera resumes after the gallery picker, which triggers
        // onStop.
        openCamera()
    }

    override fun onStop() { //关闭扫描动画
        // Stopped before super.onStop so the camera is released while the activity is going to the
        // background.
        binding.zxingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        // Lets the scanner view free its own resources before the activity is torn down.
        binding.zxingView.onDestroy()
        super.onDestroy()

    }

    private fun openCamera() {
        // This guard keeps startCamera from running before permission is granted, which makes
        // early calls from onStart harmless.
        if (XXPermissions.isGranted(this, Permission.CAMERA)) {
            binding.zxingView.startCamera()
            // Starts detection and draws the scan frame; results go to the delegate set in
            // initView.
            binding.zxingView.startSpotAndShowRect()
        }
    }
}
