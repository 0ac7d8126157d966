/*
 * Hands PictureSelector one shared ImageEngine that loads every picture through Glide into a plain
 * ImageView. Folder and grid thumbnails are decoded at a fixed size and centre-cropped, while the
 * two other loads keep Glide's default sizing.
 */
package com.brameza.yylm.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image engine, loading through Glide.
 */
public class ImageEngineProvider implements ImageEngine {
    private static final ImageEngineProvider instance = new ImageEngineProvider();

    /**
     * Returns the same single instance as getInstance.
     */
    public static ImageEngine getEngine() {
        return instance;
    }

    public static ImageEngine getInstance() {
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview picture; always shown in the plain ImageView.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Only imageView receives the picture here.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Decodes folder covers at 180 by 180 px and crops them to fill the view, whatever its
        // size.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells use the same pattern at 200 by 200 px.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
