// Stand-in for the Alipay face-verification SDK's ServiceFactory, which can't be had here. Its
// service answers on the main thread with the status from MPVerifyService (not verified unless a
// test set it).
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

public final class ServiceFactory {

    private ServiceFactory() {
    }

    public static ServiceFactory create(Context context) {
        return new ServiceFactory();
    }

    public IService build() {
        // The params are ignored in this stub, unlike the SDK's service, which starts the
        // verification they describe.
        return (params, callback) -> {
            final String status = MPVerifyService.takeNextResultStatus();
            new Handler(Looper.getMainLooper()).post(() -> {
                Map<String, String> response = new HashMap<>();
                response.put("resultStatus", status);
                callback.onResponse(response);
            });
        };
    }
}
