package com.sellario.library.base.mvp;

import android.os.Bundle;

import com.sellario.library.base.BaseActivity;

/**
 * activity 基类
 */
public abstract class BaseMvpActivity<P extends MvpPresenter> extends BaseActivity {

    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, which calls initView and initData, so both can use it.
        presenter = createPresenter();
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers createPresenter returning null. Detaching drops the presenter's
        // link to this activity.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * 创建Presenter
     */
    protected abstract P createPresenter();
}
