/*
 * Privacy settings screen whose single button flips its selected state on each tap; nothing loads
 * data.
 */
package com.brameza.yylm.ui.activity;

import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityPrivacyBinding;

public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("隐私管理");
        setLineVisible(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // The state lives only on the view and is not saved.
        contentBinding.ivBtn.setOnClickListener(v -> contentBinding.ivBtn.setSelected(
                !contentBinding.ivBtn.isSelected()));
    }
}
