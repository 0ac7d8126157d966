/*
 * Binds the top block of a service detail page: a square image carousel with a page counter, plus
 * the service title and description. The carousel uses the same page adapter and set-up as the
 * commodity top block, but this block shows no price, shop or attribute rows.
 */
package com.brameza.yylm.adapter;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemServiceTopBinding;
import com.brameza.yylm.model.ProductInfo;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.widget.BannerIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * 服务详情
 */
public class ServiceTopAdapter extends BaseDelegateAdapter<ItemServiceTopBinding, ProductInfo> {

    @Override
    protected void bindItem(ItemServiceTopBinding binding, int position, ProductInfo item) {
        bindBanner(binding, item.getW_max_pics());
        binding.tvTitle.setText(item.getW_name());
        binding.tvDesc.setText(item.getC_desc());
    }

    /**
     * Sizes the banner to a square of screen width, rotates every 5000 ms and previews the full
     * list from the tapped page. The cast in the tap handler requires the context to be an
     * Activity.
     */
    private void bindBanner(ItemServiceTopBinding holder, List<String> mList) {

        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Height and width both use the screen width, so the carousel is always square.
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
        // Starts the counter at the first page, e.g. "1/3" for three images.
        holder.tvImgNum.setText(String.format("%s/%s", 1, mList.size()));

        holder.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based position for display, e.g. position 0 of three images
                // shows "1/3".
                holder.tvImgNum.setText(String.format("%s/%s", position + 1, mList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        holder.banner.start();
    }
}
