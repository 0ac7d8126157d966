/*
 * Handles WeChat Pay's replies in the same way as WXEntryActivity: each intent goes through
 * handleIntent and the activity finishes at once. onResp reacts only to responses whose type is
 * COMMAND_PAY_BY_WX. It reports them through AccountManager.payResult, passing 5 when errCode is
 * ERR_OK and 6 for any other code, together with the SDK's errStr.
 */
package com.brameza.yylm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brameza.yylm.util.AccountManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Receives WeChat Pay's reply and hands it to AccountManager: 5 paid, 6 failed or cancelled.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Checking the response type, not its class, means no other reply reaching this entry is
        // reported as a payment.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Every non-OK code, whether a failure or a cancel, is reported as 6.
            AccountManager.getInstance().payResult(resp.errCode == BaseResp.ErrCode.ERR_OK ? 5 : 6, resp.errStr);
        }
    }
}
