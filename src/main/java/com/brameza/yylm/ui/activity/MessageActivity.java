/*
 * Shows the message-center screen: a titled top bar, a "mark all read" action whose handler is
 * empty, and an order-messages row that opens MessageListActivity through a throttled click
 * listener.
 */
package com.brameza.yylm.ui.activity;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.base.ThrottledClickListener;
import com.brameza.yylm.databinding.ActivityMessageBinding;

import android.view.View;

/**
 * 消息
 */

public class MessageActivity extends BaseActivity<ActivityMessageBinding> {

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        setRightIconText(R.mipmap.icon_clear, "全部已读", v -> {

        });

        contentBinding.llytOrder.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                startPage(MessageListActivity.class);
            }
        });
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("消息");
        setLineVisible(true);
    }
}
