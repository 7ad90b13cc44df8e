package com.sellario.library.net;

/**
 * 回调接口
 */
public interface ResultCallback<T> {
    // 成功
    void onSuccess(T result);

    // 失败
    void onFailure(int code, String msg);

}
