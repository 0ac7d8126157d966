/*
 * Lays out home shortcut tiles, each an image and a title taken from a ContentItem.
 */
package com.brameza.yylm.adapter;

import android.view.ViewGroup;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemHomeClickBinding;
import com.brameza.yylm.model2.ContentItem;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;

public class HomeClickAdapter extends BaseDelegateAdapter<ItemHomeClickBinding, ContentItem> {
    @Override
    protected void bindItem(ItemHomeClickBinding binder, int position, ContentItem item) {
        // five items per screen width
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.getScreenWidth(context) / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        binder.getRoot().setLayoutParams(params);
        binder.getRoot().setBackgroundColor(AppUtils.getColor2(R.color.bg_light_grey));
        ImageLoader.loadImage(context, binder.ivImg, item.getRelation_url());
        binder.tvTitle.setText(item.getF_c_i_content());
    }
}
