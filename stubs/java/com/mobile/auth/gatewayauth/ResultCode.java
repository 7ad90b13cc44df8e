// Stand-in for the Aliyun number-auth SDK's result codes (com.mobile.auth.gatewayauth), which
// can't be had here.
package com.mobile.auth.gatewayauth;

public final class ResultCode {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_ERROR_NO_MOBILE_NETWORK_FAIL = "600008";
    public static final String CODE_ERROR_ENV_CHECK_SUCCESS = "600024";

    private ResultCode() {
    }
}
