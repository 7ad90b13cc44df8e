// Stand-in for the Umeng share SDK's PlatformConfig (com.umeng.umsdk:share-core), which can't be
// had here. The platform keys are not used.
package com.umeng.socialize;

public final class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQFileProvider(String authority) {
    }

    public static void setSinaFileProvider(String authority) {
    }
}
