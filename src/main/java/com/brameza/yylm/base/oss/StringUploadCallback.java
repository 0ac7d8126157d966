package com.brameza.yylm.base.oss;

/**
 * Receives the full URL of one uploaded object on the main thread.
 */
public interface StringUploadCallback {
    //上传成功
    void onSuccess(String fullUrl);
}
