/*
 * Callback delivering a single result value of type T.
 */
package com.sellario.library.net;

/**
 * 结果接收
 */
public interface ResultListener<T> {
    void result(T o);
}
