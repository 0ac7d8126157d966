/*
 * Receives the outcome of one subscribed request and translates it for a ResultCallback.
 * Subclasses set observable and subscribe with this object; onSubscribe keeps the Disposable for
 * cancel; onNext, onError and onSuccess forward data, failures and completion. Responses wrapped
 * in BaseResponse are unpacked by res_code before the callback sees them, while any other type of
 * data is passed on unchanged.
 */
package com.brameza.yylm.network.request;

import android.content.Context;

import com.brameza.yylm.base2.Placeholder;
import com.brameza.yylm.mvp.ApiCallback;
import com.brameza.yylm.mvp.BaseResponse;
import com.brameza.yylm.network.callback.ResponseObserver;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.util.JsonUtils;
import com.brameza.yylm.util.LogUtils;
import com.brameza.yylm.util.AccountManager;

import lib.toast.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import io.reactivex.annotations.NonNull;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

public abstract class BaseRequest  extends Placeholder implements ApiCallback {

    /**
     * May be null, and becomes null after a successful cancel; every use checks for null, so
     * results that arrive after cancel are dropped.
     */
    private ResultCallback resultCallback;
    private ResponseObserver responseObserver;
    /**
     * Assigned by subclasses just before they subscribe, and shared across calls on the same
     * instance.
     */
    protected Observable observable;
    private Disposable disposable;

    public BaseRequest(Context context, ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onSuccess(int type) {
        // Only onFinish is reported here; no data is passed.
        if (resultCallback != null) {
            resultCallback.onFinish();
        }
    }

    @Override
    public void onError(int type, Throwable throwable) {
        LogUtils.error("httpError--> " + JsonUtils.toJson(throwable));
        // Connection and timeout failures pass a fixed message to ToastUtils.show before the callback runs;
        // other errors reach only the callback.
        if (throwable instanceof ConnectException) {
            ToastUtils.show("无法连接到服务器，请稍后再试。");
        }
        if (throwable instanceof SocketTimeoutException) {
            ToastUtils.show("链接超时，请再试一次。");
        }
        // onError comes before onFinish, so a callback can treat onFinish as the last call for a
        // failed request.
        if (resultCallback != null) {
            resultCallback.onError(type, throwable);
            resultCallback.onFinish();
        }
    }

    @Override
    public <T> void onNext(int requestType, T data) {
        LogUtils.debug("httpSuccess--> " + JsonUtils.toJson(data));
        if (responseObserver != null) {
            responseObserver.onResponse(requestType, data);
        }
        if (data instanceof BaseResponse) {
            BaseResponse baseResponse=(BaseResponse)data;
            LogUtils.debug("httpSuccess-content-> " + JsonUtils.toJson(baseResponse.res_content));
            // "0000" counts as success: non-empty res_content is delivered, otherwise res_desc.
            // For example, a res_content of "" has toString length 0, so res_desc goes to
            // onSuccess instead.
            if ("0000".equals(baseResponse.res_code)) {
                if (baseResponse.res_content!=null) {
                    if (baseResponse.res_content.toString().length()>0) {
                        if (resultCallback != null) {
                            resultCallback.onSuccess(requestType,baseResponse.res_content);
                        }
                    } else {
                        if (resultCallback != null) {
                            resultCallback.onSuccess(requestType,baseResponse.res_desc);
                        }
                    }
                } else {
                    if (resultCallback != null) {
                        resultCallback.onSuccess(requestType,baseResponse.res_desc);
                    }
                }

            } else if ("0001".equals(baseResponse.res_code)) {
                // Code "0001" shows a toast and logs out with argument 2; the callback gets
                // neither onSuccess nor onError for it.
                ToastUtils.show("登录已过期，请重新登录！");
                AccountManager.getInstance().logout(2);
            } else {
                // Any other code is reported as a failure carrying res_desc as the Throwable
                // message, and is then shown as a toast.
                if (resultCallback != null) {
                    resultCallback.onError(requestType,new Throwable(baseResponse.res_desc));
                }
                ToastUtils.show(baseResponse.res_desc);
            }
        } else {
            // Data that is not a BaseResponse skips all code checks and goes to onSuccess as
            // received.
            if (resultCallback != null) {
                resultCallback.onSuccess(requestType,data);
            }
        }
    }

    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
        disposable = d;
    }
    /**
     * 取消请求
     */
    public void cancel() {
        // Does nothing when no request is subscribed or it is already disposed; only a live
        // request has its callback cleared.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
            resultCallback = null;
        }
    }


    /**
     * 以字符串参数发起请求
     * @param requestType 请求类型
     * @param stringArgs 字符串参数
     */
    public abstract void requestWithStrings(int requestType, String... stringArgs);
    /**
     * 以JSON字符串作为请求体发起请求
     * @param requestType 请求类型
     * @param body JSON字符串
     */
    public abstract void requestWithBody(int requestType, String body);

    /**
     * 以参数表发起请求,参数表转为JSON请求体
     * @param requestType 请求类型
     * @param params 请求参数
     */
    public abstract void requestWithParams(int requestType, java.util.Map<String, Object> params);
}
