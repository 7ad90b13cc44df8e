// Stand-in for the Umeng share SDK's UMShareAPI (com.umeng.umsdk:share-core), which can't be had
// here. There is no platform sign-in: getPlatformInfo reports onStart then onError, and
// deleteOauth reports it done; both on the main thread. Nothing is sent anywhere.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>()));
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            handler.post(() -> {
                listener.onStart(platform);
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                        new UnsupportedOperationException("no platform sign-in service here"));
            });
        }
    }
}
