/*
 * Builds social shares through the Umeng ShareAction API and handles the item clicks of a
 * StandardShareDialog. A share is either a web link with title, description and thumbnail, or a
 * single bitmap. A caller constructs it with link data or a bitmap, optionally sets a listener and
 * a JSON payload, then calls a showShareDialog method, which registers this object as the dialog's
 * item listener. onClick picks a platform or a local action from the clicked view's id, posts a
 * score event on the default EventBus for any recognized item, and closes the dialog if it is
 * showing. The web thumbnail may arrive later from an asynchronous Glide load.
 */
package com.midarel.lib.utils.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midarel.lib.R;
import com.midarel.lib.retrofit.interceptor.ScoreInterceptor;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.util.image.BitmapUtil;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.uilib.view.widget.StandardShareDialog;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ShareHelper implements View.OnClickListener {
    private static final int maxsize = 260000;
    private Activity context;
    private String title;
    private String desc;
    private String shareUrl;
    /**
     * Thumbnail for web shares; while it is still null at share time, umShareWeb falls back to
     * building the thumbnail from imgUrl instead.
     */
    private Bitmap thumb;
    private String shareType; //shareType用来区别发起分享页面来源
    /**
     * Chooses between umSharePic and umShareWeb in umShare; only the bitmap constructor sets it to
     * true.
     */
    private boolean isPicShare = false;
    private Bitmap mBitmap;
    private StandardShareDialog msDialog;
    private String imgUrl = "";

    private ShareHelperListener listener;

    /**
     * Link-share constructor; WeiboConstants.APP_KEY and WeixinConstants.AppID must be set
     * beforehand, or it throws IllegalArgumentException.
     */
    public ShareHelper(Activity context, String title, String desc, String imgUrl, String shareUrl, String strShareType) {
        this.shareType = strShareType;
        this.context = context;
        if (WeiboConstants.APP_KEY.equals("")) {
            throw new IllegalArgumentException("The WeiboConstants is not inits");
        }
        if (WeixinConstants.AppID.equals("")) {
            throw new IllegalArgumentException("The WeixinConstants is not inits");
        }
        this.title = title;
        this.desc = desc;
        // A null or empty description becomes a single space, so the web share never gets an empty
        // description.
        if (TextUtils.isEmpty(desc)) {
            this.desc = " ";
        }
        this.imgUrl = imgUrl;
        // Runs after context is assigned, because setThumb reads it; with a URL it returns before
        // the thumbnail is loaded.
        setThumb(imgUrl);
        this.shareUrl = shareUrl;

        isPicShare = false;
        Tencent.setIsPermissionGranted(true);
    }

    /**
     * Same as the URL constructor, but the thumbnail is decoded synchronously from a resource, and
     * imgUrl keeps its initial empty value.
     */
    public ShareHelper(Activity context, String title, String desc, int thumbResouceId, String shareUrl, String strShareType) {
        this.shareType = strShareType;
        this.context = context;
        if (WeiboConstants.APP_KEY.equals("")) {
            throw new IllegalArgumentException("The WeiboConstants is not inits");
        }
        if (WeixinConstants.AppID.equals("")) {
            throw new IllegalArgumentException("The WeixinConstants is not inits");
        }
        this.title = title;
        this.desc = desc;
        if (TextUtils.isEmpty(desc)) {
            this.desc = " ";
        }
        thumb = BitmapFactory.decodeResource(context.getResources(), thumbResouceId);
        this.shareUrl = shareUrl;
        isPicShare = false;
    }

    /**
     * Bitmap-share constructor: skips the app-key checks and leaves title, desc and shareUrl
     * unset, so only the picture path of umShare is meaningful.
     */
    public ShareHelper(Activity context, Bitmap bitmap) {
        this.context = context;
        this.mBitmap = bitmap;
        isPicShare = true;
        Tencent.setIsPermissionGranted(true);
    }

    /**
     * Shares the bitmap as an image whose thumbnail is a second UMImage of the same bitmap; SCALE
     * compression lets the SDK shrink it, and callbacks only log.
     */
    public static void umSharePic(SHARE_MEDIA share_media, Activity context, Bitmap bitmap) {
        UMImage umImage = new UMImage(context, bitmap);
        umImage.setThumb(new UMImage(context, bitmap));
        //压缩style
        umImage.compressStyle = UMImage.CompressStyle.SCALE;
        new ShareAction(context)
                .withMedia(umImage)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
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
                             }
                )
                .share();
    }

    /**
     * Unpacks a ShareInfo; a drawable resource id of 0 means no resource, since Android never
     * assigns 0 as a valid resource id.
     */
    public static void umShareWeb(SHARE_MEDIA share_media, Activity context, ShareInfo shareInfo) {
        Bitmap bitmap = null;
        if (shareInfo.getShareImgSrc() != 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), shareInfo.getShareImgSrc());
        }
        umShareWeb(share_media, context, shareInfo.getShareUrl(), shareInfo.getShareTitle(), shareInfo.getShareDesc(), bitmap, shareInfo.getShareImgUrl());

    }

    /**
     * Builds a UMWeb link card from the given fields and sends it to one platform; callbacks only
     * log, and cancel is ignored.
     */
    public static void umShareWeb(SHARE_MEDIA share_media, Activity context, String shareUrl, String shareTitle, String shareDesc, Bitmap bitmap, String shareImgUrl) {
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setDescription(shareDesc);

        // A decoded bitmap takes precedence; only when it is null is the thumbnail fetched from
        // shareImgUrl.
        if (bitmap != null) {
            web.setThumb(new UMImage(context, bitmap));
        } else {
            web.setThumb(new UMImage(context, shareImgUrl));
        }
        new ShareAction(context).withMedia(web).setPlatform(share_media)
                .setCallback(new UMShareListener() {
                                 @Override
                                 public void onStart(SHARE_MEDIA share_media) {
                                     Log.e("Share", "====onStart:" + share_media.getName());
                                 }

                                 @Override
                                 public void onResult(SHARE_MEDIA share_media) {
                                     Log.e("Share", "====onResult:" + share_media.getName());
                                 }

                                 @Override
                                 public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                     Log.e("Share", "====onError:" + throwable.getMessage());
                                 }

                                 @Override
                                 public void onCancel(SHARE_MEDIA share_media) {

                                 }
                             }

                )
                .share();

    }

    /**
     * Routes to the picture or web share using the fields set by whichever constructor built this
     * object.
     */
    private void umShare(SHARE_MEDIA share_media) {
        if (isPicShare) {
            umSharePic(share_media, context, mBitmap);
        } else {
            umShareWeb(share_media, context, shareUrl, title, desc, thumb, imgUrl);
        }
    }

    /**
     * Dialog item handler; the branch is chosen only when the clicked view's id equals one of the
     * drawable resource ids below.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        String shareChannel = "";
        HashMap<String, String> map = new HashMap<>();

        // shareType tags the analytics event with the page that started the share; the bitmap
        // constructor leaves it null.
        map.put("screen_name", shareType);

        // The five social branches send a social_share_click event with the platform label before
        // sharing; the local actions below send no such event.
        if (id == R.drawable.ic_share_wechat) {
            map.put("social_name", "微信");
            UMTracker.sendEvent(context, "social_share_click", map);
            shareChannel = "wechat";
            umShare(SHARE_MEDIA.WEIXIN);
        } else if (id == R.drawable.ic_share_moments) {
            map.put("social_name", "微信朋友圈");
            UMTracker.sendEvent(context, "social_share_click", map);
            shareChannel = "moments";
            umShare(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (id == R.drawable.ic_share_weibo) {
            map.put("social_name", "新浪微博");
            UMTracker.sendEvent(context, "social_share_click", map);
            shareChannel = "weibo";
            umShare(SHARE_MEDIA.SINA);
        } else if (id == R.drawable.ic_share_qq) {
            map.put("social_name", "QQ");
            UMTracker.sendEvent(context, "social_share_click", map);
            shareChannel = "qq";
            umShare(SHARE_MEDIA.QQ);
        } else if (id == R.drawable.ic_share_qzone) {
            map.put("social_name", "QQ空间");
            UMTracker.sendEvent(context, "social_share_click", map);
            shareChannel = "zone";
            umShare(SHARE_MEDIA.QZONE);
        } else if (id == R.drawable.ic_share_save_pic) {
            // Saving the picture is delegated to whoever subscribes to CompShareEvent on the
            // default EventBus.
            EventBus.getDefault().post(new CompShareEvent());
            shareChannel = "savePic";
        } else if (id == R.drawable.ic_share_url) {
            // Copies the link itself, not the title or description.
            copy(context, shareUrl);
            shareChannel = "url";
        } else if (id == R.drawable.ic_share_qrcode) {
            // The listener is optional; with none set the click still counts as a share channel
            // and triggers the score event.
            if (listener != null) {
                listener.onQrCodeClick();
            }

            shareChannel = "qrcode";
        } else if (id == R.drawable.ic_share_save_pic_v2) {
            if (listener != null) {
                listener.onSaveImgClick();
            }

            shareChannel = "savePicV2";
        } else if (id == R.drawable.ic_info_share_poster) {
            if (listener != null) {
                listener.onPosterClick();
            }

            shareChannel = "poster";
        }

        // shareChannel stays empty only for an unrecognized id, so only recognized items post a
        // ScoreShareEvent carrying the link, the channel and the payload from setJson.
        if (!TextUtils.isEmpty(shareChannel)) {
            EventBus.getDefault().post(new ScoreInterceptor.ScoreShareEvent("013", shareUrl, shareChannel, getJson()));
        }

        // The dismiss runs for every click, recognized or not, and affects only the most recently
        // shown dialog.
        if (msDialog != null && msDialog.isShowing()) {
            msDialog.dismiss();
        }
    }

    /**
     * Puts the text on the system clipboard as plain text, then shows a confirmation toast.
     */
    public static void copy(Context context, String str) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", str);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

        ToastUtil.showToast("复制链接成功，分享给好友吧！");
    }

    /**
     * Declared final so the call from the constructor always runs this body.
     */
    public final void setThumb(String imgUrl) {
        // A null or blank URL falls back to a bundled launcher icon picked by the app's package
        // name.
        if (imgUrl == null || CommonUtils.isBlank(imgUrl)) {
            if (context.getPackageName().equals("com.midarel.yft")) {
                thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_qfc);
            } else if (context.getPackageName().equals("com.cn.elvilix")) {
                thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_tnc);
            } else {
                thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_yb);
            }
            // Every thumbnail path ends in the same resize to the pixel size that
            // CommonUtils.dip2px gives for 50.
            thumb = BitmapUtil.resizeBitmap(thumb, CommonUtils.dip2px(context, 50));
        } else {
            // Loads the URL asynchronously as a bitmap; thumb is replaced only when one of the
            // callbacks below runs.
            Glide.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .into(new SimpleTarget<Bitmap>() {

                        // On a failed load, the same package-based icon fallback as the blank-URL
                        // branch is used.
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            Log.e("Share", "====onLoadFailed:");
                            if (context.getPackageName().equals("com.midarel.yft")) {
                                thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_qfc);
                            } else if (context.getPackageName().equals("com.cn.elvilix")) {
                                thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_tnc);
                            } else {
                                thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_yb);
                            }
                            thumb = BitmapUtil.resizeBitmap(thumb, CommonUtils.dip2px(context, 50));
                        }

                        // The loaded bitmap replaces thumb, then is resized like the other paths.
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            Log.e("Share", "====onResourceReady:success");
                            thumb = bitmap;
                            thumb = BitmapUtil.resizeBitmap(thumb, CommonUtils.dip2px(context, 50));
                        }


                    });
        }
    }

    private String json;

    /**
     * Payload attached to the ScoreShareEvent posted from onClick; it stays null unless setJson is
     * called before the click.
     */
    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }


    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    private String refId;

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * Each show method creates a new dialog and stores it in msDialog, so onClick can dismiss the
     * latest one.
     */
    public Dialog showShareDialog() {
        msDialog = new StandardShareDialog(context);
        msDialog.setItemListener(this);
        msDialog.show();
        return msDialog;
    }

    /**
     * Same as showShareDialog, but passes isNeedExpressShare to the dialog's constructor.
     */
    public Dialog showShareDialog(boolean isNeedExpressShare) {
        msDialog = new StandardShareDialog(context, isNeedExpressShare);
        msDialog.setItemListener(this);
        msDialog.show();
        return msDialog;
    }

    /**
     * Same as showShareDialog, but passes the given ShareType to the dialog's constructor.
     */
    public Dialog showShareDialogWithType(StandardShareDialog.ShareType type) {
        msDialog = new StandardShareDialog(context, type);
        msDialog.setItemListener(this);
        msDialog.show();
        return msDialog;
    }

    /**
     * Forwards an activity result to UMShareAPI for the given context.
     */
    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static keys that start empty; the link-share constructors refuse to run until AppID here and
     * WeiboConstants.APP_KEY are assigned.
     */
    public static class WeixinConstants {
        public static String AppID = "";
    }

    public static class WeiboConstants {
        public static String APP_KEY = "";
        public static String REDIRECT_URL = "";
        public static String SCOPE = "";
    }

    public static class QQConstants {
        public static String AppID = "";
    }

    public ShareHelperListener getListener() {
        return listener;
    }

    public void setListener(ShareHelperListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the QR code, second save-image and poster items; onClick invokes them only
     * when a listener is set.
     */
    public interface ShareHelperListener {
        void onQrCodeClick();

        void onSaveImgClick();

        void onPosterClick();
    }
}
