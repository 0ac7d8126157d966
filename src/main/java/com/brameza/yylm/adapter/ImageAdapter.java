/*
 * Shows image URLs in a list and, on a tap, opens a preview of the whole list at the tapped image.
 */
package com.brameza.yylm.adapter;

import android.app.Activity;

import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemImgBinding;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;

public class ImageAdapter extends BaseDelegateAdapter<ItemImgBinding, String> {
    @Override
    protected void bindItem(ItemImgBinding binder, int position, String item) {
        ImageLoader.loadImage(context, binder.ivImg, item);
        binder.ivImg.setOnClickListener(v -> {
            // The context is cast to Activity, so the adapter has to be given an Activity context.
            AppUtils.previewImages((Activity) context, data, position);
        });
    }
}
