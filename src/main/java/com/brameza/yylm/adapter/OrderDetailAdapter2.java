/*
 * Shows one goods line of an order: its first picture, name, description, real price as ¥ with two
 * decimals and quantity as x plus the number; each item needs at least one picture.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemOrderDetailBinding;
import com.brameza.yylm.model.CartItem;
import com.brameza.yylm.util.ImageLoader;

public class OrderDetailAdapter2 extends BaseDelegateAdapter<ItemOrderDetailBinding, CartItem> {

    @Override
    protected void bindItem(ItemOrderDetailBinding binding, int position, CartItem item) {
        ImageLoader.load(context, binding.ivImg, item.getO_i_ware_max_pics().get(0));
        binding.tvName.setText(item.getO_i_ware_name());
        binding.tvDesc.setText(item.getC_desc());
        binding.tvPrice.setText(String.format("¥%.2f", item.getO_i_ware_real_price()));
        binding.tvNum.setText("x" + item.getO_i_ware_num());
    }

}
