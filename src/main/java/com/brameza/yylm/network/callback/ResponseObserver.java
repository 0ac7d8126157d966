package com.brameza.yylm.network.callback;

/**
 * 请求结果观察接口
 */
public interface ResponseObserver {

    /**
     * 收到请求返回的数据
     *
     * @param requestType 请求的type
     * @param value        请求返回的数据
     */
    <DATA> void onResponse(int requestType,DATA value);
}
