/*
 * Binds the header block of a shop page in a vlayout list. It covers an image banner with a page
 * counter, the name, hours, tags, address, distance and description, an optional licence image
 * grid, and actions for navigation and calling. bindItem fills the text fields and child adapters
 * from ShopDetail and calls bindBanner, which configures and starts the banner for the shop
 * pictures. Previewing licence images needs context to be an Activity, and the call action needs a
 * FragmentActivity.
 */
package com.brameza.yylm.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.vlayout.LayoutHelper;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.base.BaseListAdapter;
import com.brameza.yylm.databinding.ItemEvaluateImgBinding;
import com.brameza.yylm.databinding.ItemShopTagBinding;
import com.brameza.yylm.databinding.ItemShopTopBinding;
import com.brameza.yylm.model.ShopDetail;
import com.brameza.yylm.ui.activity.ShopAlbumActivity;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.JsonUtils;
import com.brameza.yylm.util.LayoutFactory;
import com.brameza.yylm.util.RecyclerUtils;
import com.brameza.yylm.dialog.NavigationDialog;
import com.brameza.yylm.widget.BannerIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

public class ShopInfoAdapter extends BaseDelegateAdapter<ItemShopTopBinding, ShopDetail> {

    private void bindBanner(ItemShopTopBinding binding, List<String> imgUrls) {
        // The banner fills the screen width at a 3:2 ratio: a 1080px width gives a 720px height,
        // and integer division drops any fraction.
        int screenWidth = AppUtils.getScreenWidth(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.width = screenWidth;
        params.height = 2 * screenWidth / 3;
        binding.banner.setLayoutParams(params);
        binding.banner.setAdapter(new ImageBannerAdapter(imgUrls));
        // Pages advance every 5000 ms once start() is called at the end of this method.
        binding.banner.setLoopTime(5000);
        binding.banner.setIndicator(new BannerIndicator(context));
        binding.banner.setOnBannerListener((data, position) -> {
            // A tap opens the album only when AppUtils.isClickAllowed() returns true; the picture
            // list is passed as a JSON string under album_list.
            if (AppUtils.isClickAllowed()) {
                Intent intent = new Intent(context, ShopAlbumActivity.class);
                intent.putExtra("album_list", JsonUtils.toJson(imgUrls));
                context.startActivity(intent);
            }
        });

        // The counter starts at 1/N, and onPageSelected rewrites it with the 1-based page, e.g.
        // the third of 5 pictures shows 3/5; an empty list shows 1/0.
        binding.tvImgNum.setText(String.format("%s/%s", 1, imgUrls.size()));
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tvImgNum.setText(String.format("%s/%s", position + 1, imgUrls.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.banner.start();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void bindItem(ItemShopTopBinding binding, int position, ShopDetail bean) {
        bindBanner(binding, bean.getShopPics());
        binding.tvShopName.setText(bean.getShopName());
        // The hours label is left blank, rather than showing the prefix alone, when no hours are
        // given.
        binding.tvTime.setText(TextUtils.isEmpty(bean.getShopTime()) ? "" : "营业时间：" + bean.getShopTime());
        // A new ShopTagAdapter is created on every bind and filled with the shop's tags.
        BaseListAdapter<ItemShopTagBinding, String> shopTagAdapter = new ShopTagAdapter();
        binding.flytTag.setAdapter(shopTagAdapter);
        shopTagAdapter.setItems(bean.getShopTags());
        binding.tvAddress.setText(bean.getShopAddr());
        binding.tvDistance.setText(String.format("距你约%s", bean.getShopDistance()));
        binding.tvDesc.setText(bean.getShopInfo());
        // The licence grid appears only when isShopQualifications is true. It uses 4 columns with
        // nested scrolling off, and tapping image n previews the whole licence list starting at n.
        if (bean.isShopQualifications()) {
            binding.llytChoice.setVisibility(View.VISIBLE);
            binding.recyList.setNestedScrollingEnabled(false);
            RecyclerUtils.setGridLayout(binding.recyList, 4);
            BaseDelegateAdapter<ItemEvaluateImgBinding, String> adapter = new EvaluateImageAdapter();
            binding.recyList.setAdapter(adapter);
            adapter.setData(bean.getShopLicensePics());
            adapter.setItemClickListener((listAdapter, position1) -> AppUtils.previewImages((Activity) context, listAdapter.getData(), position1));
        } else {
            binding.llytChoice.setVisibility(View.GONE);
        }
        // The address row and the navigation button open the same NavigationDialog with the shop's
        // latitude, longitude and address.
        binding.llytAddress.setOnClickListener(v -> {
            NavigationDialog navigationDialog = NavigationDialog.create(context);
            navigationDialog.setLocation(bean.getShopLatitude(), bean.getShopLongitude(), bean.getShopAddr());
            navigationDialog.show();
        });
        binding.tvNavigation.setOnClickListener(v -> {
            NavigationDialog navigationDialog = NavigationDialog.create(context);
            navigationDialog.setLocation(bean.getShopLatitude(), bean.getShopLongitude(), bean.getShopAddr());
            navigationDialog.show();
        });
        // The cast requires context to be a FragmentActivity; the dialog is given the shop phone.
        binding.tvTel.setOnClickListener(v -> AppUtils.showCallDialog((FragmentActivity) context, bean.getShopPhone()));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return LayoutFactory.createSingleHelper();
    }
}
