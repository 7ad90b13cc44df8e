package com.sellario.library.utils.umeng;

/**
 * Outcome of one share. onStart has an empty default, so listeners may leave it out.
 */
public interface ShareCallback {
    default void onStart(SharePlatform platform) {
    }

    void onSucceed(SharePlatform platform);

    void onError(SharePlatform platform, Throwable t);

    void onCancel(SharePlatform platform);
}
