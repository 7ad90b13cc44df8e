/*
 * A view that can show one text message as a toast.
 */
package com.sellario.library.base.mvp;

/**
 * toast 弹框显示的接口
 */
public interface ToastView extends MvpView {
    void toast(String msg);
}
