package com.zensavik.sport;

/**
 * Styleable arrays the app views read by position.
 */
public final class StyleableAttrs {
    private StyleableAttrs() {}

    public static final int[] CircleShadowView = R.styleable.CircleShadowView;
    public static final int[] CommonTitleBar = R.styleable.CommonTitleBar;
}
