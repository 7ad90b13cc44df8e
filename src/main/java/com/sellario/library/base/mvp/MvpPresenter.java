package com.sellario.library.base.mvp;

/**
 * presenter层的功能接口
 */
public interface MvpPresenter {

    /**
     * 绑定view层
     * @param view
     */
    void attachView(MvpView view);

    /**
     * 解绑view层
     */
    void detachView();

    /**
     * 获取view层
     */
    MvpView getIView();

    /**
     * Check this before getIView, because BasePresenter's getIView throws when it is false.
     */
    boolean isViewAttach();
}
