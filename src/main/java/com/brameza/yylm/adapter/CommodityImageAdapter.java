/*
 * Shows each image URL of a commodity as one list item, loaded as a detail image. Tapping any item
 * opens a preview of the whole list, starting at that item's position.
 */
package com.brameza.yylm.adapter;

import android.app.Activity;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemCommodityImgBinding;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;

public class CommodityImageAdapter extends BaseDelegateAdapter<ItemCommodityImgBinding, String> {

    @Override
    protected void bindItem(ItemCommodityImgBinding holder, int position, String s) {

        ImageLoader.loadDetailImage(context, holder.ivImg, s);

        // The cast requires the adapter's context to be an Activity.
        holder.getRoot().setOnClickListener(v ->
            AppUtils.previewImages((Activity)context, data, position)
        );
    }
}
