/*
 * Holds int resource identifiers as compile-time constants; the private constructor keeps the
 * class from being instantiated.
 */
package com.sellario.library;

/**
 * 资源文件Ids
 */

public final class ResourceIds {

    private ResourceIds() {
    }

    public static final int loading = 2131820544;

    public static final int progress = 2131820545;

    public static final int province = 2131820546;

    public static final int ps_click_music = 2131820547;

    public static final int welcome = 2131820548;


}
