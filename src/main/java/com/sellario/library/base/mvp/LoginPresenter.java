/*
 * Adds a login call taking a name; the other four methods restate MvpPresenter.
 */
package com.sellario.library.base.mvp;

/**
 * main业务逻辑功能接口
 */
public interface LoginPresenter extends MvpPresenter {

    //管理功能
    public void login(String name);

    void attachView(MvpView view);

    void detachView();

    MvpView getIView();

    boolean isViewAttach();
}
