/*
 * Runs the login screen, which offers three ways to sign in: by phone number, by WeChat
 * authorization or by Alipay authorization. Each button first hides the keyboard and sets a
 * loading message, then sends an ApiRequest with a numeric transaction id. The WeChat result comes
 * back later through the AccountManager listener, and the Alipay result comes back in the
 * OpenAuthTask callback. Both then send a server request. onSuccess matches the transaction id: it
 * either opens the SMS-code screen, sends a new user to BindPhoneActivity, or saves the user and
 * closes the other activities. The loginType field carries the chosen auth method from the button
 * click to that result.
 */
package com.brameza.yylm.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alipay.sdk.app.OpenAuthTask;
import com.brameza.yylm.R;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.model.WechatBean;
import com.brameza.yylm.model.LoginResult;
import com.brameza.yylm.Constants;
import com.brameza.yylm.databinding.ActivityLoginBinding;
import com.brameza.yylm.dialog.MessageDialog;
import com.brameza.yylm.util.AccountManager;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.util.AppUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录页
 */

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements ResultCallback, AccountManager.AccountListener {
    /**
     * The trimmed phone input, set only in afterTextChanged, so it stays null until the field is
     * first edited; it is forwarded to CodeActivity and BindPhoneActivity.
     */
    private String tel;
    /**
     * Set to 6 before a WeChat request and to 7 before an Alipay request; onSuccess copies it into
     * a new user's LoginResult. If both flows are started, the value from the last click is used.
     */
    private int loginType;
    /**
     * Created and registered in initView; the WeChat click handler needs it before it can check
     * the install or send an auth request.
     */
    private IWXAPI wxApi;

    /**
     * Makes two parts of the consent sentence into tappable links that open the agreement pages,
     * with both links drawn in the accent color.
     */
    private void setupAgreementText() {
        String text = "登录代表同意示例通用户协议、隐私政策，并授权使用您的示例通账号信息（如昵称、头像、地址）以便您统一管理";
        SpannableString span = new SpannableString(text);
        // The offsets index into text. Characters 6 up to 13 are 示例通用户协议 (the user agreement), and
        // characters 14 up to 18 are 隐私政策 (the privacy policy). These numbers must be changed
        // whenever the sentence is reworded.
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebWithTitle("示例通用户协议", "https://www.app.example/#/helpxy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(AppUtils.getColor2(R.color.accent));
            }
        }, 6, 13, 18);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openWebWithTitle("示例通隐私政策", "https://www.app.example/#/privacyxy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(AppUtils.getColor2(R.color.accent));
            }
        }, 14, 18, 18);
        // Without LinkMovementMethod the ClickableSpans get no touch events. The white highlight
        // color stops the usual tap highlight from showing on the links.
        contentBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        contentBinding.tvAgreement.setHighlightColor(AppUtils.getColor2(R.color.white));
        contentBinding.tvAgreement.setText(span);
    }

    @Override
    protected BaseRequest createPresenter() {
        return new ApiRequest(activity, this);
    }

    @Override
    protected void initListeners() {
        // Registers for account events such as the WeChat auth callback; onDestroy removes the
        // listener again.
        AccountManager.getInstance().addListener(this);
        contentBinding.editTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tel = s.toString().trim();
                // This only changes how the button looks when exactly 11 characters are entered;
                // the click handler does its own length check.
                if (tel.length() == 11) {
                    contentBinding.tvNext.setBackgroundResource(R.drawable.login_next_enabled);
                } else {
                    contentBinding.tvNext.setBackgroundResource(R.drawable.login_next_disabled);
                }
            }
        });

        // Checks the agreement box first and then the phone length. Only a valid 11-character
        // number sends request 10, and any other length makes the field shake.
        contentBinding.tvNext.setOnClickListener(v -> {
            AppUtils.hideKeyboardFromActivity(activity);
            //验证输入手机号
            if (!contentBinding.ivAgreement.isSelected()) {
                logMessage("请阅读并勾选页面协议");
                return;
            }
            if (tel != null && tel.length() == 11) {
                showLoadingWithText("正在发送验证码...");
                HashMap<String, Object> map = new HashMap<>();
                map.put("u_phone", tel);
                // On success, case 10 in onSuccess opens CodeActivity with this number.
                presenter.requestWithParams(10, map);
            } else {
                contentBinding.editTel.shake();
            }
        });

        contentBinding.llytWechat.setOnClickListener(v -> {
            AppUtils.hideKeyboardFromActivity(activity);
            if (!contentBinding.ivAgreement.isSelected()) {
                logMessage("请阅读并勾选页面协议");
                return;
            }
            // If WeChat is not installed, a dialog is shown and no loading indicator is started.
            if (!wxApi.isWXAppInstalled()) {
                MessageDialog dialog = MessageDialog.create(activity);
                dialog.setMessageText("该手机未安装微信应用");
                dialog.setConfirmText("我知道了");
                dialog.show();
                return;
            }
            showLoadingWithText("正在唤起微信...");
            loginType = 6;
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The scope and state are sent with the request; the auth code comes back as account
            // event 4.
            req.state = "wechat_yylm_user_android_login";
            wxApi.sendReq(req);
        });

        contentBinding.ivAliLogin.setOnClickListener(v -> startAlipayLogin());
        contentBinding.ivAgreement.setOnClickListener(v -> contentBinding.ivAgreement.setSelected(!contentBinding.ivAgreement.isSelected()));
    }

    @Override
    protected void initData() {

    }

    @Override
    public <T> void onSuccess(int transId, T result) {
        switch (transId) {
            case 57:
            case 62:
                LoginResult info = (LoginResult) result;
                if (info.isNew()) {
                    info.setLoginType(loginType);
                    intent = new Intent(activity, BindPhoneActivity.class);
                    intent.putExtra("login_tel", tel);
                    intent.putExtra("info_bean", info);
                    startActivity(intent);
                } else {
                    // For an existing user, the phone number is taken from the first entry of the
                    // returned list when that list is not empty; otherwise the saved phone is left
                    // as the server sent it.
                    if (info.getInfo().getList() != null && info.getInfo().getList().size() > 0) {
                        info.setPhone(info.getInfo().getList().get(0).getU_phone());
                    }
                    UserSession.saveUser(info);
                    logMessage("登录成功");
                    // Closes the other activities after the session is saved, so the rest of the
                    // app starts from the logged-in state.
                    finishOtherActivities();
                }
                break;
            case 10:
                intent = new Intent(activity, CodeActivity.class);
                intent.putExtra("login_tel", tel);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void initView() {
        applyLightTheme();
        setupAgreementText();
        // The same app id is used to create the API object and to register it, so that WeChat can
        // send its response back to this app.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // Constants.enabled decides whether phone login is shown at all. When it is false, only
        // the third-party login options stay visible.
        contentBinding.editTel.setVisibility(Constants.enabled ? View.VISIBLE : View.GONE);
        contentBinding.tvNext.setVisibility(Constants.enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFinish() {
        // 请求结束后，关闭加载弹窗
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AccountManager.getInstance().removeListener(this);
    }

    @Override
    public void onError(int transId, Throwable e) {
        showLoadResult(false);
    }

    /**
     * 调起支付宝授权
     */
    public void startAlipayLogin() {
        showLoadingWithText("正在唤起支付宝...");
        loginType = 7;
        Map<String, String> params = new HashMap<>();
        String url = String.format(
                "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=%s&scope=auth_user&state=init",
                "YOUR_ALIPAY_APP_ID"
        );
        params.put("url", url);
        // The final true argument is passed through to OpenAuthTask. The callback receives the
        // result code and a Bundle with auth_code.
        new OpenAuthTask(this).execute("alipay_yiyelm_android_login", OpenAuthTask.BizType.AccountAuth,
                params, (resultCode, memo, result) -> {
                    // 9000 is the only code treated as success here. Any other code shows a retry
                    // message and dismisses the loading dialog itself, because no request is sent
                    // and onFinish will not fire.
                    if (resultCode == 9000) {
                        //授权成功
                        showLoadingWithText("登录中...");
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("auth_code", result.getString("auth_code"));
                        map.put("device_id", PushServiceFactory.getCloudPushService().getDeviceId());
                        presenter.requestWithParams(62, map);
                    } else {
                        logMessage("授权异常，请重试...");
                        dismissLoading();
                    }
                }, true);
    }

    @Override
    public <T> void onAccountEvent(int event, T object) {
        switch (event) {
            case 4:
                //微信授权回调
                WechatBean wechatBean = (WechatBean) object;
                showLoadingWithText("登录中...");
                HashMap<String, Object> params = new HashMap<>();
                params.put("req_wechat_code", wechatBean.getCode());
                params.put("device_id", PushServiceFactory.getCloudPushService().getDeviceId());
                presenter.requestWithParams(57, params);
                break;
            case 7:
                logMessage("取消登录");
                dismissLoading();
                break;
        }
    }
}
