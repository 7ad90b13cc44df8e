/*
 * Gives code in this package constant ids for the app's color resources. Each field copies the app
 * R field of the same name, so a renamed or removed color stops this file compiling. The fields
 * are in ASCII order.
 */
package com.sellario.library;

import com.zensavik.sport.R;

/**
 * Color resource ids, by name; each field is the app R value.
 */
public final class ColorIds {
    private ColorIds() {}

    public static final int black85 = R.color.black85;
    public static final int black_1C1D23 = R.color.black_1C1D23;
    public static final int c_1c1d23 = R.color.c_1c1d23;
    public static final int c_226e4b = R.color.c_226e4b;
    public static final int color_F4F5FA = R.color.color_F4F5FA;
    public static final int dialog_custom_bg_color = R.color.dialog_custom_bg_color;
    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
}
