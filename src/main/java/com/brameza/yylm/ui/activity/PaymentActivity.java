/*
 * Payment screen that opens with the tv_alipay view selected. The pay button opens
 * PayResultActivity and the price row opens an InputPriceDialog, and both clicks go through the
 * one onClick switch on view id.
 */
package com.brameza.yylm.ui.activity;

import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityPaymentBinding;
import com.brameza.yylm.dialog.InputPriceDialog;

public class PaymentActivity extends BaseActivity<ActivityPaymentBinding> {
    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        contentBinding.tvPay.setOnClickListener(this::onClick);
        contentBinding.llytPrice.setOnClickListener(this::onClick);
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        contentBinding.tvAlipay.setSelected(true);
    }

    public void onClick(View v) {
        // Clicks from any other view match no case and do nothing.
        switch (v.getId()) {
            case R.id.tv_pay:
                startPage(PayResultActivity.class);
                break;

            case R.id.llyt_price:
                InputPriceDialog.create(activity).show();
                break;
        }
    }
}
