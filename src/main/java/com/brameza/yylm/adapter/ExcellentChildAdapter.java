/*
 * Binds each featured product to a card: first picture, name, discount price, struck-through
 * original price and an out-of-stock hint. Distance and shop type are always hidden. Tapping the
 * card opens the commodity detail for the product's id and group.
 */
package com.brameza.yylm.adapter;

import android.view.View;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemExcellentChildBinding;
import com.brameza.yylm.model.ProductPage;
import com.brameza.yylm.ui.activity.CommodityDetailsActivity;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;

/**
 * Des:精选子类adpter
 */
public class ExcellentChildAdapter extends BaseDelegateAdapter<ItemExcellentChildBinding, ProductPage.Product> {

    @Override
    protected void bindItem(ItemExcellentChildBinding binding, int position, ProductPage.Product item) {

        // Only the first picture is shown, so the picture list must hold at least one entry or
        // get(0) throws.
        ImageLoader.loadImage(context, binding.ivImg, item.getW_max_pics().get(0));
        binding.tvTitle.setText(item.getW_name());
        binding.tvPrice.setText("¥" + item.getW_discount_price());
        binding.tvOldPrice.setText(AppUtils.strikeThrough(String.format("原价¥%.2f", item.getW_price())));
        binding.tvShopDistance.setVisibility(View.GONE);
        binding.tvShopType.setVisibility(View.GONE);
        // The stock hint shows only when stock is zero or a negative other than -2; a count of -2
        // or any positive count hides it.
        binding.tvStock.setVisibility(item.getW_stock() > 0 || item.getW_stock() == -2 ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener(v -> CommodityDetailsActivity.start(context, item.get_id(), item.getW_group()));
    }
}
