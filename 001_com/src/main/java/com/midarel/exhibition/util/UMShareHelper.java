/*
 * Shares either a bitmap or a titled web link through Umeng's ShareAction to WeChat, WeChat
 * Moments or Facebook. The constructor used fixes the mode: the bitmap one sets isPicShare, and
 * the link one stores the text and starts loading the thumbnail. showShareDialog shows a
 * ShareDialog with this object as its item listener. onClick then maps the tapped item to a
 * platform, calls umShare and closes the dialog.
 */
package com.midarel.exhibition.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midarel.exhibition.R;
import com.midarel.lib.util.image.BitmapUtil;
import com.midarel.lib.utils.CommonUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UMShareHelper  implements View.OnClickListener{

    private String title;
    private String desc;
    private String imgUrl;
    private String shareUrl;
    private boolean isPicShare =false;
    /**
     * Link thumbnail, set by setThumb either at once or later from a Glide callback, and read when
     * a link is shared.
     */
    private Bitmap thumb;
    private Activity context;
    private Bitmap mBitmap;
    private static final int maxsize = 260000;
    /**
     * Null until showShareDialog runs, so onClick dismisses only after a dialog has been shown.
     */
    private ShareDialog msDialog;

    public UMShareHelper(Activity context, Bitmap mBitmap) {
        this.context = context;

        this.mBitmap = mBitmap;
        this.isPicShare =true;

    }

    public UMShareHelper(Activity context, String title, String desc, String imgUrl, String shareUrl) {
        this.context = context;
        this.title = title;
        this.desc = desc;
        this.imgUrl = imgUrl;
        // setThumb uses context, which is why context is assigned first.
        setThumb(imgUrl);
        this.shareUrl = shareUrl;
        this.isPicShare =false;

    }


    private void umShare(SHARE_MEDIA platform){
        if(isPicShare) {
            UMImage image = new UMImage(context, mBitmap);
            image.setThumb(image);
            // The image serves as its own thumbnail and is compressed by scaling.
            image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
            new ShareAction(context).withMedia(image).setPlatform(platform).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    // Failures are only logged; the caller gets no result back.
                    Log.e("Share", "====onError:" + throwable.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            }).share();


        } else {
            //分享url链接
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(title);//标题
            web.setDescription(desc);//描述
            // Wraps whatever bitmap thumb holds at the moment of sharing.
            web.setThumb(new UMImage(context, thumb));
            new ShareAction(context).withMedia(web).setPlatform(platform).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    Log.e("Share", "====onStart:");
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    Log.e("Share", "====onResult:");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    Log.e("Share", "====onError:" + throwable.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    Log.e("Share", "====onCancel:");
                }
            }).share();

        }

    }
    @Override
    public void onClick(View v) {
        // Items are matched by comparing the view id with the three share icon resource ids; any
        // click, matched or not, then closes the dialog if it is showing.
        int id= v.getId();
        if(    id== R.drawable.lib_ic_share_wechat ) {
            umShare(SHARE_MEDIA.WEIXIN);
        }else if(    id== R.drawable.lib_ic_share_moments ) {
            umShare(SHARE_MEDIA.WEIXIN_CIRCLE);
        }else if(    id== R.drawable.lib_ic_share_facebook ) {
            umShare(SHARE_MEDIA.FACEBOOK);
        }

        if(msDialog != null && msDialog.isShowing()){
            msDialog.dismiss();
        }
    }



    /**
     * A null or blank url sets the launcher icon at once. Otherwise Glide loads the url
     * asynchronously and sets thumb in its callback, using the loaded bitmap on success and the
     * launcher icon on failure. Every path passes the bitmap to BitmapUtil.resizeBitmap with 50 dp
     * converted to pixels.
     */
    public final void setThumb(String url){
        if(url != null && !CommonUtils.isBlank(url)){
            Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    thumb = BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_launcher);
                    thumb = BitmapUtil.resizeBitmap(thumb, CommonUtils.dip2px(context, 50));
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    thumb = resource;
                    thumb = BitmapUtil.resizeBitmap(thumb, CommonUtils.dip2px(context, 50));
                }
            });
        }else{
            thumb = BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_launcher);
            thumb = BitmapUtil.resizeBitmap(thumb,CommonUtils.dip2px(context,50));
        }

    }

    public Dialog showShareDialog() {
        // Each call builds a new dialog and replaces msDialog, so onClick dismisses only the most
        // recent one.
        msDialog = new ShareDialog(context);
        msDialog.setItemListener(this);
        msDialog.show();
        return msDialog;
    }

}
