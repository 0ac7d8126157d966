/*
 * Shows one shop per row with its picture, name, type name, distance text and a tag flow fed by a
 * new ShopTagAdapter on each bind; tapping the row opens StoreDetailsActivity with the shop's
 * subject id.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.base.BaseListAdapter;
import com.brameza.yylm.databinding.ItemShopChildBinding;
import com.brameza.yylm.databinding.ItemShopTagBinding;
import com.brameza.yylm.model.Shop;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.ui.activity.StoreDetailsActivity;

public class ShopAdapter extends BaseDelegateAdapter<ItemShopChildBinding, Shop.ShopItem> {

    @Override
    protected void bindItem(ItemShopChildBinding binding, int position, Shop.ShopItem item) {
        ImageLoader.load(context, binding.ivImg, item.getShopPic());
        binding.tvTitle.setText(item.getShopName());

        binding.tvShopType.setText(item.getShopTypeName());
        binding.tvDistance.setText(item.getStringDistance());
        BaseListAdapter<ItemShopTagBinding, String> tagAdapter = new ShopTagAdapter();
        binding.flytTag.setAdapter(tagAdapter);
        tagAdapter.setItems(item.getShopTags());

        // The listener is set again on every bind and captures this bind's item, so the opened
        // shop follows the row's current data.
        binding.getRoot().setOnClickListener(v -> StoreDetailsActivity.launch(context, item.getSubjectId()));

    }

}
