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
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, so the base activity setup runs before the presenter
        // exists.
        presenter = createPresenter();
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
