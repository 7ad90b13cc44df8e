/*
 * Subscribes request observables on RxJava's io scheduler and delivers results to the observer on
 * the Android main thread, through one shared instance.
 */
package com.sellario.library.net;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * description: 网络请求代理proxy
 */

public class NetClient {

    /**
     * Loaded on the first getInstance call, so the JVM creates the instance lazily and exactly
     * once.
     */
    private static class SingletonHolder {
        private static final NetClient instance = new NetClient();

        static NetClient get() {
            return instance;
        }
    }

    public static NetClient getInstance() {
        return SingletonHolder.get();
    }

    public <T> void startNet(Observable<T> observable, ResponseObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
