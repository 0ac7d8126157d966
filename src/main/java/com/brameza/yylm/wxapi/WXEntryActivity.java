/*
 * Receives the intents WeChat sends back to the app and passes each one to the SDK's handleIntent
 * with this activity as the handler. The activity then finishes at once, without showing anything.
 * Of the responses, only SendAuth.Resp is acted on. A successful login copies every field of the
 * response into a WechatBean and posts it to AccountManager with 4. Any other error code posts 7
 * alone. Responses of other types are dropped.
 */
package com.brameza.yylm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brameza.yylm.model.WechatBean;
import com.brameza.yylm.util.AccountManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives WeChat's replies to login (SendAuth) and share requests. A login code is posted as
 * account event 4 with a WechatBean, a refused or cancelled login as event 7.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent routes WeChat's reply to onReq or onResp of this handler.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
        // Finishing right after the hand-off keeps the screen from ever being shown.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest reply when the existing instance is
        // reused.
        setIntent(intent);
        // Relies on wxApi having been created in onCreate, which Android always runs before
        // onNewIntent.
        wxApi.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Share results and other response types fall through here with no effect.
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            if (authResp.errCode == BaseResp.ErrCode.ERR_OK) {
                WechatBean bean = new WechatBean();
                bean.setCode(authResp.code);
                bean.setState(authResp.state);
                bean.setErrCode(authResp.errCode);
                bean.setLang(authResp.lang);
                bean.setCountry(authResp.country);
                bean.setUrl(authResp.url);
                bean.setAuthResult(authResp.authResult);
                AccountManager.getInstance().post(4, bean);
            } else {
                AccountManager.getInstance().post(7);
            }
        }
    }
}
