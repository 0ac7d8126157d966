/*
 * Shows each shop tag string as the text of one tag item.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseListAdapter;
import com.brameza.yylm.databinding.ItemShopTagBinding;

/**
 * Des:店铺标签布局
 */
public class ShopTagAdapter extends BaseListAdapter<ItemShopTagBinding, String> {

    @Override
    protected void bindItem(ItemShopTagBinding holder, int position, String tag) {
        holder.tvTag.setText(tag);
    }
}
