/*
 * Shows the VIP shop intro image and enables the buy button once the payment-record request
 * succeeds. The activity listens on EventBus from initData until onDestroy, and each PaySucEvent
 * repeats the request. getData wires the button only on success, so until then this class sets no
 * click handler on it.
 */
package com.lanmelia.base.ui.promote;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanmelia.base.ui.promote.pay.ShopPayStatusActivity;
import com.lanmelia.base.ui.widget.VipYearListDialog;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.midarel.comp.databinding.CompActivityShopBuyBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.company.ShopPayManager;
import com.midarel.model.company.pay.PayRecordInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class ShopVipActivity extends SimpleTitleViewBindingActivity<CompActivityShopBuyBinding> {


    public static final String vipUrl = "https://img.shop.example/static/prj/app/images/service/shop.jpg";

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "平台VIP商铺介绍页";

    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "商铺推广");
    }

    @Override
    public void initData() {
        EventBusUtil.register(this);
    }

    /**
     * On success, the OK button opens a VipYearListDialog. On failure a toast shows the server
     * message, or a fallback text when that message is null; on error it always shows the
     * fallback.
     */
    private void getData() {
        ShopPayManager.getInstance().getPayRecordList(context, new ServerResponseListener<ArrayList<PayRecordInfo>>() {
            @Override
            public void onSuccess(ArrayList<PayRecordInfo> result) {
                binding.tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new VipYearListDialog(context).builder().show();
                    }
                });
            }

            @Override
            public void onFailed(String resultCode, String resultMsg) {
                Toast.makeText(context, resultMsg != null ? resultMsg : "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
                Toast.makeText(context, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData, so events stop reaching the activity once
        // it is destroyed.
        EventBusUtil.unregister(this);
    }

    /**
     * Fires when a payment succeeds elsewhere. Reloading sets the same click listener again on
     * success.
     */
    @Subscribe
    public void onEventMainThread(ShopPayStatusActivity.PaySucEvent event) {
        getData();
    }

    @Override
    public void initUI() {
        Glide.with(context).asBitmap().load(vipUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                binding.imgBg.setImage(ImageSource.bitmap(resource));
            }
        });

        // The first load happens here; later loads come only from PaySucEvent.
        getData();
    }
}
