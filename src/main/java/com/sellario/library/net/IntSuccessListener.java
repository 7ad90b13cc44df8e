/*
 * Callback receiving an int code when an operation succeeds.
 */
package com.sellario.library.net;

/**
 * 接收成功
 */
public interface IntSuccessListener {
    void onSuccess(int code);
}
