// Stand-in for the Umeng share SDK's platform enum (com.umeng.umsdk:share-core), which can't be
// had here.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only these nine platforms exist here; the Umeng enum has many more.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, ALIPAY, POCKET, HONOR, MORE
}
