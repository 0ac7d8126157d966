/*
 * Runs when the picture picker returns. It uploads only the first picked item through OssUploader
 * and keeps the returned URL in the settings activity's headPicPath. It then clears the picker's
 * cache and sends request 25 with phone, session id and that URL through the activity's presenter.
 * If the upload fails, it only dismisses the loading view. A cancelled pick does nothing.
 */
package com.brameza.yylm.ui.activity;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.oss.OssUploader;
import com.brameza.yylm.base.oss.StringUploadCallback;
import com.brameza.yylm.util.AppUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.HashMap;
import java.util.List;

/** 头像选择回调 */
class AvatarSelectCallback implements OnResultCallbackListener<LocalMedia> {

    /**
     * Settings screen whose loading view, activity context, headPicPath field and presenter are
     * reused by both callbacks below.
     */
    final SettingActivity activity;

    AvatarSelectCallback(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Expects at least one picked item, since List.get(0) throws on an empty list.
     */
    @Override
    public void onResult(List<LocalMedia> resultList) {
        activity.showLoadingWithText("正在上传头像...");
        // 上传头像
        OssUploader.getInstance().uploadFile(resultList.get(0), AppUtils.buildUploadFileName(resultList.get(0)),
                new StringUploadCallback() {
            @Override
            public void onSuccess(String originUrl) {
                // Stored before the save request so the map below reads the same URL the upload
                // returned.
                activity.headPicPath = originUrl;
                // 删除缓存图片
                PictureFileUtils.deleteAllCacheDirFile(activity.activity);

                // 修改服务端头像
                activity.showLoadingWithText("正在保存头像...");
                HashMap<String, Object> map = new HashMap<>();
                map.put("u_phone", UserSession.getPhone());
                map.put("session_id", UserSession.getSessionId());
                map.put("u_pic", activity.headPicPath);
                // Tag 25 is how this save is told apart from the presenter's other requests.
                activity.presenter.requestWithParams(25, map);
            }

            @Override
            public void onFailure() {
                activity.dismissLoading();
            }
        });
    }

    /**
     * Nothing to undo here: loading is shown only once a result arrives.
     */
    @Override
    public void onCancel() {

    }
}
