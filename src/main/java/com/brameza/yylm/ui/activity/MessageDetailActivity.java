/*
 * Shows the message-detail screen with a titled top bar, the empty-state icon visible and a share
 * icon whose click handler is empty.
 */
package com.brameza.yylm.ui.activity;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityMessageDetailBinding;

/**
 * 消息详情
 */

public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding> {

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        setRightIcon(R.mipmap.icon_msg_share, v -> {

        });
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("消息详情");
        setLineVisible(true);
        setEmptyIconVisible(true);
    }
}
