// Stand-in for the Alipay face-verification SDK's IService, which can't be had here.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface IService {
    void startService(Map<String, String> params, ICallback callback);
}
