/*
 * Wraps Glide to load images from URLs, resource ids and file paths into an ImageView or a
 * BaseTarget, with placeholder, error image, cache and animation options picked per method. Most
 * URL entry points first turn a URL ending in "tnc_nopic.png" into an empty string, so that file
 * is never requested. The shorter displayImage overloads only supply defaults and pass through to
 * the six-argument version, which builds the RequestOptions. The static defaultImg and
 * loadDefaultImg fields are shared by many of the methods as the default error image and
 * placeholder. imageToBase64 is separate from Glide: it has the image compressed and returns the
 * bytes of that copy as Base64 text.
 */
package com.midarel.lib.util.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.Target;
import com.midarel.lib.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoaderHelper {

    /**
     * Error image used by the overloads that take no error resource; a failed load ends on this
     * drawable.
     */
    private static int defaultImg = R.drawable.default_img;

    /**
     * Placeholder shown while a request runs; overloads with their own loadDefaultImg parameter
     * shadow this field and use the caller's id instead.
     */
    private static int loadDefaultImg = R.drawable.load_default_img;




    public static void displayImage(Context context, String imgUrl, ImageView imgView) {
        displayImage(context, imgUrl, imgView, loadDefaultImg, defaultImg, true);
    }

    /**
     * The same gray drawable serves as both placeholder and error image, so a missing picture
     * looks the same as one still loading.
     */
    public static void displayImageGray(Context context, String imgUrl, ImageView imgView) {
        displayImage(context, imgUrl, imgView, R.drawable.default_img_gray, R.drawable.default_img_gray, true);
    }


    /**
     * 跳过缓存显示图片
     */
    public static void skipImage(Context context, String imgUrl, ImageView imgView) {
        // Starts a cached request first; the uncached request below then goes into the same view,
        // and Glide cancels a view's earlier request when a new one starts into it.
        displayImage(context, imgUrl, imgView, loadDefaultImg, defaultImg, true);
        if (imgUrl != null && imgUrl.endsWith("tnc_nopic.png")) {
            imgUrl = "";
        }
        // NONE keeps the result off the disk cache and skipMemoryCache(true) bypasses the memory
        // cache, so the URL is fetched again on every call.
        RequestOptions requestOptions = new RequestOptions().error(defaultImg).placeholder(loadDefaultImg).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(imgUrl).skipMemoryCache(true).apply(requestOptions).into(imgView);
    }

    public static void displayImage(Context context, String imgUrl, ImageView imgView, boolean animate) {
        displayImage(context, imgUrl, imgView, loadDefaultImg, defaultImg, animate);
    }

    public static void displayImage(Context context, String imgUrl, ImageView imgView, int loadDefaultImg) {
        displayImage(context, imgUrl, imgView, loadDefaultImg, defaultImg, true);
    }

    /**
     * @param imgUrl 网络地址
     */
    public static void displayImage(Context context, String imgUrl, ImageView imgView, int loadDefaultImg, int errImage) {
        displayImage(context, imgUrl, imgView, loadDefaultImg, errImage, true);
    }

    /**
     * @param imgUrl 网络地址
     */
    public static void displayImage(Context context, String imgUrl, ImageView imgView, int loadDefaultImg, int errImage, boolean special) {
        // A null URL becomes an empty string first, so the endsWith check below cannot throw.
        if (imgUrl == null) {
            imgUrl = "";
        }
        if (imgUrl.endsWith("tnc_nopic.png")) {
            imgUrl = "";
        }

        // ALL writes both the original data and the transformed result to the disk cache, so
        // repeat loads of the same URL need not go to the network.
        RequestOptions requestOptions = new RequestOptions().error(errImage).placeholder(loadDefaultImg).diskCacheStrategy(DiskCacheStrategy.ALL);
        // special only controls animation: false calls dontAnimate, so the image appears without a
        // cross-fade.
        if(!special){
            requestOptions.dontAnimate();
        }
        Glide.with(context).load(imgUrl).apply(requestOptions).into(imgView);

    }

    /**
     * @param loadDefaultImg res id
     */
    public static void displayImage(Context context, int loadDefaultImg, ImageView imgView, boolean special) {
        // Loads a drawable resource by its id; no placeholder or error image is set for this case.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        if(!special){
            requestOptions.dontAnimate();
        }
        Glide.with(context).load(loadDefaultImg).apply(requestOptions).into(imgView);

    }

    /**
     * For callers that take the result through a BaseTarget rather than an ImageView; unlike the
     * six-argument overload, a null URL goes to Glide unchanged.
     */
    public static void displayImage(Context context, String imgUrl, BaseTarget baseTarget) {
        if (imgUrl != null && imgUrl.endsWith("tnc_nopic.png")) {
            imgUrl = "";
        }
        RequestOptions requestOptions = new RequestOptions().placeholder(loadDefaultImg).error(defaultImg).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(imgUrl).apply(requestOptions).into(baseTarget);
    }

    public static void displayImageWithoutCache(Context context, String imgUrl, BaseTarget baseTarget) {
        if (imgUrl != null && imgUrl.endsWith("tnc_nopic.png")) {
            imgUrl = "";
        }
        // Same as the overload above except DiskCacheStrategy.NONE, so the disk cache is neither
        // read nor written.
        RequestOptions requestOptions = new RequestOptions().placeholder(loadDefaultImg).error(defaultImg).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(imgUrl).apply(requestOptions).into(baseTarget);
    }

    /**
     * @param loadDefaultImg res id
     */
    public static void displayImageBlur(Context context, int loadDefaultImg, ImageView imgView) {
        // Blurs a drawable resource with radius 25 and sampling 8; the image is shrunk by the
        // sampling factor before blurring.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(25, 8));
        Glide.with(context).load(loadDefaultImg).apply(requestOptions).into(imgView);

    }


    public static void displayImageWithoutPlaceHolderAndCache(Context context, String imgUrl, final ImageView imgView, int errorImg) {
        if (imgUrl == null || imgUrl.endsWith("tnc_nopic.png")) {
            imgUrl = "";
        }

        // centerInside fits the whole image inside the view and can leave margins; the placeholder
        // is a plain color rather than a drawable, and no disk caching is used.
        RequestOptions requestOptions = new RequestOptions().centerInside().error(errorImg)
                .placeholder(R.color.page_bg_color_normal)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context).load(imgUrl)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide carry on and show the error image.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {


                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {

                        // On success the background is set to the placeholder color, so margins
                        // left by centerInside and any transparent pixels keep that color once the
                        // placeholder is replaced.
                        imgView.setBackgroundResource(R.color.page_bg_color_normal);
                        return false;
                    }
                })
                .into(imgView);
    }
    /**
     * 占位图换成normal色块
     */

    public static void displayImageWithoutPlaceHolder(Context context, String imgUrl, final ImageView imgView, int errorImg) {
        if (imgUrl == null || imgUrl.endsWith("tnc_nopic.png")) {
            imgUrl = "";
        }

        // Same as the method above except DiskCacheStrategy.ALL, so results are cached on disk.
        RequestOptions requestOptions = new RequestOptions().centerInside().error(errorImg)
                .placeholder(R.color.page_bg_color_normal)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(imgUrl)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {


                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {

                        imgView.setBackgroundResource(R.color.page_bg_color_normal);
                        return false;
                    }
                })
                .into(imgView);
    }


    /**
     * 占位图换成白色色块
     */

    public static void displayImageWithoutPlaceHolderWhite(Context context, String imgUrl, final ImageView imgView, int errorImg) {
        if (imgUrl == null || imgUrl.endsWith("tnc_nopic.png")) {
            imgUrl = "";
        }
        // Same pattern with white as both the placeholder color and the background set after a
        // successful load.
        RequestOptions requestOptions = new RequestOptions().centerInside().error(errorImg)
                .placeholder(R.color.white)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(imgUrl).apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {


                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {

                        imgView.setBackgroundResource(R.color.white);
                        return false;
                    }
                })
                .into(imgView);
    }

    /**
     * The Context comes from the view itself, so callers need not pass one.
     */
    public static void displayImageFromURL(String imgUrl, ImageView imgView) {
        displayImage(imgView.getContext(), imgUrl, imgView);
    }


    public static void displayImageFromURLBlur(String imgUrl, ImageView imgView) {
        if (imgUrl != null && imgUrl.endsWith("tnc_nopic.png")) {
            imgUrl = "";
        }
        // default_img serves as both placeholder and error image; transforms applies a blur of
        // radius 15 and sampling 4.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.default_img)
                .placeholder(R.drawable.default_img)
                //设置模糊
                .transforms(new BlurTransformation(15, 4));

        // thumbnail(0.1f) shows a copy at a tenth of the full size while the full image is still
        // loading.
        Glide.with(imgView.getContext())
                .load(imgUrl).thumbnail(0.1f)
                .apply(requestOptions)
                .into(imgView);
    }

    public static void displayImageFromFile(String imgPath, ImageView imgView) {
        // Glide accepts a plain path string as its model, so imgPath is read from the file system.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imgView.getContext()).load(imgPath).apply(requestOptions).into(imgView);
    }


    /**
     * 图片转成base64字符串(压缩后的)
     */
    public static String imageToBase64(Context mContext, String imgfile) {//将图片转化为字节流字符串
        // Returns null when the path is empty, when compression yields no file, or when reading
        // fails.
        if (TextUtils.isEmpty(imgfile)) {
            return null;
        }

        File file = new File(imgfile);
        File tmpFile = ImageCompressHelper.getCompressedFile(mContext, file);  //在转化成字符串前，压缩图片大小

        if (tmpFile == null) {
            return null;
        }

        // From here on the compressed copy, not the original file, is what gets encoded.
        imgfile = tmpFile.getPath();

        InputStream is = null;
        byte[] data;
        String imgstring = null;
        try {
            is = new FileInputStream(imgfile);
            data = new byte[is.available()];
            is.read(data);
            // Base64.DEFAULT wraps the output into lines, so the returned string contains newline
            // characters.
            imgstring = Base64.encodeToString(data, Base64.DEFAULT);//将图片数据转换成base64字符串
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not reading succeeded; a failure to close is only
            // logged and does not change the result.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

        return imgstring;
    }

}
