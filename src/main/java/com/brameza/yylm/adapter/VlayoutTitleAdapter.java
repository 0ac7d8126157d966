/*
 * Shows each string as the text of a title row in a vlayout list, with the row's layout helper
 * taken from LayoutFactory.createStickyHelper.
 */
package com.brameza.yylm.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemVlayoutTitleBinding;
import com.brameza.yylm.util.LayoutFactory;

public class VlayoutTitleAdapter extends BaseDelegateAdapter<ItemVlayoutTitleBinding, String> {

    @Override
    protected void bindItem(ItemVlayoutTitleBinding binding, int position, String bean) {
        binding.tvTitle.setText(bean);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return LayoutFactory.createStickyHelper();
    }
}
