/*
 * Holds the attached view through a weak reference, so the presenter does not keep it reachable;
 * passing null to attachView detaches instead.
 */
package com.sellario.library.base.mvp;

import java.lang.ref.WeakReference;

/**
 * p层的BasePresenter
 */
public abstract class BasePresenter implements MvpPresenter{


    private WeakReference<MvpView> mViewRef;
    @Override
    public void attachView(MvpView view) {
        if (view != null) {
            mViewRef = new WeakReference<MvpView>(view);
        }else {
            detachView();
        }
    }

    @Override
    public void detachView() {
        if (isViewAttach()) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    @Override
    public MvpView getIView() {
        if (!isViewAttach()) {
            throw new IllegalStateException("view not attached");
        }
        return mViewRef.get();
    }

    @Override
    public boolean isViewAttach() {
        // False both before any attach and after the view has been garbage-collected, even while
        // mViewRef itself is still set.
        return mViewRef != null && mViewRef.get() != null ;
    }
}
