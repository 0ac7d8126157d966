/*
 * Logs a user in with an SMS code for the phone number passed in the Intent. A single input field
 * holds the typed code, and afterTextChanged copies its characters into four display boxes. The
 * fourth character triggers login request 11 with the phone, the code and the push device id. The
 * resend button sends request 10, and onSuccess restarts the countdown for 10 or saves the session
 * and closes other pages for 11. onFinish hides the loading text shown by either request.
 */
package com.brameza.yylm.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityCodeBinding;
import com.brameza.yylm.model.LoginResult;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AppUtils;

import java.util.HashMap;

// ----------------验证码登录--------------------
public class CodeActivity extends BaseActivity<ActivityCodeBinding> implements ResultCallback {
    /**
     * Read from the "login_tel" extra and sent with both requests.
     */
    private String phone;

    /**
     * 清空输入框
     */
    private void clearCodeBoxes() {
        // Called before each redistribution, so boxes filled by a longer earlier entry are emptied
        // after a delete.
        contentBinding.tvCodeOne.setText("");
        contentBinding.tvCodeTwo.setText("");
        contentBinding.tvCodeThree.setText("");
        contentBinding.tvCodeFour.setText("");
    }

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity, this);
    }

    @Override
    protected void initView() {
        applyLightTheme();
        phone = getIntent().getStringExtra("login_tel");
        contentBinding.tvText.setText(String.format("验证码已通过短信发送至+86 %s", phone));
        AppUtils.showSoftInput(activity, contentBinding.editCode);
        // The resend countdown starts as soon as the page opens, since the code has already been
        // sent.
        AppUtils.startSmsCountdownColored(contentBinding.tvCode, R.color.countdown_text);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        contentBinding.tvCode.setOnClickListener(v -> {
            // 获取验证码
            showLoadingWithText("正在重新发送...");
            HashMap<String, Object> params = new HashMap<>();
            params.put("u_phone", phone);
            presenter.requestWithParams(10, params);
        });

        contentBinding.editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String codes = s.toString().trim();
                // Keeps the cursor at the end of the trimmed text while the boxes are refilled.
                contentBinding.editCode.setSelection(codes.length());
                clearCodeBoxes();

                // Lengths above four match no case, so all boxes stay empty after clearCodeBoxes.
                switch (codes.length()) {
                    case 1:
                        contentBinding.tvCodeOne.setText(codes);
                        break;
                    case 2:
                        contentBinding.tvCodeOne.setText(codes.substring(0, 1));
                        contentBinding.tvCodeTwo.setText(codes.substring(1));
                        break;
                    case 3:
                        contentBinding.tvCodeOne.setText(codes.substring(0, 1));
                        contentBinding.tvCodeTwo.setText(codes.substring(1, 2));
                        contentBinding.tvCodeThree.setText(codes.substring(2));
                        break;
                    // Example: "1234" fills boxes one to four with 1, 2, 3 and 4 and sends the
                    // login at once, with no separate confirm step.
                    case 4:
                        contentBinding.tvCodeOne.setText(codes.substring(0, 1));
                        contentBinding.tvCodeTwo.setText(codes.substring(1, 2));
                        contentBinding.tvCodeThree.setText(codes.substring(2, 3));
                        contentBinding.tvCodeFour.setText(codes.substring(3));
                        // 登录
                        showLoadingWithText("正在登录...");
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("u_phone", phone);
                        params.put("smsCode", codes);
                        // The device id from the Alibaba Cloud push service is sent with the
                        // login.
                        params.put("device_id", PushServiceFactory.getCloudPushService().getDeviceId());
                        presenter.requestWithParams(11, params);
                        break;
                }
            }
        });
    }

    @Override
    public <T> void onSuccess(int requestId, T response) {
        if (requestId == 10) {          // 重新发送
            logMessage("发送成功");
            AppUtils.startSmsCountdownColored(contentBinding.tvCode, R.color.countdown_text);
            AppUtils.showSoftInput(activity, contentBinding.editCode);
        } else if (requestId == 11) {   // 登录
            LoginResult result = (LoginResult) response;
            // The phone this page was opened with is set on the result before it is saved.
            result.setPhone(phone);
            UserSession.saveUser(result);
            logMessage("登录成功");
            // Other activities are finished only after the session has been saved.
            finishOtherActivities();
        }
    }

    @Override
    public void onFinish() {
        dismissLoading();
    }

    @Override
    public void onError(int requestId, Throwable e) {
        // Either request failing shows the failure result, and the code boxes keep their content.
        showLoadResult(false);
    }
}
