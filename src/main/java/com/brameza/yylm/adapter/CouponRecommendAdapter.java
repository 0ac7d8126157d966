/*
 * Binds each recommended coupon summary: its image, name, validity text, discounted price and the
 * full price with a strike-through.
 */
package com.brameza.yylm.adapter;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemCouponRecommendBinding;
import com.brameza.yylm.model.CouponSummary;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;

/**
 * Des:推荐
 */
public class CouponRecommendAdapter extends BaseDelegateAdapter<ItemCouponRecommendBinding, CouponSummary> {

    @Override
    protected void bindItem(ItemCouponRecommendBinding binding, int position, CouponSummary item) {

        ImageLoader.loadImage(context, binding.ivCouponImg, item.getCouponImage());
        binding.tvCouponName.setText(item.getCouponName());
        // The validity label shows the coupon's create time after the prefix.
        binding.tvCouponTime.setText("有效期：" + item.getCouponCreateTime());
        binding.tvCouponPrice.setText(item.getCouponDiscountPrice());
        // A space follows the currency sign here, e.g. "¥ 30".
        binding.tvCouponOldPrice.setText(AppUtils.strikeThrough("¥ " + item.getCouponPrice()));
    }
}
