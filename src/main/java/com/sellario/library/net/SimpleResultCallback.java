package com.sellario.library.net;

public abstract class SimpleResultCallback implements ResultCallback {

    /**
     * Failures are ignored by default, so subclasses need only implement onSuccess.
     */
    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public abstract void onSuccess(Object result);
}
