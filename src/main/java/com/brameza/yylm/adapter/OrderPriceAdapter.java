/*
 * Lists order discounts as rows of a name and a negative amount.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemOrderPriceBinding;
import com.brameza.yylm.model.OrderInfo;

/**
 * 订单优惠项适配器
 */
public class OrderPriceAdapter extends BaseDelegateAdapter<ItemOrderPriceBinding, OrderInfo.OrderDiscount> {
    @Override
    protected void bindItem(ItemOrderPriceBinding binding, int position, OrderInfo.OrderDiscount model) {
        binding.tvName.setText(model.getName());
        // Shows the amount to two decimals with a leading minus; for example, 3 shows "-¥3.00".
        binding.tvPrice.setText("-¥" + String.format("%.2f", model.getPrice()));
    }
}
