package com.brameza.yylm.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Image loading into ImageViews through Glide.
 */
public class ImageLoader {

    /**
     * A picture keeps its own size: in a wrap_content view it is not scaled up to the screen.
     */
    public static void load(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).override(Target.SIZE_ORIGINAL).into(imageView);
    }

    /**
     * placeholder is shown while loading and when the load fails.
     */
    public static void load(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url).override(Target.SIZE_ORIGINAL).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void display(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    public static void loadIcon(Context context, ImageView imageView, String url) {
        load(context, imageView, url);
    }

    /**
     * Full-width detail picture: the view takes the picture's aspect ratio.
     */
    public static void loadDetailImage(Context context, ImageView imageView, String url) {
        imageView.setAdjustViewBounds(true);
        load(context, imageView, url);
    }

    public static void loadBitmap(Context context, ImageView imageView, Bitmap bitmap) {
        Glide.with(context).load(bitmap).into(imageView);
    }

    public static void loadImageFile(Context context, ImageView imageView, File file) {
        Glide.with(context).load(file).into(imageView);
    }

    public static void loadResource(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadWithPlaceholder(Context context, ImageView imageView, String url, int placeholder) {
        load(context, imageView, url, placeholder);
    }

    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int placeholder) {
        load(context, imageView, url, placeholder);
    }
}
