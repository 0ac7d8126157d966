/*
 * Binds WelfareGoods into product cells showing the image, the name, the discount price with ¥ and
 * the struck-through original price. Distance and shop type are always hidden, and tapping the
 * cell opens CommodityDetailsActivity with the item's id and group.
 */
package com.brameza.yylm.adapter;

import android.view.View;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemExcellentChildBinding;
import com.brameza.yylm.model.WelfareGoods;
import com.brameza.yylm.ui.activity.CommodityDetailsActivity;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;

public class ExcellentChildAdapter2 extends BaseDelegateAdapter<ItemExcellentChildBinding, WelfareGoods> {

    @Override
    protected void bindItem(ItemExcellentChildBinding binding, int position, WelfareGoods  item) {
        ImageLoader.load(context, binding.ivImg, item.getW_max_pics());
        binding.tvTitle.setText(item.getW_name());
        binding.tvPrice.setText("¥"+item.getW_discount_price());
        // Two decimals: a price of 12.5 shows as 原价¥12.50, then struck through by AppUtils.
        binding.tvOldPrice.setText(AppUtils.strikeThrough(String.format("原价¥%.2f", item.getW_price())));
        binding.tvShopDistance.setVisibility(View.GONE);
        binding.tvShopType.setVisibility(View.GONE);
        // The out-of-stock label shows unless the stock is above 0 or equals -2.
        binding.tvStock.setVisibility(item.getW_stock()>0||item.getW_stock()==-2?View.GONE:View.VISIBLE);
        binding.getRoot().setOnClickListener(v-> CommodityDetailsActivity.start(context, item.getId(), item.getW_group()));

    }

}
