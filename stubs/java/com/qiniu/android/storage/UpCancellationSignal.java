// Stand-in for the Qiniu SDK's UpCancellationSignal (com.qiniu:qiniu-android-sdk), which can't be
// had here.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
