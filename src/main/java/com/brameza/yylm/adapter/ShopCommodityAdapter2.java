/*
 * Binds shop product summaries into rows showing the first picture, the name, the discount price
 * with ¥ and the original price with two decimals, struck through. Tapping a row opens
 * CommodityDetailsActivity with the product id and group.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemShopCommodityBinding;
import com.brameza.yylm.model.PageResult4.ProductSummary;
import com.brameza.yylm.ui.activity.CommodityDetailsActivity;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;

public class ShopCommodityAdapter2 extends BaseDelegateAdapter<ItemShopCommodityBinding, ProductSummary> {

    @Override
    protected void bindItem(ItemShopCommodityBinding binding, int position, ProductSummary bean) {
        // get(0) needs a non-empty w_max_pics list; an empty one throws IndexOutOfBoundsException.
        ImageLoader.load(context, binding.ivImg, bean.getW_max_pics().get(0));
        binding.tvName.setText(bean.getW_name());
        binding.tvPrice.setText("¥"+bean.getW_discount_price());
        binding.tvOldPrice.setText(AppUtils.strikeThrough( String.format("原价¥%.2f", bean.getW_price())));
        binding.getRoot().setOnClickListener(v -> CommodityDetailsActivity.start(context, bean.get_id(),bean.getW_group()));
    }
}
