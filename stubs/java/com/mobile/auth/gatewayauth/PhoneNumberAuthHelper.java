// Stand-in for the Aliyun number-auth SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth),
// which can't be had here. There is no carrier sign-in service: checkEnvAvailable and
// getLoginToken report failure (code 600008) to the token listener on the main thread, so the
// app takes its other login path. The page settings are taken and dropped.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /**
     * The key is dropped here; the SDK needs it set before it checks the environment.
     */
    public void setAuthSDKInfo(String secretInfo) {
    }

    public void checkEnvAvailable(int serviceType) {
        reportUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    private void reportUnavailable() {
        final TokenResultListener l = listener;
        if (l == null) {
            return;
        }
        final String result = new TokenRet(ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL,
                "number auth is not available here", "").toJsonString();
        handler.post(() -> l.onTokenFailed(result));
    }

    /**
     * Nothing is ever shown here, so there is nothing to close; in the SDK this closes the one-key
     * login page.
     */
    public void quitLoginPage() {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }
}
