package com.sellario.library.base.mvp;

/**
 * view层的接口
 */
public interface MvpView {
}
