// Stand-in for the UMeng share SDK (com.umeng.socialize): an image to share, from a bitmap or a URL.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    /**
     * How a too-large image is brought under a platform's size limit.
     */
    public enum CompressStyle {
        /** shrink the width and height */
        SCALE
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Bitmap bitmap;
    private final String url;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.bitmap = null;
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
