// Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.umsdk:asms), which can't be had
// here. Nothing is collected or sent.
package com.umeng.analytics;

public final class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
