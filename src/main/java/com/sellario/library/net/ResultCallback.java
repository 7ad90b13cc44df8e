package com.sellario.library.net;

/**
 * 回调接口
 */
public interface ResultCallback {
    // 成功
    void onSuccess(Object result);

    // 失败
    void onFailure(int code, String msg);

}
