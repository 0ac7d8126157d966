/*
 * Shows the cooperation page with its top bar, title and divider line visible; it loads no data
 * and registers no listeners.
 */
package com.brameza.yylm.ui.activity;

import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityCooperationBinding;

/**
 * 我要合作页面
 */
public class CooperationActivity extends BaseActivity<ActivityCooperationBinding> {


    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("我要合作");
        setLineVisible(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
