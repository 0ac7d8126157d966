/*
 * Receives one request's Observable events from ApiClient.subscribe, with the caller's what tag on
 * all but onSubscribe.
 */
package com.brameza.yylm.mvp;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;

public interface ApiCallback {

    void onSuccess(int what);

    void onError(int what, Throwable e);

    <T>void onNext(int what, T t);

    void onSubscribe(@NonNull Disposable d);

}
