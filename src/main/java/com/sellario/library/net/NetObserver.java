/*
 * Fixes each stream element to BaseResponseModel<T> and adds onSuccess for the unwrapped T; the
 * Observer callbacks stay abstract here.
 */
package com.sellario.library.net;

import io.reactivex.Observer;

/**
 * Declares the two outcomes of a request that ResponseObserver reports. Written in Java so that
 * Kotlin subclasses may take the success value as nullable or not.
 */
public abstract class NetObserver<T> implements Observer<BaseResponseModel<T>> {
    public abstract void onSuccess(T data);
}
