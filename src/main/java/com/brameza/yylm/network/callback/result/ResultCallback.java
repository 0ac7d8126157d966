/*
 * Receives a request's outcome keyed by its request type: success data, a failure, and completion.
 */
package com.brameza.yylm.network.callback.result;

public interface ResultCallback {

    /**
     * 加载完成
     */
    <T> void onSuccess(int requestType, T data);

    /**
     * 加载完成
     */
    void onFinish();

    /**
     * 加载失败
     */
    void onError(int requestType, Throwable throwable);
}
