/*
 * Shows a full-screen promotional popup built from the pro_window_main_page_adv layout. The
 * constructor loads the given image URL into the ad view with Glide. A tap on that image records a
 * tracking event and follows the advertisement's link, and the close icon dismisses the popup. The
 * other public methods forward dismiss-listener, show, background and window-type settings to the
 * wrapped SimplePopupWindow, so the constructor must finish before any of them is called.
 */
package com.midarel.pro.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.pro.R;

/**
 * 主页活动广告弹出框
 */
public class MainPageAdvWindow {


    private final Context context;
    /**
     * The popup every public method delegates to; it is built once in the constructor and covers
     * the whole screen because both dimensions are MATCH_PARENT.
     */
    private final SimplePopupWindow agreementWindow;

    public MainPageAdvWindow(final Context context, final String title, final String content, final String img, final AdvertiseInfo advertiseInfo) {
        this.context = context;
        agreementWindow =
                new SimplePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                        , R.layout.pro_window_main_page_adv)
                .builder();
        // With the back key disabled, the close icon's listener is the only dismiss path set up in
        // this class.
        agreementWindow.setDisableBackKey();
        agreementWindow.setStatusBarCover();



        ImageView imgAdv = (ImageView) agreementWindow.findViewById(R.id.img_adv);



        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_img);
        // This final options object is what reaches Glide: a 30-pixel corner radius, a placeholder
        // while the image loads, default_img if loading fails, and disk caching of both source and
        // transformed data.
        options = RequestOptions.bitmapTransform(new RoundedCorners(30))
                .placeholder(R.drawable.load_default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.default_img);
        Glide.with(context)
                .load(img)
                .apply(options)
                .into(imgAdv);



        imgAdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                /*友盟统计，点击活动广告*/
                UMTracker.sendEvent(context, "activities_ads_click");

                // The share info is attached to the same AdvertiseInfo instance before it is
                // handed to jumpToAdvertiseLink, so the share title comes from the advertisement's
                // own title. The popup is not dismissed by this tap.
                advertiseInfo.setAdvertiseShareInfo(new ShareInfo(advertiseInfo.getAdvertiseTitle(), "分享一个活动给您"));
                AdvertiseUtil.jumpToAdvertiseLink(context, advertiseInfo);

            }
        });


        View imgAdvClose = agreementWindow.findViewById(R.id.img_adv_close);
        imgAdvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementWindow.dismiss();
            }
        });

    }

    /**
     * The listener also fires when the close icon dismisses the popup, since that path calls
     * dismiss on the same window.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        agreementWindow.setOnDismissListener(listener);
    }

    public void showAtLocation(View parent, int gravity) {
        // The context passed to the constructor must be an Activity, because it is cast here to
        // hide the soft keyboard before the popup appears.
        KeyboardUtils.hideSoftInput((Activity) context);
        agreementWindow.showAtLocation(parent, gravity);
    }

    public void setBackground(Drawable background) {
        agreementWindow.setBackgroundDrawable(background);
    }

    public void setWindowType(int windowType) {
        if (agreementWindow != null) {
            agreementWindow.setWindowType(windowType);
        }
    }
}
