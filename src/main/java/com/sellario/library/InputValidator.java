/*
 * Holds one constant, the app R id of base_server_url, whose value the build's port overlay can
 * redefine.
 */
package com.sellario.library;

import com.zensavik.sport.R;

/**
 * String resource ids read through AppUtils.getStringValue; base_server_url is the server root.
 */
public final class InputValidator {
    private InputValidator() {}

    public static final int base_server_url = R.string.base_server_url;
}
