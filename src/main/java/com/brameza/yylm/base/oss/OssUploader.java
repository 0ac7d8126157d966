/*
 * Uploads local media files to Alibaba Cloud OSS through one shared client and reports results as
 * full URLs. init builds an STS credential provider and an OSSClient into static fields.
 * uploadFile creates them lazily on first use, sends an asynchronous put with CRC64 checking, and
 * posts success or failure to the callback through ThreadUtils.runOnMainThread. uploadFiles starts
 * one uploadFile per item and counts successes to detect when the whole batch is done.
 */
package com.brameza.yylm.base.oss;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.brameza.yylm.app.App;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.LogUtils;
import com.brameza.yylm.util.ThreadUtils;
import com.luck.picture.lib.entity.LocalMedia;

import lib.toast.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OssUploader {
    /**
     * Volatile, so the double-checked locking in getInstance cannot publish a half-built instance.
     */
    private static volatile OssUploader instance;
    private static OSS oss;
    private static OSSCredentialProvider credentialProvider;

    public static OssUploader getInstance() {
        if (instance == null) {
            synchronized (OssUploader.class) {
                if (instance == null) {
                    instance = new OssUploader();
                }
            }
        }
        return instance;
    }

    /**
     * Empty or null keys give "", and keys beginning with "http" are returned as is. Any other key
     * is appended to the file host from Constants.serverUrl; for example, "a/b.jpg" becomes that
     * host followed by "a/b.jpg".
     */
    public static final String toFullUrl(String key) {
        if (TextUtils.isEmpty(key)) return "";
        if (!TextUtils.isEmpty(key) && key.startsWith("http")) return key;
        return com.brameza.yylm.Constants.serverUrl("https://file.shop.example/") + key;
    }

    /**
     * Calling this again replaces the shared client and provider for every later upload.
     */
    public void init() {
        credentialProvider = new StsCredentialProvider(com.brameza.yylm.Constants.serverUrl("https://api.shop.example/main/apkController/aliyunToken"));

        oss = new OSSClient(App.getApp(), com.brameza.yylm.Constants.serverUrl("https://file.shop.example/"), credentialProvider);
    }

    public void uploadFile(LocalMedia media, String fileKey, StringUploadCallback callback) {

        // The object key is the caller's fileKey, and the body is the file at the path
        // AppUtils.getFinalPath gives for the media.
        PutObjectRequest put = new PutObjectRequest("your-bucket-name", fileKey, AppUtils.getFinalPath(media));
        put.setCRC64(OSSRequest.CRC64Config.YES);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        // The request built above is dropped. The nested call builds a new one and, since oss is
        // now set, goes straight to the upload, so the recursion stops after one level.
        if (oss == null){
            this.init();
            uploadFile(media,fileKey,callback);
        } else {
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Failures are logged and shown, then reported to the callback on the main thread.
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.log("ErrorCode-->" + serviceException.getErrorCode());
                    LogUtils.log("RequestId-->" + serviceException.getRequestId());
                    LogUtils.log("HostId-->" + serviceException.getHostId());
                    LogUtils.log("RawMessage-->" + serviceException.getRawMessage());
                }
                ToastUtils.show("图片上传失败，请稍后重试。");
                // A null callback is allowed; the failure is then only logged and shown as a
                // toast.
                if (callback != null) {
                    ThreadUtils.runOnMainThread(callback::onFailure);
                }
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if(callback != null){
                    // The object key is the fileKey given by the caller, turned into a full URL.
                    ThreadUtils.runOnMainThread(() -> callback.onSuccess(toFullUrl(request.getObjectKey())));
                }
            }

        });
    }
    }



    /**
     * fullKeys is filled in input order before any upload finishes. onSuccess fires only when
     * every upload succeeds, onFailure once for each failed upload; an empty list fires neither.
     */
    public void uploadFiles(List<LocalMedia> mediaList, ListUploadCallback callback){
        List<String> fullKeys = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        // A null mediaList throws NullPointerException here.
        for (LocalMedia media : mediaList) {
            String fileKey = AppUtils.buildUploadFileName(media);
            fullKeys.add(toFullUrl(fileKey));
            this.uploadFile(media, fileKey, new StringUploadCallback() {
                @Override
                public void onSuccess(String key) {
                    keys.add(key);
                    // Only the count is checked. With 3 files, the third success makes keys size 3
                    // and fires onSuccess; a single failure leaves it at 2, so onSuccess never
                    // fires.
                    if (keys.size() == mediaList.size()){
                        if(callback != null) callback.onSuccess(fullKeys);
                    }
                }

                @Override
                public void onFailure() {
                    if(callback != null) callback.onFailure();
                }
            });
        }
    }

}
