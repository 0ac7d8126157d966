/*
 * Settings screen that shows the signed-in user's avatar, nickname, masked phone and an update
 * marker, and lets the user log out, switch account, rename, pick a new avatar, change phone or
 * check for an update. Every network call goes through the presenter from createPresenter with an
 * integer type code, and onSuccess switches on that same code. The nickname and checkingVersion
 * fields are set before a request so that the matching success branch can use them. Successful
 * profile edits are written into UserSession, its version is bumped, and the current user is
 * saved.
 */
package com.brameza.yylm.ui.activity;

import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.model.AppVersion;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivitySettingBinding;
import com.brameza.yylm.dialog.EditDialog;
import com.brameza.yylm.dialog.PublicDialog;
import com.brameza.yylm.dialog.UpgradeDialog;
import com.brameza.yylm.util.AccountManager;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageEngineProvider;
import com.brameza.yylm.util.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;

import java.util.HashMap;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements ResultCallback {
    /**
     * Package-private. The type 25 success branch loads this path into the avatar view and stores
     * it on the user, so it must be set before that response arrives.
     */
    String headPicPath;
    /**
     * Pending nickname, copied from the dialog before the type 26 request and applied to the view
     * and session only when that request succeeds.
     */
    private String nickname;
    /**
     * Starts false, so the automatic version query from initData only toggles the update marker;
     * the version row sets it so the response also shows a dialog or alert.
     */
    private boolean checkingVersion;

    // 重写模板方法
    @Override
    protected void initData() {
        // Type 66 version query. The same method is reused by the version row click, so both paths
        // end in the type 66 success branch.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("aType", 0);

        presenter.requestWithParams(66, requestMap);
    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    // 重写模板方法
    @Override
    protected void initListeners() {
        // On confirm, the user data is cleared first, then the other activities close, then 1 is
        // posted to AccountManager; the logout button below runs the same three steps.
        contentBinding.tvCheckLogin.setOnClickListener(v -> {
            PublicDialog publicDialog = PublicDialog.create(activity);
            publicDialog.setMessage("确定要注销账号吗？");
            publicDialog.setHighlightSure("注销账号", view -> {
                UserSession.clearUser();
                finishOtherActivities();
                AccountManager.getInstance().post(1);
            });
            publicDialog.show();
        });

        contentBinding.tvOutLogin.setOnClickListener(v -> {
            PublicDialog publicDialog = PublicDialog.create(activity);
            publicDialog.setMessage("确定要切换账号登录吗？");
            // Switching account only opens LoginActivity and leaves the stored session untouched.
            publicDialog.setButton("换个账号登录", view -> {
                startPage(LoginActivity.class);
            });
            publicDialog.setHighlightSure("退出登录", view -> {
                UserSession.clearUser();
                finishOtherActivities();
                AccountManager.getInstance().post(1);
            });
            publicDialog.show();
        });

        contentBinding.llytNickname.setOnClickListener(v -> {
            EditDialog editDialog = EditDialog.create(activity);
            editDialog.setHint("修改昵称");
            // The lambda parameter shadows the field, so this.nickname is needed to keep the value
            // for onSuccess.
            editDialog.setConfirmListener(nickname -> {
                this.nickname = nickname;
                showLoadingWithText("正在修改昵称...");

                HashMap<String, Object> requestMap = new HashMap<>();
                // The rename request carries the session credentials and client version from
                // UserSession along with the new name.
                requestMap.put("c_version", UserSession.getVersion());
                requestMap.put("req_u_id", UserSession.getUserId());
                requestMap.put("session_id", UserSession.getSessionId());
                requestMap.put("u_ali_name", nickname);

                presenter.requestWithParams(26, requestMap);
            });
            editDialog.show();
        });

        contentBinding.llytHead.setOnClickListener(view -> {
            // Opens the gallery for a single image with preview, compression and a forced 1:1
            // crop; the result goes to AvatarSelectCallback, which holds this activity.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .isWeChatStyle(true)
                    .imageEngine(ImageEngineProvider.getEngine())
                    .selectionMode(1)
                    .isPreviewImage(true)
                    .isCompress(true)
                    .minimumCompressSize(100)
                    .isEnableCrop(true)
                    .setCropDimmedColor(AppUtils.getColor2(R.color.crop_dimmed))
                    .withAspectRatio(1, 1)
                    .forResult(new AvatarSelectCallback(SettingActivity.this));
        });

        contentBinding.llytModifyTel.setOnClickListener(view -> {
            startPage(ModifyTelActivity.class);
        });

        contentBinding.llytVersion.setOnClickListener(view -> {
            // The flag must be set before initData so the type 66 response shows either the
            // upgrade dialog or the up-to-date alert.
            checkingVersion = true;
            showLoadingWithText("版本检测中...");
            initData();
        });
    }

    // 重写模板方法
    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("设置");
        setLineVisible(true);

        ImageLoader.load(activity, contentBinding.ivHead, UserSession.getAvatarUrl());
        contentBinding.tvNickname.setText(UserSession.getNickname());

        // Fixed label text; it is not read from the installed package.
        contentBinding.tvVersion.setText("v1.2.4");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set in onResume rather than initView, so a number changed in ModifyTelActivity shows up
        // on return.
        contentBinding.tvTel.setText(AppUtils.maskPhone(UserSession.getPhone()));
    }

    @Override
    public <T> void onSuccess(int type, T t) {
        switch (type) {
            case 26:
                logMessage("昵称已修改");

                // Uses the nickname stored before the request, not anything in the response.
                contentBinding.tvNickname.setText(nickname);
                UserSession.setNickname(nickname);

                // Bumping the version before saveUser makes the saved copy carry the new version
                // along with the changed name.
                UserSession.bumpVersion();
                UserSession.saveUser(UserSession.getCurrentUser());
                break;
            case 25:
                logMessage("保存成功");
                ImageLoader.load(activity, contentBinding.ivHead, headPicPath);

                // Assumes the user info list has at least one entry, because get(0) throws on an
                // empty list.
                UserSession.getCurrentUser().getInfo().getList().get(0).setU_pic(headPicPath);
                UserSession.bumpVersion();
                UserSession.saveUser(UserSession.getCurrentUser());
                break;
            case 66:
                AppVersion versionBean = (AppVersion) t;
                // Runs on every type 66 response: apkVersion 25 shows the marker and 24 hides it.
                contentBinding.ivVersion.setVisibility(versionBean.getApkVersion() > 24 ? View.VISIBLE : View.GONE);
                if (checkingVersion) {
                    if (versionBean.getApkVersion() > 24) {
                        UpgradeDialog upgradeDialog = UpgradeDialog.create(activity);
                        upgradeDialog.setVersionInfo(versionBean);
                        upgradeDialog.show();
                    } else {
                        showAlert("当前已是最新版本");
                    }
                }
                break;
        }
    }

    @Override
    public void onFinish() {
        // Called for every request type, so the loading text from a rename or a version check is
        // cleared here.
        dismissLoading();
    }

    @Override
    public void onError(int type, Throwable error) {
        // No branch per type, so every failed request gets the same failure display.
        showLoadResult(false);
    }
}
