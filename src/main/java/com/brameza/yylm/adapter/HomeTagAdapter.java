package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseListAdapter;
import com.brameza.yylm.databinding.ItemHomeTagBinding;
import com.brameza.yylm.model.HomeContent;

/**
 * Shows each home content item's content text as a tag label.
 */
public class HomeTagAdapter extends BaseListAdapter<ItemHomeTagBinding, HomeContent.ContentItem> {
    @Override
    protected void bindView(ItemHomeTagBinding binder, int position, HomeContent.ContentItem contentItem) {
        binder.tvTag.setText(contentItem.getF_c_i_content());
    }
}
