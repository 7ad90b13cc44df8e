// Stand-in for the Aliyun number-auth SDK's custom-view click callback (com.mobile.auth.gatewayauth),
// which can't be had here.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
