// Stand-in for the Umeng share SDK's web-link content (com.umeng.umsdk:share-core), which can't be
// had here. It only holds the link.
package com.umeng.socialize.media;

/**
 * Unlike Umeng's UMWeb, no title, description or thumbnail can be set.
 */
public class UMWeb {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
