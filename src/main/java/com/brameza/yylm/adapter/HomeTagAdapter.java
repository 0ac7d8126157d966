/*
 * Fills a list of tags, each showing the content text of one ContentItem through BaseListAdapter's
 * bindItem hook.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseListAdapter;
import com.brameza.yylm.databinding.ItemHomeTagBinding;
import com.brameza.yylm.model2.ContentItem;

public class HomeTagAdapter extends BaseListAdapter<ItemHomeTagBinding, ContentItem> {
    @Override
    protected void bindItem(ItemHomeTagBinding binder, int position, ContentItem contentItem) {
        binder.tvTag.setText(contentItem.getF_c_i_content());
    }
}
