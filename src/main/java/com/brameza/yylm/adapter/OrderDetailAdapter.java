/*
 * Binds each order line: image, name, description, discount price prefixed with ¥, and quantity
 * shown as e.g. x2.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemOrderDetailBinding;
import com.brameza.yylm.model.OrderDetail;
import com.brameza.yylm.util.ImageLoader;

public class OrderDetailAdapter extends BaseDelegateAdapter<ItemOrderDetailBinding, OrderDetail.OrderItem> {

    @Override
    protected void bindItem(ItemOrderDetailBinding binding, int position, OrderDetail.OrderItem orderItem) {
        ImageLoader.loadImage(context, binding.ivImg, orderItem.getUrl());
        binding.tvName.setText(orderItem.getName());
        binding.tvDesc.setText(orderItem.getC_desc());
        // The price is concatenated as-is, with no %.2f formatting.
        binding.tvPrice.setText("¥" + orderItem.getW_discount_price());
        binding.tvNum.setText("x" + orderItem.getO_i_ware_num());
    }
}
