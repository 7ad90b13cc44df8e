// Stand-in for the Umeng share SDK's ShareAction (com.umeng.umsdk:share-core), which can't be had
// here. Nothing is sent anywhere: share() only tells the callback, on the main thread, how the
// hand-off to the platform's app would go. If that app is installed (per PackageManager) the
// callback gets onStart then onResult, else onError. MORE and HONOR need no app.
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    /**
     * The media is stored but never read; the Umeng SDK hands it to the chosen platform.
     */
    private Object media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final SHARE_MEDIA p = platform;
        final UMShareListener listener = callback;
        final boolean installed = isInstalled(p);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            // onCancel is never called, and onResult follows onStart at once, whereas the Umeng
            // SDK reports the result after the platform's app returns.
            if (installed) {
                listener.onStart(p);
                listener.onResult(p);
            } else {
                listener.onError(p, new PackageManager.NameNotFoundException("Is not installed"));
            }
        });
    }

    private boolean isInstalled(SHARE_MEDIA p) {
        String packageName = packageOf(p);
        if (packageName == null) {
            return p != null;
        }
        try {
            activity.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String packageOf(SHARE_MEDIA p) {
        if (p == null) {
            return null;
        }
        switch (p) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "com.tencent.mm";
            case QQ:
            case QZONE:
                return "com.tencent.mobileqq";
            case SINA:
                return "com.sina.weibo";
            case ALIPAY:
                return "com.eg.android.AlipayGphone";
            case POCKET:
                return "com.ideashower.readitlater.pro";
            default:
                return null;
        }
    }
}
