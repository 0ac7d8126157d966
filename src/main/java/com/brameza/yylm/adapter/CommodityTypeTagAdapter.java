/*
 * Shows one spec option per tag in the flow tag layout. Options whose value is neither -2 nor
 * positive are greyed out and show a hint.
 */
package com.brameza.yylm.adapter;

import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseListAdapter;
import com.brameza.yylm.databinding.ItemCommodityTypeTagBinding;
import com.brameza.yylm.model.ProductInfo;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.widget.tag.TagCheckable;

/**
 * Des:规格参数选择
 */
public class CommodityTypeTagAdapter extends BaseListAdapter<ItemCommodityTypeTagBinding, ProductInfo.SkuSpec> implements TagCheckable {

    @Override
    protected void bindItem(ItemCommodityTypeTagBinding binding, int position, ProductInfo.SkuSpec skuSpec) {

        binding.tvTag.setText(skuSpec.getName());
        // Only the unavailable case sets a colour here; available options keep the layout's text
        // colour.
        if(skuSpec.getValue() != -2 && skuSpec.getValue() <= 0 ) {
            binding.tvTag.setTextColor(AppUtils.getResColor(R.color.CC_BBBBBB));
        }
        binding.tvHint.setVisibility(skuSpec.getValue() == -2 || skuSpec.getValue() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean isCheckable(int position) {
        // Reports only the tag at position 0 as checkable.
        return position == 0;
    }
}
