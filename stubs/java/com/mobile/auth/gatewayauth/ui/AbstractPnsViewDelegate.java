// Stand-in for the Aliyun number-auth SDK's view delegate (com.mobile.auth.gatewayauth), which
// can't be had here. The one-key page is never shown, so onViewCreated is never called and there
// is no view to search.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return null;
    }
}
