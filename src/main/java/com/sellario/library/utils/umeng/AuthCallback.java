package com.sellario.library.utils.umeng;

import java.util.Map;

/**
 * Outcome of a third-party login; onSucceed gets the platform's user data.
 */
public interface AuthCallback {
    default void onStart(SharePlatform platform) {
    }

    void onSucceed(SharePlatform platform, Map<String, String> data);

    void onError(SharePlatform platform, Throwable t);

    void onCancel(SharePlatform platform);
}
