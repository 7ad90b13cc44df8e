package com.sellario.library.net;

public abstract class SimpleResultCallback<T> implements ResultCallback<T> {

    /**
     * Where results go on; null when a subclass handles them itself.
     */
    private final ResultCallback<?> listen;

    public SimpleResultCallback() {
        this(null);
    }

    public SimpleResultCallback(ResultCallback<?> listen) {
        this.listen = listen;
    }

    /**
     * Failures go on to listen; without one they are ignored, so subclasses need only implement
     * onSuccess.
     */
    @Override
    public void onFailure(int code, String msg) {
        if (listen != null) {
            listen.onFailure(code, msg);
        }
    }

    /**
     * Hands listen the value convertSimpleSuccess makes of the result.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(T result) {
        if (listen != null) {
            ((ResultCallback<Object>) listen).onSuccess(convertSimpleSuccess(result));
        }
    }

    protected Object convertSimpleSuccess(T data) {
        return data;
    }
}
