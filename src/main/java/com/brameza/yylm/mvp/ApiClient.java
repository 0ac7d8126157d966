/*
 * Builds Retrofit implementations of ApiService and runs their Observables for callers.
 * createService assembles an OkHttpClient that stamps session, location and device headers onto
 * each request and adds debug logging when Constants.enabled is set, then wraps it in Retrofit
 * with Gson and RxJava2. The two create helpers only pick the base URL. subscribe runs an
 * ApiService Observable on the IO scheduler and forwards its events, tagged with the caller's what
 * value, to an ApiCallback on the main thread.
 */
package com.brameza.yylm.mvp;

import android.os.Build;

import com.brameza.yylm.Constants;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.util.LocationManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * A new OkHttpClient and Retrofit are built on every call, so each returned service has its
     * own connection pool; Retrofit rejects a base URL that does not end in a slash.
     */
    public static ApiService createService(String serverUrl) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        int timeout = 30;
        httpClient.connectTimeout(timeout, TimeUnit.SECONDS);
        httpClient.readTimeout(timeout, TimeUnit.SECONDS);
        httpClient.writeTimeout(timeout, TimeUnit.SECONDS);
        // 统一添加信息
        Interceptor intercept = chain -> {
            // Header values are read as each request is sent, so a new session or location applies
            // without rebuilding the service; header() replaces any same-named header rather than
            // adding a second one.
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.header("sessionId", UserSession.getSessionId());
            requestBuilder.header("userId", UserSession.getUserId());
            requestBuilder.header("longitude", String.valueOf(LocationManager.getInstance().getLongitude()));
            requestBuilder.header("latitude", String.valueOf(LocationManager.getInstance().getLatitude()));
            requestBuilder.header("requestType", "androidUser");
            requestBuilder.header("requestAppVersion", "1.2.4");
            requestBuilder.header("osName", Build.MODEL);
            requestBuilder.header("osVersion", String.valueOf(Build.VERSION.SDK_INT));

            return chain.proceed(requestBuilder.build());
        };
        // Added before the logging interceptor, so the logged request already carries these
        // headers.
        httpClient.addInterceptor(intercept);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        if (Constants.enabled) {
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClient.addInterceptor(logging);
            StethoInterceptor stethoInterceptor = new StethoInterceptor();
            // As a network interceptor, Stetho sees the request as sent on the wire, including
            // headers OkHttp adds itself.
            httpClient.addNetworkInterceptor(stethoInterceptor);
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(serverUrl);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(httpClient.build());
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(ApiService.class);
    }

    /**
     * 创建网络请求
     */
    public static ApiService createDefaultService() {
        // The default URL ends in /main/, so relative paths such as cart/addCartItem resolve
        // beneath it.
        return createService(Constants.serverUrl("https://api.mall.example/main/"));
    }

    public static ApiService createBackupService() {
        return createService(Constants.serverUrl("https://s.mall.example/main/"));
    }

    /**
     * what is passed back unchanged with each event, letting one ApiCallback tell several requests
     * apart.
     */
    public static <T> void subscribe(final int what, Observable<T> observable,
                        final ApiCallback callback) {

        // Each forwarding call except onSubscribe is wrapped, so an exception from callback code
        // is printed instead of escaping into the RxJava chain.
        Observer<T> observer = new Observer<T>() {

            @Override
            public void onComplete() {
                // A Retrofit body Observable emits one parsed response and then completes, so a
                // good call gives onNext then onSuccess, while a failed one gives only onError.
                try {
                    callback.onSuccess(what);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                try {
                    callback.onError(what, e);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onNext(@NonNull T t) {
                try {
                    callback.onNext(what, t);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The caller can dispose this to cancel the HTTP call and stop later callbacks.
                callback.onSubscribe(d);
            }
        };
        // subscribeOn puts the blocking HTTP call on an IO thread and observeOn moves onNext,
        // onError and onComplete to the Android main thread; onSubscribe still runs on whichever
        // thread calls subscribe.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
