// Stand-in for the Qiniu SDK's UpCompletionHandler (com.qiniu:qiniu-android-sdk), which can't be
// had here.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
