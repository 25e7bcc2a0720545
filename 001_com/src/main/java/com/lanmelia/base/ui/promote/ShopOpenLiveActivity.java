/*
 * Introduces the shop live-streaming service and either leads to live streaming or submits an
 * application for it. initUI loads the intro image into a zoomable image view, then checks the
 * logged-in user's live info. A status of "1" or "0" turns the button into a link to the live main
 * route and hides the agreement row. Otherwise the button applies only when the agreement tick is
 * selected, and the server reply sends the user to the success or failure result page and closes
 * this one.
 */
package com.lanmelia.base.ui.promote;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.midarel.comp.databinding.CompActivityShopLiveOpenBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.live.LiveSettingInfo;
import com.midarel.route.arouter.ARouterHelper;

public class ShopOpenLiveActivity extends SimpleTitleViewBindingActivity<CompActivityShopLiveOpenBinding> {

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "商铺直播服务介绍页";
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "商铺直播服务");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Glide loads the image as a Bitmap because the target view takes an ImageSource built
        // from a bitmap.
        Glide.with(context).asBitmap().load("https://img.shop.example/static/prj/app/images/live/open-live-intro.jpg")
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        binding.imgBg.setImage(ImageSource.bitmap(resource));
                    }
                });


        // Each null check guards the getter after it, so a user with no personal info or no live
        // info falls through to the apply branch.
        if (LoginManager.getInstance().getPersonalInfo() != null
                && LoginManager.getInstance().getPersonalInfo().getLiveInfoView() != null
                && ("1".equals(LoginManager.getInstance().getPersonalInfo().getLiveInfoView().getStatus())
                || "0".equals(LoginManager.getInstance().getPersonalInfo().getLiveInfoView().getStatus()))) {
            binding.tvOk.setText("去直播");
            binding.tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouterHelper.build("/activity_live/live_main").navigation();
                }
            });
            binding.llProtocol.setVisibility(View.GONE);
        } else {
            binding.tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tick view's selected state serves as the agreement flag and is toggled
                    // below. When it is not selected, only a toast is shown and no request is
                    // sent.
                    if (binding.imgTick.isSelected()) {
                        LiveManager.getInstance().applyLive(context, new ServerResponseListener<LiveSettingInfo>() {
                            @Override
                            public void onSuccess(LiveSettingInfo result) {
                                // The new live info is stored on the personal info only while the
                                // user is logged in, so the status check above can see it on a
                                // later visit.
                                if (LoginManager.getInstance().isLogin()) {
                                    LoginManager.getInstance().getPersonalInfo().setLiveInfoView(result);
                                }
                                CommonUtils.jumpTo(context, ShopOpenSucActivity.class);
                                finish();
                            }

                            @Override
                            public void onFailed(String resultCode, String resultMsg) {
                                // The server message is toasted and also passed as "msg" to
                                // ShopOpenFailedActivity, which displays it.
                                Toast.makeText(context, resultMsg, Toast.LENGTH_SHORT).show();
                                Bundle bundle = new Bundle();
                                bundle.putString("msg", resultMsg);
                                CommonUtils.jumpTo(context, ShopOpenFailedActivity.class, bundle);
                                finish();
                            }

                            @Override
                            public void onError() {

                            }
                        });

                    } else {
                        Toast.makeText(context, "请先阅读并勾选《店铺直播协议》！", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            binding.llProtocol.setVisibility(View.VISIBLE);
            // Each tap flips the tick's selected state, which the apply button reads.
            binding.imgTick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setSelected(!view.isSelected());
                }
            });

            // Opens the agreement page in the shared web view activity, passing url and title
            // extras.
            binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle ub = new Bundle();
                    ub.putString("url", "https://m.shop.example/html/service/app/broadcast.html ");
                    ub.putString("title", "店铺直播协议");

                    CommonUtils.jumpTo(context, QfcWebViewActivity.class, ub);
                }
            });
        }

    }
}
