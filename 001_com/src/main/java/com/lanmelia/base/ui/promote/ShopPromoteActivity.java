/*
 * Shows an intro image for a promotion, taking the title and image URL from the intent extras. Its
 * button logs a tracking event and opens the dialer with a fixed service number.
 */
package com.lanmelia.base.ui.promote;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.midarel.comp.databinding.CompActivityShopPromoteBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.util.tracker.UMTracker;

public class ShopPromoteActivity extends SimpleTitleViewBindingActivity<CompActivityShopPromoteBinding> {

    /**
     * Both default to empty so the strings built from the title are never null; initData
     * overwrites them from the extras.
     */
    private String title = "";
    private String url = "";

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        // This uses title, so it relies on initData having run first; otherwise the toolbar shows
        // an empty title.
        setMiddleView(true, title);
    }

    @Override
    public void initData() {
        title = getIntent().getExtras().getString("title", "");
        url = getIntent().getExtras().getString("url", "");
    }

    @Override
    public String getTrackerName() {
        // A title of "X" gives "X介绍页"; the same text is sent as screen_name when the dial button
        // is clicked.
        return title + "介绍页";
    }

    @Override
    public void initUI() {
        Glide.with(context).asBitmap().load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        binding.imgBg.setImage(ImageSource.bitmap(resource));
                    }
                });

        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMTracker.sendEvent(context, "customer_service_phone_click", "screen_name", title + "介绍页");

                Intent intent = new Intent(
                        "android.intent.action.DIAL",
                        Uri.parse("tel:4000000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }
}
