/*
 * Shows after-sale images in a grid where a LocalMedia whose MIME type is the marker
 * "after_add_img" acts as an add tile and every other entry is a removable image. Taps go to an
 * ImageActionListener supplied through setListener: add and delete are handed to the host, while
 * tapping an image opens a preview built from the adapter's data.
 */
package com.brameza.yylm.adapter;

import android.app.Activity;
import android.view.View;

import com.brameza.yylm.R;
import com.brameza.yylm.base.BaseDelegateAdapter;
import com.brameza.yylm.databinding.ItemAfterLayoutBinding;
import com.brameza.yylm.util.AppUtils;
import com.brameza.yylm.util.ImageLoader;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

public class AfterSaleImageAdapter extends BaseDelegateAdapter<ItemAfterLayoutBinding, LocalMedia> {
    /**
     * Receives the add and delete taps; the click lambdas call it without a null check.
     */
    private ImageActionListener  imageActionListener;

    @Override
    protected void bindItem(ItemAfterLayoutBinding binder, int position, LocalMedia item) {
        if (item.getMimeType().equals("after_add_img")) {
            binder.rlytAdd.setVisibility(View.VISIBLE);
            binder.ivDelect.setVisibility(View.GONE);
            // "add image" placeholder drawable
            binder.ivImg.setImageResource(R.drawable.add_image);
        } else {
            binder.rlytAdd.setVisibility(View.GONE);
            binder.ivDelect.setVisibility(View.VISIBLE);
            // A resolved path that starts with http loads as a remote URL; any other path is
            // opened as a local File.
            String finalPath = AppUtils.getFinalPath(item);
            if (finalPath.startsWith("http")) {
                ImageLoader.loadImage(context, binder.ivImg, finalPath);
            } else {
                ImageLoader.loadImageFile(context, binder.ivImg, new File(finalPath));
            }
        }
        // imageActionListener must be set through setListener before the user taps these views.
        binder.rlytAdd.setOnClickListener(v -> imageActionListener.onAddClick());
        // The host receives the position captured when this row was bound.
        binder.ivDelect.setOnClickListener(v -> imageActionListener.onDeleteClick(position));
        // Before previewing, the first add-image tile is removed from a copy of the data list, so
        // the preview gets only real media.
        binder.ivImg.setOnClickListener(v -> {
            ArrayList<LocalMedia> previewList = new ArrayList<>(data);
            for (LocalMedia localMedia : previewList) {
                if (localMedia.getMimeType().equals("after_add_img")) {
                    previewList.remove(localMedia);
                    break;
                }
            }
            // The bound position is passed unchanged as the starting index into the filtered list.
            AppUtils.previewMedia((Activity) context, previewList, position);
        });
    }

    public void setListener(ImageActionListener listener) {
        this.imageActionListener = listener;
    }

    public interface ImageActionListener {
        void onAddClick();

        void onDeleteClick(int pos);
    }
}
