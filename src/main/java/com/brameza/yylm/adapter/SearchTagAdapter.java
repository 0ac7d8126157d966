/*
 * Shows each search keyword string as the text of one tag.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseListAdapter;
import com.brameza.yylm.databinding.ItemSearchTagBinding;

/**
 * Des:搜索标签布局
 */
public class SearchTagAdapter extends BaseListAdapter<ItemSearchTagBinding, String> {
    @Override
    protected void bindItem(ItemSearchTagBinding holder, int position, String tag) {
        holder.tvTag.setText(tag);
    }
}
