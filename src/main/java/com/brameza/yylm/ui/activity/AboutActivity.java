/*
 * Shows the about page with a fixed version label and two rows. Each row opens the privacy policy
 * or the user agreement in an in-app web page with its own title, through openWebWithTitle.
 */
package com.brameza.yylm.ui.activity;

import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityAboutBinding;

/**
 * 关于我们
 */

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("关于我们");
        setLineVisible(true);

        contentBinding.tvAppNo.setText("版本号：v1.2.4");

    }

    @Override
    protected void initListeners() {
        contentBinding.tvPrivace.setOnClickListener(v -> openWebWithTitle("隐私政策", "https://www.app.example/#/privacyxy"));
        contentBinding.tvAgreement.setOnClickListener(v -> openWebWithTitle("用户协议", "https://www.app.example/#/helpxy"));
    }

}
