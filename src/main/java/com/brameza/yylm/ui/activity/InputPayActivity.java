package com.brameza.yylm.ui.activity;

import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityInputPayBinding;

/**
 * 手动输入付款: reached from the scan page's "输入" entry; the pay button goes on to the payment
 * page.
 */
public class InputPayActivity extends BaseActivity<ActivityInputPayBinding> {

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("付款");
    }

    @Override
    protected void initListeners() {
        contentBinding.tvPay.setOnClickListener(v -> startPageAndFinish(PaymentActivity.class, true));
    }

    @Override
    protected void initData() {
    }
}
