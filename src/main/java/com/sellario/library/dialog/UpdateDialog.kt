/*
 * Shows an app update prompt and can download the new APK and hand it to the system installer. The
 * constructor fills the views from UpdateVersion and wires clicks. Tapping the update text runs
 * downloadApk, which asks for the install-packages permission and then downloads the file through
 * FileTransfer, showing progress both in the dialog's bar and in a notification. When the download
 * finishes, installApk checks the permission again and starts the intent built by
 * getInstallIntent. The mDownloading and mDownloadComplete flags, shared by the callbacks and
 * onClick, decide whether a tap downloads, installs or is ignored.
 */
package com.sellario.library.dialog

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import callbacks.ClickListenerHost
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sellario.library.R
import com.sellario.library.model.UpdateVersion
import com.sellario.library.net.DownloadListener
import com.sellario.library.net.FileTransfer
import com.sellario.library.utils.ActivityStackManager
import com.sellario.library.utils.AppUtils
import com.sellario.library.view.CustomToast
import com.sellario.library.view.NumberProgressBar
import com.obnolia.base_library.utils.LogUtil
import java.io.File

/**
 * Implements NumberProgressBar.OnProgressBarListener, so once the constructor attaches it, the bar
 * reports back through onProgressChange.
 */
class UpdateDialog(
    context: Context,
    val versionInfo: UpdateVersion
) :
    AppCompatDialog(
        context
    ), ClickListenerHost, NumberProgressBar.OnProgressBarListener {

    /**
     * Set only inside downloadApk, so getInstallIntent and installApk must not run before it; both
     * dereference it with !!.
     */
    private var mApkFile: File?=null
    /**
     * The APK is saved as XZH.apk in the app's external Downloads directory, so every download
     * reuses the same path.
     */
    private var apkName = "XZH"
    private var apkFileUrl: String? = null
    /**
     * True when versionInfo.forcedUpdating equals 1. The cancel icon then stays hidden, and
     * refusing the permission closes every activity instead of only the dialog.
     */
    var mForceUpdate = false
    var tvUpdate: TextView? = null
    var tvProgress: NumberProgressBar? = null
    var imgCancel: ImageView?=null
    /**
     * Set when a download starts and cleared only on error, so onClick ignores further taps while
     * a transfer runs.
     */
    var mDownloading: Boolean = false
    /**
     * Set only by onDownloadComplete. Once it is true, tapping the update text installs the
     * existing file instead of downloading again.
     */
    var mDownloadComplete: Boolean = false
    init {
        mForceUpdate = versionInfo.forcedUpdating == 1
        apkFileUrl = versionInfo.versionUrl
        setContentView(R.layout.layout_dialog_update)
        // The window spans the full width and wraps its content height, and the transparent
        // background lets the layout's own shape show.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside taps cannot close the dialog; only the cancel icon does. onError
        // turns cancelling back on for optional updates.
        setCancelable(false)
        imgCancel = findViewById<ImageView>(R.id.img_cancel)
        tvProgress = findViewById<NumberProgressBar>(R.id.tv_progress)
        tvUpdate = findViewById<TextView>(R.id.tv_update)
        tvProgress?.setOnProgressBarListener(this)
        findViewById<TextView>(R.id.tvVersion)?.text = versionInfo.versionName
        findViewById<TextView>(R.id.tv_describe)?.text = versionInfo.versionExplain
        imgCancel?.apply {
            // The cancel icon and the update text are both passed to
            // ClickListenerHost.setOnClickListener with this dialog as handler, and onClick tells
            // them apart. This is skipped entirely if tvUpdate was not found.
            tvUpdate?.let { this@UpdateDialog.setOnClickListener(this, it) }
            // A forced update hides the only close control.
            visibility = if (mForceUpdate) View.GONE else View.VISIBLE
        }
    }

    private fun downloadApk() {
        setCancelable(false)
        // The install-packages permission is requested before anything is downloaded, so a refusal
        // never leaves a partial file behind.
        XXPermissions.with(context)
            .permission(Permission.REQUEST_INSTALL_PACKAGES)
            .request(object : OnPermissionCallback {
                @SuppressLint("NewApi")
                override fun onGranted(grantedList: MutableList<String>, allGranted: Boolean) {
                    // When allGranted is false, the code takes the same exit as onDenied below.
                    if (allGranted) {
                        val notificationManager: NotificationManager =
                            context.getSystemService(NotificationManager::class.java)
                        // The app uid serves as a fixed id, so every notify call replaces the same
                        // notification instead of adding new ones.
                        val notificationId = context.applicationInfo.uid
                        var notificationChannelId = ""
                        // Channels exist only from Android O. Low importance and disabled lights,
                        // vibration and sound keep the frequent progress updates silent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val notificationChannel =
                                NotificationChannel(
                                    context.getString(R.string.update_notification_channel_id),
                                    context.getString(R.string.update_notification_channel_name),
                                    NotificationManager.IMPORTANCE_LOW
                                )
                            //设置没有呼吸灯
                            notificationChannel.enableLights(false)
                            notificationChannel.enableVibration(false)
                            //设置震动频率
                            notificationChannel.vibrationPattern = longArrayOf(0)
                            notificationChannel.setSound(null, null)
                            //放入 通知
                            notificationManager.createNotificationChannel(notificationChannel)
                            notificationChannelId = notificationChannel.id
                        }
                        // All three download callbacks reuse one builder. Each sets its own text,
                        // progress and ongoing state before calling build.
                        val notificationBuilder: NotificationCompat.Builder =
                            NotificationCompat.Builder(context, notificationChannelId)
                                .setWhen(System.currentTimeMillis())
                                .setContentTitle(AppUtils.getAppName())
                                .setSmallIcon(R.drawable.ic_launcher)
                                .setLargeIcon(
                                    BitmapFactory.decodeResource(
                                        context.resources,
                                        R.drawable.ic_launcher
                                    )
                                )
                                .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                                .setVibrate(longArrayOf(0))
                                .setSound(null)
                                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

                        mApkFile =
                            File(
                                context.getExternalFilesDir(
                                    Environment.DIRECTORY_DOWNLOADS
                                ), "$apkName.apk"
                            )
                        // Deleting an old copy makes the transfer start with an empty file.
                        if (mApkFile!!.exists()) {
                            mApkFile!!.delete()
                        }
                        // The flags, the hidden cancel icon and the visible bar are all set before
                        // the transfer starts, so onClick ignores taps during the download.
                        mDownloading = true
                        mDownloadComplete = false
                        imgCancel?.setVisibility(View.GONE)
                        tvProgress?.setVisibility(View.VISIBLE)
                        tvUpdate?.setText(R.string.update_status_start)
                        // A transfer starts only if versionInfo supplied a URL.
                        apkFileUrl?.let { url ->
                        FileTransfer.downloadApk( url,mApkFile!!,object : DownloadListener{
                            override fun onDownloadComplete(file: File) {
                                // The finished notification is no longer ongoing and clears itself
                                // when tapped. It shows a full 100-of-100 bar and opens the
                                // installer through a PendingIntent that wraps getInstallIntent.
                                notificationManager.notify(
                                    notificationId,
                                    notificationBuilder
                                        .setContentText(context.getString(R.string.update_status_successful))
                                        .setProgress(100, 100, false)
                                        .setContentIntent(
                                            PendingIntent.getActivity(
                                                context,
                                                1,
                                                getInstallIntent(),
                                                PendingIntent.FLAG_IMMUTABLE or 1
                                            )
                                        )
                                        .setAutoCancel(true)
                                        .setOngoing(false)
                                        .build()
                                )
                                tvUpdate?.setText(R.string.update_status_successful)
                                // 下载完成
                                mDownloadComplete = true
                                // The close icon comes back only for optional updates.
                                // mDownloading stays true, but onClick checks mDownloadComplete
                                // first.
                                if (!mForceUpdate) imgCancel?.visibility = View.VISIBLE
                                // Installation starts on its own, and tapping the update text can
                                // start it again through onClick.
                                installApk()
                            }
                            override fun onError(e: Throwable) {
                                // Removing the notification and clearing mDownloading let a later
                                // tap on the update text start the download again from scratch.
                                notificationManager.cancel(notificationId)
                                tvUpdate?.setText(R.string.update_status_failed)
                                tvProgress?.progress = 0
                                tvProgress?.visibility = View.GONE
                                mDownloading = false
                                if (!mForceUpdate) {
                                    // Only optional updates can be cancelled again; a forced
                                    // update keeps the dialog open.
                                    this@UpdateDialog.setCancelable(true)
                                }
                            }
                            override fun onProgress(progress: Int) {
                                // post runs the bar update on the view's UI thread. Both the bar
                                // and the notification treat progress as a percentage, so 42 shows
                                // 42 of 100.
                                tvProgress?.post { tvProgress?.progress = progress }
                                val msg = String.format(
                                    context.getString(R.string.update_status_running),
                                    progress
                                )
                                // While the download runs, the notification is ongoing and not
                                // auto-cancelled, so the user cannot swipe the progress away.
                                notificationManager.notify(
                                    notificationId,
                                    notificationBuilder
                                        .setContentText(msg)
                                        .setProgress(100, progress, false)
                                        .setAutoCancel(false)
                                        .setOngoing(true)
                                        .build()
                                )
                            }
                        })
                        }
                    } else {
                        // A forced update closes all activities through ActivityStackManager; an
                        // optional one closes only the dialog.
                        if (mForceUpdate) {
                            ActivityStackManager.getInstance().finishAllActivity()
                        } else {
                            dismiss()
                        }
                    }
                }
                override fun onDenied(deniedList: MutableList<String>, doNotAskAgain: Boolean) {
                    if (mForceUpdate) {
                        ActivityStackManager.getInstance().finishAllActivity()
                    } else {
                        dismiss()
                    }
                }
            })
    }

    /**
     * Builds a VIEW intent for the downloaded APK with the package-archive MIME type, which the
     * system routes to its installer.
     */
    internal fun getInstallIntent(): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // From Android N the intent uses a content URI from the FileProvider registered under the
        // package name plus ".provider", because file URIs cannot be shared with other apps there.
        // Older versions use the file URI directly.
        val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //获取文件uri
            FileProvider.getUriForFile(
                context,
                AppUtils.getPackName() + ".provider", mApkFile!!
            )
        } else { //获取文件uri
            Uri.fromFile(mApkFile)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // These flags let the installer read the content URI that the FileProvider issued.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        //安装文件
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
        // NEW_TASK lets the installer start from a non-activity context, including the
        // notification's PendingIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /**
     * Opens the market details page for appPkg. If that throws, the catch branch opens apkFileUrl
     * in any app that can view it. Nothing happens for a null or empty package name, and the
     * fallback returns quietly when apkFileUrl is null.
     */
    private fun launchAppDetail(context: Context, appPkg: String?) {
        try {
            if (appPkg == null || appPkg.isEmpty()) return
            val uri: Uri = Uri.parse("market://details?id=$appPkg")
            val intent: Intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (ane: Exception) {
            LogUtil.i("UpDateDialog", "未安装应用市场")
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val uri: Uri = Uri.parse(apkFileUrl?:return)?:return
                intent.data = uri
                this@UpdateDialog.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Views are matched by equality with the stored fields, so a null field never matches a real
     * view.
     */
    override fun onClick(view: View) {
        when (view) {
            imgCancel -> {
                dismiss()
            }
            tvUpdate -> {
                // The order matters: a finished download is installed even though mDownloading
                // stays true, and a tap during a running download does nothing.
                if (mDownloadComplete) {
                    installApk()
                } else if (!mDownloading) {
                    downloadApk()
                }
            }
        }
    }

    /**
     * Checks the install-packages permission again before starting the installer, because it can
     * be revoked after the download. A refusal takes the same forced or optional exit as
     * downloadApk.
     */
    internal fun installApk() {
        XXPermissions.with(context)
            .permission(Permission.REQUEST_INSTALL_PACKAGES)
            .request(object : OnPermissionCallback {
                override fun onGranted(grantedList: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        context.startActivity(getInstallIntent())
                    } else {
                        if (mForceUpdate) {
                            ActivityStackManager.getInstance().finishAllActivity()
                        } else {
                            dismiss()
                        }
                    }
                }
                override fun onDenied(deniedList: MutableList<String>, doNotAskAgain: Boolean) {
                    if (mForceUpdate) {
                        ActivityStackManager.getInstance().finishAllActivity()
                    } else {
                        dismiss()
                    }
                }
            })
    }

    /**
     * Called by the progress bar. With max at 100, the toast appears once current reaches 100, and
     * lower values do nothing.
     */
    override fun onProgressChange(current: Int, max: Int) {
        if (current == max) {
            CustomToast.showText("更新完成!")
        }
    }
}
