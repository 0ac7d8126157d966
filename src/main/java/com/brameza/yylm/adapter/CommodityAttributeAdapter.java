/*
 * Lists product attributes as name and value rows, one WareAttribute per row, copying its name
 * into tvName and its value into tvValue without formatting.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemCommodityAttributeBinding;
import com.brameza.yylm.model.ProductInfo;

/**
 * 商品属性适配器
 */
public class CommodityAttributeAdapter extends BaseDelegateAdapter<ItemCommodityAttributeBinding, ProductInfo.WareAttribute> {

    @Override
    protected void bindItem(ItemCommodityAttributeBinding binding, int position, ProductInfo.WareAttribute model) {
        binding.tvName.setText(model.getName());
        binding.tvValue.setText(model.getValue());
    }
}
