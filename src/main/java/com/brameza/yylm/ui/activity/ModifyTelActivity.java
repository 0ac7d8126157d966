/*
 * Changes the account's phone number in two steps. tv_code sends an SMS code to the new number
 * (request 18) after a confirmation dialog. tv_next sends the old number, the new number and the
 * code (request 19). On success of the second step, the returned user id and session id and the
 * new number are written into the saved user, and the screen closes. Both steps share one
 * throttled click listener that switches on the view id.
 */
package com.brameza.yylm.ui.activity;

import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.model.LoginResult;
import com.brameza.yylm.model.SessionInfo;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.databinding.ActivityModifyTelBinding;
import com.brameza.yylm.dialog.PublicDialog;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.util.AppUtils;

import java.util.HashMap;

/**
 * 更改手机号
 */

public class ModifyTelActivity extends BaseActivity<ActivityModifyTelBinding> implements ResultCallback {

    @Override
    protected void initData() {

    }

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity, this);
    }

    @Override
    protected void initListeners() {
        // Both views share the clickListener field, which is already assigned because field
        // initializers run before initListeners.
        contentBinding.tvCode.setOnClickListener(clickListener);
        contentBinding.tvNext.setOnClickListener(clickListener);
    }

    @Override
    public <T> void onSuccess(int transId, T result) {
        switch (transId) {
            case 18:
                logMessage("已发送");
                // The countdown on the code button starts only after the server confirms the SMS
                // was sent.
                AppUtils.startSmsCountdownColored(contentBinding.tvCode, R.color.text_dark);
                break;
            case 19:
                // The server returns a new user id and session id; these replace the saved ones so
                // later requests use the new session.
                SessionInfo session = (SessionInfo) result;
                logMessage("已修改");
                LoginResult user = UserSession.getCurrentUser();
                user.setUser_id(session.getUser_id());
                user.setSession_id(session.getSession_id());
                // The saved phone is read from the input field when the response arrives, not
                // taken from the request.
                user.setPhone(contentBinding.editTel.getText().toString().trim());
                UserSession.saveUser(user);
                finishSelf();
                break;
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("修改手机号");
        setLineVisible(true);
        // Shows the current number masked, so the user can see which number is being replaced.
        contentBinding.tvTel.setText(AppUtils.maskPhone(UserSession.getPhone()));
    }

    @Override
    public void onFinish() {
        // 请求结束后，关闭加载弹窗
        dismissLoading();
    }

    @Override
    public void onError(int transId, Throwable e) {
        // Any failed request calls showLoadResult(false); onFinish also dismisses the loading
        // dialog.
        showLoadResult(false);
    }


    ThrottledClickListener clickListener = new ThrottledClickListener() {
        @Override
        public void onThrottledClick(View v) {
            // Each branch checks the phone length (11 characters) before anything else. tv_next
            // also requires a 4-character code, and a failed check shakes the field that is wrong.
            switch (v.getId()) {
                case R.id.tv_code:
                    String tel = contentBinding.editTel.getText().toString().trim();
                    if (tel.length() == 11) {
                        // 确认后再发送验证码
                        PublicDialog dialog = PublicDialog.create(activity);
                        dialog.setMessage("确定要修改手机号吗？");
                        // The request is sent only if the user confirms in the dialog; the lambda
                        // captures the number that was validated before the dialog opened.
                        dialog.setSure("修改手机号", view -> {
                            showLoadingWithText("正在发送验证码...");
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("session_id", UserSession.getSessionId());
                            map.put("u_phone", tel);
                            presenter.requestWithParams(18, map);
                        });
                        dialog.show();
                    } else {
                        contentBinding.editTel.shake();
                    }
                    break;
                case R.id.tv_next:
                    String newPhone = contentBinding.editTel.getText().toString().trim();
                    if (newPhone.length() == 11) {
                        String code = contentBinding.editCode.getText().toString().trim();
                        if (code.length() == 4) {
                            showLoadingWithText("正在修改...");
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("session_id", UserSession.getSessionId());
                            // The request carries both the current saved phone and the new phone,
                            // plus the code and user id, so the server can match the change to the
                            // account.
                            map.put("u_phone", UserSession.getPhone());
                            map.put("new_phone", newPhone);
                            map.put("smsCode", code);
                            map.put("req_u_id", UserSession.getUserId());
                            presenter.requestWithParams(19, map);
                        } else {
                            contentBinding.editCode.shake();
                        }
                    } else {
                        contentBinding.editTel.shake();
                    }
                    break;
            }
        }
    };
}
