package com.brameza.yylm.util;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the image cache (Glide's memory and disk caches, and the app cache dir).
 */
public class ImageCacheManager {
    private static final ImageCacheManager instance = new ImageCacheManager();

    public static ImageCacheManager getInstance() {
        return instance;
    }

    /**
     * Clears Glide's memory cache and, waiting for it to finish, its disk cache (Glide requires a
     * background thread for that), then whatever is left in the cache dir.
     */
    public void clearAllCache(Context context) {
        Glide glide = Glide.get(context);
        glide.clearMemory();
        Thread diskClear = new Thread(glide::clearDiskCache);
        diskClear.start();
        try {
            diskClear.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        deleteContents(context.getCacheDir());
    }

    /**
     * Size of the cache dir, e.g. "0.00KB", "1.25MB".
     */
    public String getCacheSize(Context context) {
        return formatSize(sizeOf(context.getCacheDir()));
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) deleteContents(child);
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1024) return String.format(Locale.US, "%.2fKB", kb);
        double mb = kb / 1024.0;
        if (mb < 1024) return String.format(Locale.US, "%.2fMB", mb);
        return String.format(Locale.US, "%.2fGB", mb / 1024.0);
    }
}
