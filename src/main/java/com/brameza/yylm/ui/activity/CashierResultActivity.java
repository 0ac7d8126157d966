/*
 * Shows the outcome of a payment from values passed in the launching Intent. initView reads the
 * extras into the fields and fills in the icon, message, time, payment method and order button
 * text. initData parses the gold amount and may show a ConsumptionDialog, and initListeners routes
 * the two buttons. The fields are set once in initView and read later by the other two methods, so
 * they rely on initView having run first.
 */
package com.brameza.yylm.ui.activity;

import android.text.TextUtils;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityCashierResultBinding;
import com.brameza.yylm.dialog.ConsumptionDialog;
import com.brameza.yylm.util.AccountManager;
import com.brameza.yylm.util.AppUtils;

/**
 * 收银结果
 */
public class CashierResultActivity extends BaseActivity<ActivityCashierResultBinding> {

    private int subType;         // 订单类型，1为优惠劵
    private int payType;         // 支付类型 -1零元 6微信 7支付宝 8银联
    private boolean paySuccess;  // 支付是否成功
    private String payTime;      // 支付时间
    private String goldAmountText; // proGold，大于0时弹窗显示

    @Override
    protected void initView() {
        subType = getIntent().getIntExtra("sub_type", 0);
        payType = getIntent().getIntExtra("pay_type", 0);
        // A missing extra counts as success, so a caller must pass false explicitly to get the
        // error icon and the retry message.
        paySuccess = getIntent().getBooleanExtra("pay_result", true);
        payTime = getIntent().getStringExtra("pay_time");
        goldAmountText = getIntent().getStringExtra("proGold");

        // When no time is supplied, the current time is shown instead, so the time line is never
        // blank.
        if (TextUtils.isEmpty(payTime)) {
            payTime = AppUtils.getCurrentTimeString();
        }

        setTopBarVisible(true);
        setTitleText("支付结果");
        contentBinding.ivResult.setImageResource(paySuccess ? R.mipmap.icon_success : R.mipmap.icon_error);
        contentBinding.tvResult.setText(paySuccess ? "订单交易成功"
                : String.format("订单交易失败%n您可以稍后在我的订单中继续支付"));
        contentBinding.tvTime.setText(String.format("支付时间：%s", payTime));

        // Pay types other than -1, 6, 7 and 8, including the default 0, match no case and leave
        // tvPayType with whatever text the layout gives it.
        switch (payType) {
            case -1:
                contentBinding.tvPayType.setText(String.format("支付方式：%s支付", "零元"));
                break;
            case 6:
                contentBinding.tvPayType.setText(String.format("支付方式：%s支付", "微信"));
                break;
            case 7:
                contentBinding.tvPayType.setText(String.format("支付方式：%s支付", "支付宝"));
                break;
            case 8:
                contentBinding.tvPayType.setText(String.format("支付方式：%s支付", "银联"));
                break;
        }

        // The same subType == 1 test picks the target page in initListeners, so the label and the
        // page it opens stay in step.
        contentBinding.tvOrder.setText(subType == 1 ? "查看优惠劵" : "查看订单");
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(goldAmountText)) {
            // Example: "12.5" parses to 12.5 and opens the dialog with that price, while "0" or a
            // negative value parses but shows nothing.
            double proGold = Double.parseDouble(goldAmountText);
            if (proGold > 0) {
                ConsumptionDialog dialog = ConsumptionDialog.create(activity);
                dialog.setPrice(proGold);
                dialog.show();
            }
        }
    }

    @Override
    protected void initListeners() {
        contentBinding.tvOrder.setOnClickListener(v -> {
            // 优惠劵
            if (subType == 1) {
                startPageAndFinish(CouponOrderActivity.class, true);
            } else {
                startPageAndFinish(OrderActivity.class, true);
            }
        });

        // 返回首页
        contentBinding.tvHome.setOnClickListener(v -> {
            // Switches the main tab to index 3 before closing this page.
            AccountManager.getInstance().switchTab(3);
            finishSelf();
        });
    }
}
