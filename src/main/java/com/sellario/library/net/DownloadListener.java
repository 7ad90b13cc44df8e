/*
 * Download callbacks: progress updates, the completed file, or a failure.
 */
package com.sellario.library.net;

import java.io.File;

public interface DownloadListener {
    void onProgress(int progress);
    void onDownloadComplete(File file);
    void onError(Throwable e);
}
