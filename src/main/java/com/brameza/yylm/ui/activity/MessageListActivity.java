/*
 * Shows the message list screen. It fills a MessageAdapter with four empty strings, so four rows
 * appear, and opens MessageDetailActivity when an item is tapped. The AppUtils.isClickAllowed
 * check stops repeated taps from opening several screens.
 */
package com.brameza.yylm.ui.activity;

import com.brameza.yylm.base.BaseActivity;
import com.brameza.yylm.databinding.ActivityMessageListBinding;
import com.brameza.yylm.adapter.MessageAdapter;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */

public class MessageListActivity extends BaseActivity<ActivityMessageListBinding> {
    /**
     * Created in initView before it is given to the RecyclerView, which is set up by
     * RecyclerUtils.
     */
    private MessageAdapter adapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("消息列表");
        setLineVisible(true);

        adapter = new MessageAdapter();
        RecyclerUtils.setupList(activity, contentBinding.recyList);
        contentBinding.recyList.setAdapter(adapter);

        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        adapter.setData(list);
        adapter.setItemClickListener((baseAdapter, position) -> {
            if (AppUtils.isClickAllowed()){
                startPage(MessageDetailActivity.class);
            }
        });
    }
}
