/*
 * Callback receiving a text message when an operation succeeds.
 */
package com.sellario.library.net;

/**
 * 接收成功
 */
public interface StringSuccessListener {
    void onSuccess(String msg);
}
