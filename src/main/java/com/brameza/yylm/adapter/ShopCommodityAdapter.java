/*
 * Lays out a shop's wares in a three-column grid whose last row is not stretched. Each cell shows
 * the image, name and price. Type 2 wares hide the price and open the service detail screen; all
 * other types open the commodity detail screen.
 */
package com.brameza.yylm.adapter;

import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemShopCommodityBinding;
import com.brameza.yylm.model.ShopDetail;
import com.brameza.yylm.ui.activity.CommodityDetailsActivity;
import com.brameza.yylm.ui.activity.ServiceDetailActivity;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.LayoutFactory;

public class ShopCommodityAdapter extends BaseDelegateAdapter<ItemShopCommodityBinding, ShopDetail.ShopWare> {

    @Override
    protected void bindItem(ItemShopCommodityBinding binding, int position, ShopDetail.ShopWare wareBean) {

        ImageLoader.loadImage(context, binding.ivImg, wareBean.getWareImageUrl());
        binding.tvName.setText(wareBean.getWareName());
        // The ware type also sets the title's line count, e.g. type 2 gives two lines and type 1
        // gives one.
        binding.tvName.setLines(wareBean.getWareType());
        // Type 2 wares show no price, though the text is still filled in below.
        binding.tvPrice.setVisibility(wareBean.getWareType() == 2 ? View.GONE : View.VISIBLE);
        binding.tvPrice.setText(String.format("¥%.2f", wareBean.getWarePrice()));
        binding.tvOldPrice.setVisibility(View.GONE);

        binding.getRoot().setOnClickListener(v -> {
            // The same type test as above chooses the target screen; both screens receive the ware
            // id and group.
            if(wareBean.getWareType() == 2) {
                ServiceDetailActivity.start(context, wareBean.getWareId(), wareBean.getWareGroup());
            } else {
                CommodityDetailsActivity.start(context, wareBean.getWareId(), wareBean.getWareGroup());
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper gridLayoutHelper = LayoutFactory.createGridHelper(3);
        // Auto-expand is off, so a short last row keeps the one-third cell width.
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }
}
