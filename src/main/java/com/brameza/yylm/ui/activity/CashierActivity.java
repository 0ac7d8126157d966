/*
 * Takes payment for one order passed in through intent extras. The user picks a method: 6 WeChat,
 * 7 Alipay, 8 UnionPay. tv_pay then asks the server for payment parameters (request 60 for 7, 61
 * for 6), and PayManager.dispatchPay handles the reply. The outcome returns through the
 * AccountManager listener onPayResult. A zero-priced order skips method choice and is confirmed
 * with request 67. Leaving through the back key, the back icon or the order-centre button first
 * shows a confirmation dialog. The listener is registered in initListeners and removed in
 * onDestroy.
 */
package com.brameza.yylm.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.app.PayManager;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityCashierBinding;
import com.brameza.yylm.dialog.MessageDialog;
import com.brameza.yylm.model.OrderBean;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.network.request.ApiRequest;
import com.brameza.yylm.network.request.BaseRequest;
import com.brameza.yylm.util.AccountManager;
import com.brameza.yylm.util.AppUtils;

import java.util.HashMap;

public class CashierActivity extends BaseActivity<ActivityCashierBinding> implements ResultCallback, AccountManager.AccountListener {

    /**
     * payType is -1 until a method is picked, and tv_pay requires a value above 0. subType comes
     * from the intent and is only forwarded to the result page.
     */
    private int payType = -1, subType;
    /**
     * Defaults to true when the extra is absent. When true, the top bar shows the order-centre
     * button.
     */
    private boolean fromOrder = true;
    private OrderBean orderBean;
    private PayManager payHelper;

    /**
     * "仍要退出" closes the cashier. The confirm button only dismisses the dialog, so the user stays
     * on the page.
     */
    private void showExitDialog() {
        MessageDialog messageDialog = MessageDialog.create(activity);
        messageDialog.setMessageText("订单尚未支付，稍后可在我的订单中查看并支付。");
        messageDialog.setCancelButton("仍要退出", dialog -> finishSelf());
        messageDialog.setConfirmText("继续支付");
        messageDialog.show();
    }

    @Override
    protected void initView() {
        payHelper = new PayManager(activity);
        subType = getIntent().getIntExtra("sub_type", 0);
        fromOrder = getIntent().getBooleanExtra("cashier_is_order", true);
        orderBean = (OrderBean) getIntent().getSerializableExtra("order_bean");
        setTopBarVisible(true);
        setTitleText("收银台");
        // The order extra is required, so without it the screen shows a message and closes.
        if (orderBean == null) {
            logMessage("订单信息异常");
            finishSelf();
            return;
        }
        // Formats the price to two decimals, so 9.9 shows as ¥9.90.
        binding.tvPrice.setText(String.format("¥%s", String.format("%.2f", orderBean.getPrice())));
        // A free order activates the pay button at once with a confirm label, since no method
        // needs choosing.
        if (orderBean.getPrice() == 0){
            binding.tvPay.setBackgroundResource(R.drawable.btn_bg_active);
            binding.tvPay.setTextColor(AppUtils.getColor2(R.color.white));
            binding.tvPay.setText(String.format("确认支付¥%s", String.format("%.2f", orderBean.getPrice())));
        }
    }

    @Override
    protected void initListeners() {
        if (fromOrder) {
            setRightText("订单中心", this::onClick);
        }
        // Registers for pay results. onDestroy removes this listener again.
        AccountManager.getInstance().addListener(this);
        binding.tvPay.setOnClickListener(this::onClick);
        binding.tvWechat.setOnClickListener(this::onClick);
        binding.tvAlipay.setOnClickListener(this::onClick);
        binding.tvBankpay.setOnClickListener(this::onClick);
        // The back icon goes through onClick so it shows the exit dialog instead of closing
        // directly.
        baseBinding.ivBack.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BaseRequest createPresenter() {
        return ApiRequest.create(activity, this);
    }

    @Override
    public <T> void onSuccess(int apiId, T t) {
        switch (apiId) {
            // Payment parameters from either server request are handed to PayManager together with
            // the chosen method.
            case 60:
            case 61:
                payHelper.dispatchPay(payType, t);
                break;
            // The zero-price confirmation succeeded and leads to the same result page as a paid
            // order.
            case 67:
                logMessage("支付成功");
                intent = new Intent(activity, CashierResultActivity.class);
                intent.putExtra("sub_type", subType);
                intent.putExtra("pay_type", payType);
                startActivity(intent);
                // RESULT_OK lets the caller know the order was paid.
                setResult(RESULT_OK);
                finishSelf();
                break;
        }
    }

    /**
     * The payType argument here is a result code, 5 for success and 6 for failure. It is separate
     * from the field this.payType, which is forwarded to the result page. The failure path sets no
     * RESULT_OK and passes pay_result false.
     */
    @Override
    public <T> void onPayResult(int payType, T result) {
        switch (payType) {
            case 5:
                logMessage("支付成功");
                intent = new Intent(activity, CashierResultActivity.class);
                intent.putExtra("sub_type", subType);
                intent.putExtra("pay_type", this.payType);
                startActivity(intent);
                setResult(RESULT_OK);
                finishSelf();
                break;
            case 6:
                logMessage("支付失败");
                intent = new Intent(activity, CashierResultActivity.class);
                intent.putExtra("sub_type", subType);
                intent.putExtra("pay_type", this.payType);
                intent.putExtra("pay_result", false);
                startActivity(intent);
                finishSelf();
                break;
        }
    }

    @Override
    public void onError(int apiId, Throwable ex) {
        showLoadResult(false);
        // Only a failed request 67 opens the failure page. Errors on requests 60 and 61 leave the
        // user on the cashier.
        if (apiId == 67) {
            logMessage("支付失败");
            intent = new Intent(activity, CashierResultActivity.class);
            intent.putExtra("sub_type", subType);
            intent.putExtra("pay_type", payType);
            intent.putExtra("pay_result", false);
            startActivity(intent);
            finishSelf();
        }
    }

    @Override
    public void onFinish() {
        dismissLoading();
    }

    /**
     * Ignored for free orders. Otherwise it clears all three method views, marks the chosen one
     * and puts the method and amount on the pay button.
     */
    private void selectPayType(int type) {
        if (orderBean.getPrice() == 0){
            logMessage("订单金额为0，不需要选择支付方式。");
            return;
        }
        payType = type;
        binding.tvWechat.setSelected(false);
        binding.tvAlipay.setSelected(false);
        binding.tvBankpay.setSelected(false);
        binding.tvPay.setBackgroundResource(R.drawable.btn_bg_active);
        binding.tvPay.setTextColor(AppUtils.getColor2(R.color.white));
        // 6 微信，7 支付宝，8 银联
        switch (payType) {
            case 6:
                binding.tvWechat.setSelected(true);
                binding.tvPay.setText(String.format("微信支付¥%s", String.format("%.2f", orderBean.getPrice())));
                break;
            case 7:
                binding.tvAlipay.setSelected(true);
                binding.tvPay.setText(String.format("支付宝支付¥%s", String.format("%.2f", orderBean.getPrice())));
                break;
            case 8:
                binding.tvBankpay.setSelected(true);
                binding.tvPay.setText(String.format("银联支付¥%s", String.format("%.2f", orderBean.getPrice())));
                break;
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                showExitDialog();
                break;
            case R.id.tv_pay:
                // The zero-price check comes first, so any chosen method is ignored for a free
                // order.
                if (orderBean.getPrice() == 0){
                    // 不需要支付
                    showLoading();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("session_id", UserSession.getSessionId());//会话id
                    params.put("userId", UserSession.getUserId());//用户id
                    params.put("orderId", orderBean.getOrder_id());//要支付的订单id
                    presenter.requestWithParams(67, params);
                }else if (payType > 0) {
                    showLoading();
                    // The Alipay and WeChat requests carry the same order data (shop, order
                    // number, amount, title, description) under different key names.
                    if (payType == 7) {
                        // 请求服务端发起支付请求
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("session_id", UserSession.getSessionId());//会话id
                        params.put("userId", UserSession.getUserId());//用户id
                        params.put("shopId", orderBean.getShopId());//店铺id
                        params.put("out_trade_no", orderBean.getOrder_no());//订单号
                        params.put("total_amount", orderBean.getPrice());//金额
                        params.put("subject", orderBean.getTitle());//标题
                        params.put("body", orderBean.getDesc());//描述
                        presenter.requestWithParams(60, params);
                    } else if (payType == 6) {
                        // 请求服务端发起支付请求
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("sessionId", UserSession.getSessionId());//会话id
                        params.put("userId", UserSession.getUserId());//用户id
                        params.put("shopId", orderBean.getShopId());//店铺id
                        params.put("payOutTradeNo", orderBean.getOrder_no());//订单号
                        params.put("payTotalFee", orderBean.getPrice());//金额
                        params.put("payBody", orderBean.getTitle());//标题
                        params.put("payDetail", orderBean.getDesc());//描述
                        // Always sends WeChat pay type 1.
                        params.put("wxPayType", 1);//微信支付类型
                        presenter.requestWithParams(61, params);
                    }
                } else {
                    logMessage("请选择支付方式");
                }
                break;
            case R.id.tv_alipay:
                selectPayType(7);
                break;
            case R.id.tv_bankpay:
                selectPayType(8);
                break;
            case R.id.tv_wechat:
                selectPayType(6);
                break;
            case R.id.tv_right:
                // Same wording as showExitDialog, but leaving opens OrderActivity instead of only
                // closing this screen.
                MessageDialog messageDialog = MessageDialog.create(activity);
                messageDialog.setMessageText("订单尚未支付，稍后可在我的订单中查看并支付。");
                messageDialog.setCancelButton("仍要退出", dialog -> startPageAndFinish(OrderActivity.class, true));
                messageDialog.setConfirmText("继续支付");
                messageDialog.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AccountManager.getInstance().removeListener(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Intercepts the back key on release to show the exit dialog. Other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                showExitDialog();
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
