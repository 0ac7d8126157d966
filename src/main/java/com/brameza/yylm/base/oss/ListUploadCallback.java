package com.brameza.yylm.base.oss;

import java.util.List;

/**
 * Receives the full URLs of all files in input order, once every upload has succeeded, or each
 * failed upload.
 */
public interface ListUploadCallback {
    //上传成功
    void onSuccess(List<String> fullUrls);
    //上传失败
    void onFailure();
}
