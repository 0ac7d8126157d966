/*
 * Shows the notification-settings screen, whose single switch only flips its own selected state
 * when tapped.
 */
package com.brameza.yylm.ui.activity;

import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityNoticeSettingBinding;

/**
 * 消息通知设置
 */

public class NoticeSettingActivity extends BaseActivity<ActivityNoticeSettingBinding> {

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // The toggle changes only the view's selected state; nothing here saves it or sends it to
        // a server.
        contentBinding.ivBtn.setOnClickListener(v -> contentBinding.ivBtn.setSelected(!contentBinding.ivBtn.isSelected()));
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("消息通知设置");
        setLineVisible(true);
    }
}
