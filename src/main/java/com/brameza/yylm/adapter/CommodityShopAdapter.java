/*
 * Renders the shop card for a product: shop picture, shop name and number of wares on sale, laid
 * out as a single linear block. Tapping the card opens the store page for the product's owning
 * subject.
 */
package com.brameza.yylm.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemCommodityShopBinding;
import com.brameza.yylm.model.ProductInfo;
import com.brameza.yylm.ui.activity.StoreDetailsActivity;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.LayoutFactory;

/**
 * Des:商家adapter
 */
public class CommodityShopAdapter extends BaseDelegateAdapter<ItemCommodityShopBinding, ProductInfo> {

    @Override
    protected void bindItem(ItemCommodityShopBinding binding, int position, ProductInfo item) {

        ImageLoader.loadImage(context, binding.ivShopImg, item.getS_pic());
        binding.tvShopName.setText(item.getS_name());
        // Puts the count into the on-sale label, e.g. 12 gives 在售商品12件.
        binding.tvShopNum.setText(String.format("在售商品%s件", item.getS_w_number()));
        // The store is identified by the product's belong-to-subject value, not by a shop id.
        binding.llytShop.setOnClickListener(v -> StoreDetailsActivity.launch(context, item.getC_belong_to_subject()));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return LayoutFactory.createLinearHelper();
    }
}
