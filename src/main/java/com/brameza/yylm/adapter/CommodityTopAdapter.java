/*
 * Binds the top block of a commodity detail page: a square image carousel with a page counter,
 * title, description, current and struck-through prices, the shop row and a nested attribute list.
 * bindItem stores the price and attribute TextViews in fields, so showPrices and showAttribute can
 * later rewrite them from outside, for example after a spec is picked. Those two methods therefore
 * depend on bindItem having run first. When the first spec of the first extension item is
 * available, its name, a count of 1 and its prices are shown as the initial selection.
 */
package com.brameza.yylm.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemCommodityAttributeBinding;
import com.brameza.yylm.databinding.ItemCommodityTopBinding;
import com.brameza.yylm.model.ProductInfo;
import com.brameza.yylm.ui.activity.StoreDetailsActivity;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;
import com.brameza.yylm.util.LayoutFactory;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.widget.BannerIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

public class CommodityTopAdapter extends BaseDelegateAdapter<ItemCommodityTopBinding, ProductInfo> {

    private View.OnClickListener clickListener;
    /**
     * Held from the most recent bind and null until bindItem runs, so showPrices and showAttribute
     * need a prior bind.
     */
    private TextView nowPriceText, priceText, attributeText;


    @Override
    protected void bindItem(ItemCommodityTopBinding binding, int position, ProductInfo item) {

        attributeText = binding.tvAttribute;
        nowPriceText = binding.tvNowPrice;
        priceText = binding.tvPrice;
        bindBanner(binding, item.getW_max_pics());
        binding.tvTitle.setText(item.getW_name());
        binding.tvDesc.setText(item.getC_desc());
        binding.tvNowPrice.setText("¥" + item.getW_discount_price());
        // The original price gets two decimals and a strike-through, e.g. 99.5 becomes ¥99.50,
        // while the discount price above is concatenated unformatted.
        binding.tvPrice.setText(AppUtils.strikeThrough(String.format("¥%.2f", item.getW_price())));

        ImageLoader.loadImage(context, binding.ivShopImg, item.getS_pic());
        binding.tvShopName.setText(item.getS_name());

        /**
         * 这里是处理选中
         */
        if(item.getBiz_ext_items() != null && item.getBiz_ext_items().size() > 0
                && item.getBiz_ext_items().get(0).getShuzu() != null && item.getBiz_ext_items().get(0).getShuzu().size() > 0) {
            ProductInfo.SkuSpec spec = item.getBiz_ext_items().get(0).getShuzu().get(0);
            // A value of -2 or above zero counts as selectable, the same test the tag adapter uses
            // to hide its hint. Zero or other negatives leave the default prices and empty
            // attribute text.
            if(spec.getValue() == -2 || spec.getValue() > 0) {
                // Shows the spec name followed by a quantity of 1, e.g. "Red;数量x1".
                showAttribute(spec.getName() + ";", 1);
                // Replaces the product prices set above with the spec's price and yprice.
                showPrices(spec.getPrice(), spec.getYprice(), spec.getValue());
            }
        }



        // The listener is read at click time, so setListener can be called before or after
        // binding.
        binding.tvAttribute.setOnClickListener(v -> {
            if(clickListener != null) {
                clickListener.onClick(v);
            }
        });

        /**
         * 属性列表
         */
        binding.recyList.setNestedScrollingEnabled(false);
        // A fresh attribute adapter is created on every bind and filled with the product's ware
        // attributes. Nested scrolling is turned off so the inner list moves with the outer page.
        BaseDelegateAdapter<ItemCommodityAttributeBinding, ProductInfo.WareAttribute> Adapter = new CommodityAttributeAdapter();
        RecyclerUtils.setupRecyclerView(context, binding.recyList);
        binding.recyList.setAdapter(Adapter);
        Adapter.setData(item.getWareAttributeList());

        binding.llytShop.setOnClickListener(v -> StoreDetailsActivity.launch(context, item.getC_belong_to_subject()));
    }

    /**
     * Sizes the carousel to a square the width of the screen, rotates pages every 5000 ms, opens a
     * preview of the full list when a page is tapped and keeps tvImgNum in step with the current
     * page.
     */
    private void bindBanner(ItemCommodityTopBinding holder, List<String> mList) {

        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearParams.height = AppUtils.getScreenWidth(context);
        linearParams.width = AppUtils.getScreenWidth(context);
        holder.banner.setLayoutParams(linearParams);

        /**
         * 轮播设置
         */
        holder.banner.setAdapter(new DetailBannerAdapter(mList));
        holder.banner.setLoopTime(5000);
        holder.banner.setIndicator(new BannerIndicator(context));
        holder.banner.setOnBannerListener((data, position) -> AppUtils.previewImages((Activity) context, mList, position));
        // The counter starts on the first page, e.g. "1/4" for four images.
        holder.tvImgNum.setText(String.format("%s/%s", 1, mList.size()));

        holder.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so position 2 of four images shows "3/4".
                holder.tvImgNum.setText(String.format("%s/%s", position + 1, mList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        holder.banner.start();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return LayoutFactory.createLinearHelper();
    }

    /**
     * Rewrites the stored price views with two decimals and strikes through the original price,
     * e.g. (59, 80) shows ¥59.00 and a struck ¥80.00.
     */
    public void showPrices(double nPrice, double oPrice, int num) {
        nowPriceText.setText(String.format("¥%.2f", nPrice));
        priceText.setText(AppUtils.strikeThrough(String.format("¥%.2f", oPrice)));
    }

    /**
     * Appends the quantity to the given label, e.g. ("Red;", 2) shows "Red;数量x2".
     */
    public void showAttribute(String j, int num) {
        attributeText.setText(j + "数量x" + num);
    }

    public void setListener(View.OnClickListener listener) {
        clickListener = listener;
    }

}
