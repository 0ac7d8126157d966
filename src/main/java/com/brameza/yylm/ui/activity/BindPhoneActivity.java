/*
 * Binds a phone number to a login result passed in as "info_bean", then saves the resulting
 * session. The code button sends request 58 for an 11-character phone and starts a countdown on
 * success. Next requires an 11-character phone and a 4-character code, then sends either the whole
 * user info as a JSON body (request 59) for login type 6, or a parameter map keyed by the account
 * user id (request 63). Either success saves the user and finishes the other activities. A shared
 * text watcher restyles both buttons as the user types.
 */
package com.brameza.yylm.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityBindPhoneBinding;
import com.brameza.yylm.model.LoginResult;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements ResultCallback, TextWatcher {

    /**
     * Login result from the intent. For login type 6 its user info is filled in place with phone,
     * code and device id before being serialized.
     */
    private LoginResult infoBean;

    @Override
    protected void initData() {

    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    protected void initListeners() {

        contentBinding.tvCode.setOnClickListener(view -> {

            String phone = contentBinding.editTel.getText().toString().trim();

            // Only the trimmed length is checked; any other length shakes the phone field instead
            // of sending.
            if (phone.length() == 11) {
                showLoadingWithText("正在发送验证码...");
                Map<String, Object> params = new HashMap<>();
                params.put("u_phone", phone);
                presenter.requestWithParams(58, params);
            } else {
                contentBinding.editTel.shake();
            }
        });

        contentBinding.tvNext.setOnClickListener(view -> {

            String phone = contentBinding.editTel.getText().toString().trim();
            String code = contentBinding.editCode.getText().toString().trim();

            // The phone is checked first, so a bad phone shakes the phone field even when the code
            // is also wrong.
            if (phone.length() == 11) {
                if (code.length() == 4) {
                    showLoadingWithText("绑定中...");
                    // Type 6 sends the whole user info object as JSON. Other types send only the
                    // user id, phone, code and device id as parameters.
                    if (infoBean.getLoginType() == 6) {
                        infoBean.getUserInfo().setU_phone(phone);
                        infoBean.getUserInfo().setSmsCode(code);
                        infoBean.getUserInfo().setDevice_id(PushServiceFactory.getCloudPushService().getDeviceId());
                        presenter.requestWithBody(59, JsonUtils.toJson(infoBean.getUserInfo()));
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("u_a_user_id", infoBean.getU_a_user_id());
                        params.put("u_phone", phone);
                        params.put("smsCode", code);
                        params.put("device_id", PushServiceFactory.getCloudPushService().getDeviceId());
                        presenter.requestWithParams(63, params);
                    }
                } else {
                    contentBinding.editCode.shake();
                }
            } else {
                contentBinding.editTel.shake();
            }
        });

        // Both fields share one watcher, and afterTextChanged reads both fields every time, so it
        // does not matter which one changed.
        contentBinding.editTel.addTextChangedListener(this);
        contentBinding.editCode.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Despite the names, these hold the phone and the code.
        String account = contentBinding.editTel.getText().toString().trim();
        String password = contentBinding.editCode.getText().toString().trim();

        // Only restyles the button; the click handlers still run their own length checks.
        contentBinding.tvCode.setBackgroundResource(account.length() == 11 ?
                R.drawable.button_login_s : R.drawable.button_login_n);

        updateNextButton(account.length() == 11 && password.length() == 4);
    }

    @Override
    public <T> void onSuccess(int api, T returnBean) {
        switch(api) {
            case 58:
                logMessage("已发送");
                AppUtils.startSmsCountdown(contentBinding.tvCode);
                break;

            case 59:
            case 63:
                LoginResult result = (LoginResult) returnBean;
                // If the info list has entries, the first entry's phone is copied onto the result
                // before saving; otherwise the phone is left unchanged.
                if (result.getInfo().getList() != null && result.getInfo().getList().size() > 0) {
                    result.setPhone(result.getInfo().getList().get(0).getU_phone());
                }
                // Both bind requests end the same way: the session is stored before the other
                // activities are finished.
                UserSession.saveUser(result);
                logMessage("登录成功");
                finishOtherActivities();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("绑定手机号");
        infoBean = (LoginResult) getIntent().getSerializableExtra("info_bean");
    }

    private void updateNextButton(boolean isNext) {
        contentBinding.tvNext.setBackgroundResource(isNext ?
                R.drawable.button_login_s : R.drawable.button_login_n);
    }

    @Override
    public void onFinish() {
        dismissLoading();
    }

    @Override
    public void onError(int api, Throwable throwable) {
        showLoadResult(false);
    }
}
