/*
 * Uploads either a local file or a bitmap to Qiniu cloud storage and reports the result to a
 * listener. Callers start with getToken, which resets isFlush and asks SportNetApi for an upload
 * token. TokenCallback then gives the server-issued file name to the listener and calls upload
 * with that token, the file name as key, and a display link built from domain and file name. Two
 * flags on the object shape every upload: isFlush decides whether callbacks reach the listener,
 * and the SDK polls isCancel to abort. One UploadManager is created on first use and reused
 * afterwards.
 */
package com.zensavik.sport.main.utils

import android.graphics.Bitmap
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.sellario.library.model.RoomTokenEntity
import com.sellario.library.net.ResultCallback
import com.sellario.library.net.SportNetApi
import com.sellario.library.utils.AppUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID

/**
 * 七牛云工具类
 *
 */

object QiniuUploader {

    /**
     * The cancellation signal of every in-flight upload returns this value. Nothing in this object
     * sets it, so callers must both set it and clear it.
     */
    var isCancel = false
    /**
     * When false, completion, failure and progress callbacks are all dropped without notice.
     * getToken sets it back to true before each token request.
     */
    var isFlush = true

    /**
     * onName fires once the token arrives, before the upload starts. onPercent then reports whole
     * percentages, and onFailure or onCompletion ends the upload while isFlush stays true.
     */
    interface UploadListener {
        /*** 上传文件名称 */
        fun onName(key: String)

        /*** 上传进度 */
        fun onPercent(key: String, percent: Int)

        /*** 上传失败 */
        fun onFailure(key: String)

        /*** 上传成功 */
        fun onCompletion(key: String, showName: String)
    }

    private var uploadManager: UploadManager? = null

    /**
     * Encodes the whole image as JPEG at quality 100 into memory, so the full byte array is held
     * until upload.
     */
    private fun getByte(bitmap: Bitmap): ByteArray {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return baos.toByteArray()
    }

    /**
     * 七牛上传
     * @param token     token
     * @param key       文件名称
     * @param filePath  文件路径
     * @param showName  显示地址
     * @param listener  上传回调
     * @param bitmap    图片
     * @param type      文件类型 1=文件路径 其他=图片
     */
    fun upload(
        token: String, key: String, filePath: String,
        showName: String,
        listener: UploadListener, bitmap: Bitmap?,
        type: Int = 1
    ) {
        // A new config is built on every call, but only the call that creates uploadManager uses
        // it.
        val config: Configuration =
            Configuration.Builder()
                .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2) // 使用新版分片上传协议
                .connectTimeout(90)// 连接超时时间
                .useHttps(true) // 是否使用https上传域名
                .useConcurrentResumeUpload(true) //使用并发上传
                .concurrentTaskCount(3) //并发上传线程数量为3
                .responseTimeout(90)     //服务器响应超时时间
                .build()
        // 重用 uploadManager。一般地，只需要创建一个 uploadManager 对象
        if (uploadManager == null) {
            uploadManager = UploadManager(config)
        }
        // Type 1 reads the file at filePath. Any other value uploads the bitmap's JPEG bytes and
        // ignores filePath.
        if (type == 1) {
            uploadManager?.put(
                File(filePath), key, token,
                { path, respInfo, jsonData ->
                    if (isFlush) {
                        // The listener gets the caller's key and showName, not the path the SDK
                        // passes back.
                        if (respInfo.isOK) {
                            listener.onCompletion(key, showName)
                            AppUtils.logDebug(
                                "QI_NIU_TAG",
                                "七牛云上传成功  path = $path  showName = $showName respInfo = $respInfo "
                            )
                        } else {
                            listener.onFailure(key)
                        }
                    }
                },
                UploadOptions(
                    null, null, true,

                    { path, percent -> //key,进度
                        if (isFlush) {
                            AppUtils.logDebug(
                                "QI_NIU_TAG",
                                "七牛云上传中  path = $path  进度 = $percent"
                            )
                            // The SDK reports a fraction, and toInt truncates it: 0.456 becomes
                            // 45.6 and then 45.
                            listener.onPercent(key, (percent * 100).toInt())
                        }
                    },
                    { isCancel } //取消上传
                )
            )
        } else {
            uploadManager?.put(
                if (bitmap != null) getByte(bitmap) else null, key, token,
                { path, respInfo, jsonData ->
                    if (isFlush) {
                        if (respInfo.isOK) {
                            listener.onCompletion(key, showName)
                            AppUtils.logDebug(
                                "QI_NIU_TAG",
                                "七牛云上传成功  path = $path  showName = $showName respInfo = $respInfo "
                            )
                        } else {
                            listener.onFailure(key)
                        }
                    }
                },
                UploadOptions(
                    null, null, true,

                    { path, percent -> //key,进度
                        if (isFlush) {
                            AppUtils.logDebug(
                                "QI_NIU_TAG",
                                "七牛云上传中  path = $path  进度 = $percent"
                            )
                            listener.onPercent(key, (percent * 100).toInt())
                        }
                    },
                    { isCancel } //取消上传
                )
            )
        }
    }

    /**
     * 获取Token
     * @param type  文件类型 1=文件路径 其他=图片
     * @see [upload] 上传方法
     * @see [UploadListener] 回调
     */
    fun getToken(
        name: String,
        listener: UploadListener,
        bitmap: Bitmap? = null,
        type: Int = 1,
        count: Int = 1
    ) {
        // Resets isFlush so that a listener silenced earlier receives callbacks again for this
        // upload.
        isFlush = true
        // name and count go into the token request, and name is also kept for use as the local
        // file path when type is 1.
        SportNetApi.uploadPhotoQn(
            name, count,
            TokenCallback(listener, name, bitmap, type)
        )
    }

    /**
     * 获取Token回调
     */
    class TokenCallback(private val listener: UploadListener, private val name: String, private val bitmap: Bitmap?, private val type: Int) :
        ResultCallback<RoomTokenEntity> {

        override fun onSuccess(entity: RoomTokenEntity?) {
            // If entity is null, nothing happens, and the listener receives no callback at all.
            entity?.let {
                AppUtils.logDebug(
                    "QI_NIU_TAG",
                    "七牛云获取token成功  文件名 = ${it.fileName}"
                )
                listener.onName(it.fileName!!)
                // The server's fileName becomes the storage key, while the caller's name is passed
                // as filePath.
                upload(it.token!!, it.fileName!!, name, StringFormatter.qiNiuLinkString(it.domain, it.fileName), listener, bitmap, type)
            }
        }

        override fun onFailure(code: Int, error: String?) {
            // Token failure is logged and reported to the listener.
            AppUtils.logDebug("QI_NIU_TAG", "七牛云获取token失败  error = $error ")
            if (isFlush) {
                // No server key exists yet, so the failure is reported under the caller's name.
                listener.onFailure(name)
            }
        }
    }

    /**
     * 获取随机文件名
     */
    fun getRandomName(): String {
        // A UUID string followed directly by the current epoch milliseconds, with no separator,
        // ending in .png.
        return UUID.randomUUID().toString() + System.currentTimeMillis() + ".png"
    }

}
