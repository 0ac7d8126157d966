/*
 * Binds plain strings as order tags through the list base adapter, copying each string unchanged
 * into tvTag.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseListAdapter;
import com.brameza.yylm.databinding.ItemOrderTagBinding;

/**
 * 订单标签适配器
 */
public class OrderTagAdapter extends BaseListAdapter<ItemOrderTagBinding, String> {


    @Override
    protected void bindItem(ItemOrderTagBinding binding, int position, String model) {
        binding.tvTag.setText(model);
    }

}
