package com.brameza.yylm.app;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.brameza.yylm.model.WechatBean;
import com.brameza.yylm.util.AccountManager;
import com.brameza.yylm.util.ThreadUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lib.toast.util.ToastUtils;

import java.util.Map;

/**
 * Hands a prepared payment to the Alipay or WeChat SDK. The outcome reaches the screen through
 * AccountManager.payResult: 5 paid, 6 failed (WeChat's arrives via wxapi.WXPayEntryActivity).
 */
public class PayManager {
    private final Activity activity;

    public PayManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * payType 7: data is the signed Alipay order string. payType 6: data is the WechatBean with
     * the prepay parameters.
     */
    public <T> void dispatchPay(int payType, T data) {
        if (payType == 7) {
            payWithAlipay((String) data);
        } else if (payType == 6) {
            payWithWechat((WechatBean) data);
        }
    }

    private void payWithAlipay(String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread.
        ThreadUtils.runInBackground(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            int code = "9000".equals(result.get("resultStatus")) ? 5 : 6;
            ThreadUtils.runOnMainThread(() -> AccountManager.getInstance().payResult(code, result));
        });
    }

    private void payWithWechat(WechatBean bean) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, bean.getAppid());
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.show("该手机未安装微信应用");
            AccountManager.getInstance().payResult(6, null);
            return;
        }
        wxApi.registerApp(bean.getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackageValue();
        req.sign = bean.getSign();
        wxApi.sendReq(req);
    }
}
