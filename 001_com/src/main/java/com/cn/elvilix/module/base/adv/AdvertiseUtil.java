/*
 * Shows an advertisement's image and handles its click. A click first reports a count event when
 * the ad asks for one. It then routes by reference type to the product detail page, the company
 * detail page, or a URL jump that carries the title, the URL and any share info. All methods are
 * static and keep no state, and every input comes from the AdvertiseBaseInterface passed in.
 */
package com.cn.elvilix.module.base.adv;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.model.adv.AdvertiseBaseInterface;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

/**
 * 广告位 通用 工具类
 *
 */

public final class AdvertiseUtil {

    /**
     * 加载 广告 图片
     * @param advertiseBaseInterface 广告
     * @param imageView
     */
    public static void displayAdvertise(AdvertiseBaseInterface advertiseBaseInterface , ImageView imageView){
        // A null view or null ad makes this a no-op, and the view's own context is used to load
        // the image.
        if (imageView == null || advertiseBaseInterface == null) return;
        ImageLoaderHelper.displayImage(imageView.getContext() , advertiseBaseInterface.getAdvertiseDisplayImage() , imageView);
    }

    /**
     * 点击
     *
     * 点击相关：
     * 1 . 商品、公司、外链接，跳转到对应的界面
     * 2.需要计数的广告，点击量加一
     */
    public static void jumpToAdvertiseLink(Context context , AdvertiseBaseInterface advertiseBaseInterface){
        // A null context or null ad skips both the count and the jump.
        if (context == null || advertiseBaseInterface == null) return;

        // 广告点击量 +1
        if (advertiseBaseInterface.isNeedAdvCount() && StringUtil.isNotBlank(advertiseBaseInterface.getAdvertiseId())){
            // The count is sent before navigation, and only when the ad asks for counting and has
            // a non-blank id. An ad with a blank id still navigates but is never counted.
            CountManager.getInstance().sendAdvCountEvent(context, advertiseBaseInterface.getAdvertiseId());
        }

        // 跳转界面
        jumpToRefLink(context , advertiseBaseInterface);
    }

    /**
     * 跳转商品、公司或链接
     * @param context
     * @param advertiseBaseInterface
     */
    private static void jumpToRefLink(Context context, AdvertiseBaseInterface advertiseBaseInterface){
        // This Bundle carries only the "id" key, for the two detail routes; the URL branch builds
        // its own Bundle.
        Bundle extras = new Bundle();
        //封装跳转的参数 type refId  + 分享
        // 产品
        if ("2".equals(advertiseBaseInterface.getAdvertiseRefType())) {
            extras.putString("id", advertiseBaseInterface.getAdvertiseRefId());
            ARouterHelper.build("/activity_product/detail")
                    .with(extras)
                    .navigation();
            // 公司
        } else if ("1".equals(advertiseBaseInterface.getAdvertiseRefType())) {
            extras.putString("id", advertiseBaseInterface.getAdvertiseRefId());
            ARouterHelper.build("/activity_company/detail")
                    .with(extras)
                    .navigation();
            // URL
        } else {
            // Every other reference type, including null or any unknown code, is treated as a
            // direct link.
            jumpToUrlLink(context, advertiseBaseInterface);
        }
    }

    /**
     * 跳转直接链接
     * @param context
     * @param advertiseBaseInterface
     */
    private static void jumpToUrlLink(Context context, AdvertiseBaseInterface advertiseBaseInterface) {

        // 直接链接 of 空
        if (StringUtil.isBlank(advertiseBaseInterface.getAdvertiseUrl())) return;

        //封装跳转参数
        Bundle extras = new Bundle();
        // 支持分享
        if (advertiseBaseInterface.getAdvertiseShareInfo() != null){
            // 分享出去 也要计数
            advertiseBaseInterface.getAdvertiseShareInfo().setNeedCount(true);
            // 这里传递ShareInfo
            extras.putParcelable("shareInfo" ,advertiseBaseInterface.getAdvertiseShareInfo());
        }
        // The title may be null, but the URL is known to be non-blank here because of the blank
        // check at the start of this method.
        extras.putString("title", advertiseBaseInterface.getAdvertiseTitle());
        extras.putString("url", advertiseBaseInterface.getAdvertiseUrl());

        //跳转
        TncUrlParseUtil.parseUrlAndJump(context , extras);
    }
}
