// Stand-in for the Aliyun number-auth SDK's AuthRegisterViewConfig (com.mobile.auth.gatewayauth),
// which can't be had here: a custom view for the one-key page, which the stand-in never shows.
package com.mobile.auth.gatewayauth;

import android.view.View;

public class AuthRegisterViewConfig {

    public static final class RootViewId {
        public static final int ROOT_VIEW_ID_BODY = 1;

        private RootViewId() {
        }
    }

    private final View view;
    private final int rootViewId;
    /**
     * Kept but never called here, since this stub shows no page; the SDK calls it when the
     * registered view is clicked.
     */
    private final CustomInterface customInterface;

    private AuthRegisterViewConfig(View view, int rootViewId, CustomInterface customInterface) {
        this.view = view;
        this.rootViewId = rootViewId;
        this.customInterface = customInterface;
    }

    public static class Builder {
        private View view;
        private int rootViewId;
        private CustomInterface customInterface;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            this.customInterface = customInterface;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(view, rootViewId, customInterface);
        }
    }
}
