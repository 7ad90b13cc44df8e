/*
 * Attaches the ToastView at construction and answers login by toasting a verdict through it.
 */
package com.sellario.library.base.mvp;

/**
 * main的具体功能实现
 */
public class LoginPresenterImpl extends BasePresenter implements LoginPresenter{


    public LoginPresenterImpl(ToastView pView) {
        attachView(pView);
    }

    @Override
    public void login(String name) {
       if (isViewAttach()) {
            // A null name throws here, as equals is called on it.
            String msg = name.equals("测试") ? "right" : "wrong" ;
           ((ToastView)getIView()).toast(msg);
       }
    }
}
