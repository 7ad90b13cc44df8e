/*
 * Holds only ids, copied from the app R, for strings such as the app name and keys. The text
 * itself comes from resolving an id against a Context's Resources at run time.
 */
package com.sellario.library;

import com.zensavik.sport.R;

/**
 * String resource ids of the app configuration (app name, share and analytics keys).
 */
public final class ConfigResourceIds {
    private ConfigResourceIds() {}

    public static final int golf_appName_name = R.string.golf_appName_name;
    public static final int qq_id = R.string.qq_id;
    public static final int qq_secret = R.string.qq_secret;
    public static final int um_key = R.string.um_key;
    public static final int wb_id = R.string.wb_id;
    public static final int wb_secret = R.string.wb_secret;
    public static final int wx_id = R.string.wx_id;
    public static final int wx_secret = R.string.wx_secret;
}
