/*
 * Shows one mixed list of shops and coupons and picks the layout per item by its data type. Type 1
 * shows the shop block with ivImg2 and type 3 the coupon block with ivImg1; tapping opens the
 * matching detail screen for the item's id.
 */
package com.brameza.yylm.adapter;

import android.view.View;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemPageListBinding;
import com.brameza.yylm.model2.ProductItem;
import com.brameza.yylm.ui.activity.CouponDetailActivity;
import com.brameza.yylm.ui.activity.StoreDetailsActivity;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;

/**
 * 店铺、优惠券列表适配器
 */
public class PageListAdapter extends BaseDelegateAdapter<ItemPageListBinding, ProductItem> {

    @Override
    protected void bindItem(ItemPageListBinding binding, int position, ProductItem model) {
        // Any other data type hides all four views, leaves only the title, and makes the row
        // ignore taps.
        binding.llytShop.setVisibility(model.getDataType() == 1 ? View.VISIBLE : View.GONE);
        binding.llytCoupon.setVisibility(model.getDataType() == 3 ? View.VISIBLE : View.GONE);
        binding.ivImg2.setVisibility(model.getDataType() == 1 ? View.VISIBLE : View.GONE);
        binding.ivImg1.setVisibility(model.getDataType() == 3 ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(model.getDataName());
        // Only the visible block is filled; the hidden block keeps stale text from a recycled row,
        // which does not matter while it is hidden.
        if (model.getDataType() == 1) {
            ImageLoader.load(context, binding.ivImg2, model.getDataImage());
            binding.tvShopType.setText(model.getDataClassify());
            binding.tvShopDistance.setText(model.getDataDistance());
        }else if (model.getDataType() == 3) {
            ImageLoader.load(context, binding.ivImg1, model.getDataImage());
            binding.tvCouponPrice.setText(model.getDataDiscountPrice());
            // The old price gets "¥ " in front and is struck through, so 20 shows as a struck "¥
            // 20"; the discount price is shown as it comes.
            binding.tvCouponOldPrice.setText(AppUtils.strikeThrough("¥ "+model.getDataPrice()));
        }
        binding.getRoot().setOnClickListener(v -> {
            if (model.getDataType() == 1)
                StoreDetailsActivity.launch(context, model.getDataId());
            else if (model.getDataType() == 3)
                CouponDetailActivity.start(context, model.getDataId());
        });
    }

}
