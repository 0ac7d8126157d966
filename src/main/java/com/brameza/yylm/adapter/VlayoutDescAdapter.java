/*
 * Binds strings as description rows, copying each one unchanged into tvDesc through the delegate
 * base adapter.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemVlayoutDescBinding;

public class VlayoutDescAdapter extends BaseDelegateAdapter<ItemVlayoutDescBinding, String> {
    @Override
    protected void bindItem(ItemVlayoutDescBinding binding, int position, String model) {
        binding.tvDesc.setText(model);
    }
}
