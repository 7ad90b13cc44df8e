// Stand-in for the Qiniu SDK's UpProgressHandler (com.qiniu:qiniu-android-sdk), which can't be
// had here. percent runs from 0 to 1.
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
