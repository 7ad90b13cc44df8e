// Stand-in for the Aliyun number-auth SDK's token callback (com.mobile.auth.gatewayauth), which
// can't be had here. Both methods get a TokenRet as JSON (see model.TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
