package com.brameza.yylm.base.oss;

/**
 * Receives the full URL of one uploaded object, or its failure, on the main thread.
 */
public interface StringUploadCallback {
    //上传成功
    void onSuccess(String fullUrl);
    //上传失败
    void onFailure();
}
