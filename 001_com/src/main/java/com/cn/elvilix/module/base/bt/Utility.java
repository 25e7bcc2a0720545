package com.cn.elvilix.module.base.bt;

import android.graphics.Bitmap;

/**
 * Picture sizing for the label printer.
 */
public class Utility {

    /**
     * The height that keeps a width x height picture's proportions at newWidth.
     */
    public static int getHeight(int newWidth, int width, int height) {
        if (width <= 0) {
            return height;
        }
        return (int) ((long) newWidth * height / width);
    }

    /**
     * The bitmap scaled to width x height.
     */
    public static Bitmap Tobitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }
}
