/*
 * Shows which WeChat, Alipay and expansion-code accounts are bound, fetching the binding info
 * again with request 65 each time the screen resumes. The result is kept in bindInfo, and each
 * row's indicator icon is visible only while its value is empty. Tapping the expansion row when no
 * code is bound asks for confirmation and then opens ScanCodeActivity. Because the fetch runs in
 * onResume, returning from the scan reloads the data.
 */
package com.brameza.yylm.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.model.AccountBind;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityThirdBinding;
import com.brameza.yylm.dialog.MessageDialog;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;

import java.util.HashMap;

public class ThirdActivity extends BaseActivity<ActivityThirdBinding> implements ResultCallback {

    private AccountBind bindInfo;

    @Override
    protected void initData() {

    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initListeners() {
        contentBinding.llytExpand.setOnClickListener(view -> {
            // Acts only when a result has loaded and the code is empty; once a code is bound the
            // tap does nothing, in line with the dialog's warning that the binding cannot be
            // changed.
            if (null != bindInfo && TextUtils.isEmpty(bindInfo.getIsBindCode())) {
                MessageDialog.create(activity)
                        .setMessageText("确定去扫码绑定拓展码？绑定后将不支持修改！")
                        .setCancelText("取消")
                        .setConfirmButton("去绑定", v -> ScanCodeActivity.start(activity))
                        .show();
            }
        });
    }

    @Override
    public <T> void onSuccess(int type, T t) {
        if (type == 65) {
            bindInfo = (AccountBind) t;
            contentBinding.tvWechat.setText(bindInfo.getWXName());
            // Each indicator icon shows only while its name is empty, so it marks rows that are
            // still unbound.
            contentBinding.ivWechat.setVisibility(TextUtils.isEmpty(bindInfo.getWXName()) ? View.VISIBLE : View.GONE);
            contentBinding.tvAlipay.setText(bindInfo.getZFBName());
            contentBinding.ivAlipay.setVisibility(TextUtils.isEmpty(bindInfo.getZFBName()) ? View.VISIBLE : View.GONE);
            contentBinding.tvExpand.setText(bindInfo.getIsBindCode());
            contentBinding.ivExpand.setVisibility(TextUtils.isEmpty(bindInfo.getIsBindCode()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("账号绑定管理");
        setShadowVisible(true);
    }

    @Override
    public void onFinish() {
        dismissLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        //获取绑定信息
        HashMap<String, Object> param = new HashMap<>();
        param.put("session_id", UserSession.getSessionId());
        param.put("user_id", UserSession.getUserId());
        presenter.requestWithParams(65, param);
    }

    @Override
    public void onError(int type, Throwable throwable) {
        // On failure only the loader is hidden; the views keep their previous values.
        dismissLoading();
    }

}
