// Stand-in for the Alipay face-verification SDK's result callback, which can't be had here.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> response);
}
