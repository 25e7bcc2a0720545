/*
 * Fills one product list cell from a ProductInfo through the IGetProItemView interface, so any
 * layout that exposes these views can share the binding logic. initData runs a fixed chain of init
 * steps. Each step touches only its own view and returns early when that view is null, so a layout
 * can leave parts out. The favourite icon toggles through server calls. On success the callback
 * updates the icon, rewrites the product's follow flag, posts a FavProductEvent and, when the
 * product carries a statistics tag, sends a tracking event. The click handler reads the follow
 * flag at click time, so rewriting it keeps the next tap in step.
 */
package com.cn.elvilix.module;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.eventbus.event.pro.FavProductEvent;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProParamInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.module.base.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProItem {
    public static void initData(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        // A null binding or product skips every step. Checks for individual views are left to each
        // init method.
        if (itemBinding == null || proAdvertiseInfo == null) {
            return;
        }
        initAdv(context, itemBinding, proAdvertiseInfo);
        initSupportSample(context, itemBinding, proAdvertiseInfo);
        initSku(context, itemBinding, proAdvertiseInfo);
        initGoodFlag(context, itemBinding, proAdvertiseInfo);
        initLive(context, itemBinding, proAdvertiseInfo);
        initPri(context, itemBinding, proAdvertiseInfo);
        initImg(context, itemBinding, proAdvertiseInfo);
        initName(context, itemBinding, proAdvertiseInfo);
        initPrice(context, itemBinding, proAdvertiseInfo);
        initUv(context, itemBinding, proAdvertiseInfo);
        initCompName(context, itemBinding, proAdvertiseInfo);
        initFav(context, itemBinding, proAdvertiseInfo);
        initVideoFlag(context, itemBinding, proAdvertiseInfo);
    }

    private static void initVideoFlag(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        if (itemBinding.getIvVideo() == null) {
            return;
        }
        if (proAdvertiseInfo.hasVideo()) {
            itemBinding.getIvVideo().setVisibility(View.VISIBLE);
        } else {
            itemBinding.getIvVideo().setVisibility(View.GONE);
        }
    }

    private static void initAdv(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        if (itemBinding.getVAdv() == null) {
            return;
        }
        if ("1".equals(proAdvertiseInfo.getIsAdv())) {
            itemBinding.getVAdv().setVisibility(View.VISIBLE);
        } else {
            itemBinding.getVAdv().setVisibility(View.GONE);
        }
    }

    private static void initSupportSample(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        if (itemBinding.getIvSupportSample() == null) {
            return;
        }
        // The sample badge can appear only when the app type is "TNC" and the product supports
        // samples. For every other app type it is hidden whatever the product says.
        if ("TNC".equals(NetConstManager.getNetConst().getAppType())) {
            itemBinding.getIvSupportSample().setVisibility(proAdvertiseInfo.isSupportSample() ? View.VISIBLE : View.GONE);
        } else {
            itemBinding.getIvSupportSample().setVisibility(View.GONE);
        }
    }

    private static void initSku(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        if (itemBinding.getTvSku() == null) {
            return;
        }
        ArrayList<ProParamInfo> params = proAdvertiseInfo.getParams();
        // The view is visible only when there is at least one param; a null or empty list hides it
        // and leaves its old text in place.
        itemBinding.getTvSku().setVisibility(params == null || params.size() == 0 ? View.GONE : View.VISIBLE);
        if (params != null && params.size() > 0) {
            String strHots = "";
            for (ProParamInfo param : params) {
                // A separator is added before every entry except the first, detected by the string
                // still being empty. For example, params (Color, Red) and (Size, M) give "Color
                // Red | Size M".
                if (!TextUtils.isEmpty(strHots)) {
                    strHots += " | ";
                }
                strHots += param.getKey() + " " + param.getValue();
            }
            itemBinding.getTvSku().setText(strHots);
        }
    }


    private static void initGoodFlag(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        if (itemBinding.getVImgGoodFlag() == null) {
            return;
        }
        itemBinding.getVImgGoodFlag().setVisibility(
                proAdvertiseInfo.isGoodFabric() ? View.VISIBLE : View.GONE);
    }

    private static void initLive(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        if (itemBinding.getVLive() == null) {
            return;
        }
        itemBinding.getVLive().setVisibility(proAdvertiseInfo.isLive() ? View.VISIBLE : View.GONE);
    }

    private static void initPri(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        if (itemBinding.getIvImgPri() == null) {
            return;
        }
        if (proAdvertiseInfo.isProPrivate()) {
            itemBinding.getIvImgPri().setVisibility(View.VISIBLE);
        } else {
            itemBinding.getIvImgPri().setVisibility(View.GONE);
        }
    }

    private static void initImg(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        if (itemBinding.getIvImg() == null) {
            return;
        }
        // A missing image object still calls the loader, with an empty address and the same
        // placeholder drawable.
        if (proAdvertiseInfo.getImg() != null) {
            ImageLoaderHelper.displayImage(context, proAdvertiseInfo.getImg().getOrigin(), itemBinding.getIvImg(), R.drawable.base_ic_load_img_pro);
        } else {
            ImageLoaderHelper.displayImage(context, "", itemBinding.getIvImg(), R.drawable.base_ic_load_img_pro);
        }
    }

    private static void initName(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        if (itemBinding.getTvName() == null) {
            return;
        }
        String proName = proAdvertiseInfo.getTitle();
        itemBinding.getTvName().setText(proName);
    }

    private static void initPrice(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        if (itemBinding.getTvPrice() == null) {
            return;
        }
        // The literal negotiable-price text gets one size span over its whole length instead of
        // the three-part price styling.
        if ("面议".equals(proAdvertiseInfo.getPrice())) {
            SpannableString spannable = new SpannableString(proAdvertiseInfo.getPrice());
            spannable.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_16)), 0, proAdvertiseInfo.getPrice().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemBinding.getTvPrice().setText(spannable);
        } else {
            // Splits on a literal dot, because split takes a regex. The array is empty only when
            // the price is made of dots alone, such as "."; the price text is then left unchanged.
            String[] split = proAdvertiseInfo.getPrice().split("\\.");
            if (split.length == 0) {
                return;
            }
            // The unit is appended as "/unit" only when it is non-empty.
            String unit = TextUtils.isEmpty(proAdvertiseInfo.getUnit()) ? "" : String.format("%s%s", "/", proAdvertiseInfo.getUnit());
            String showStr = "¥" + proAdvertiseInfo.getPrice() + unit;
            SpannableString ss = new SpannableString(showStr);
            // Three size spans cover the currency sign, the integer part and the rest. For price
            // "12.50" with unit "m", showStr is "¥12.50/m": 0–1 "¥" gets size 11, 1–3 "12" gets
            // size 18, and 3 to the end ".50/m" gets size 14.
            ss.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_11)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
            ss.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_18)), 1, split[0].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
            ss.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_14)), split[0].length() + 1, showStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小
            itemBinding.getTvPrice().setText(ss);
        }
    }

    private static void initUv(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        if (itemBinding.getTvNum() == null) {
            return;
        }
        String uv = proAdvertiseInfo.getUv();
        try {
            // A null or non-numeric uv makes parseInt throw, and the catch hides the view. Below
            // 100 the view is hidden and its text is not updated.
            int uvInt = Integer.parseInt(uv);
            itemBinding.getTvNum().setVisibility(uvInt < 100 ? View.GONE : View.VISIBLE);
            // Counts are floored to their bucket: 456 shows "400+", 2345 shows "2000+", and 23456
            // shows "2万+", where 万 means ten thousand.
            if (uvInt < 1000 && uvInt >= 100) {
                itemBinding.getTvNum().setText(uvInt / 100 + "00+人查看");
            } else if (uvInt < 10000 && uvInt >= 1000) {
                itemBinding.getTvNum().setText(uvInt / 1000 + "000+人查看");
            } else if (uvInt >= 10000) {
                itemBinding.getTvNum().setText(uvInt / 10000 + "万+人查看");
            }
        } catch (Exception e) {
            itemBinding.getTvNum().setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    private static void initCompName(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        if (itemBinding.getTvCompanyName() == null) {
            return;
        }
        itemBinding.getTvCompanyName().setText(proAdvertiseInfo.getShopName());
        itemBinding.getTvCompanyName().setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                // Opens the company detail route with the product's company id under the key "id".
                Bundle bundle = new Bundle();
                bundle.putString("id", proAdvertiseInfo.getCompanyId());
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
            }
        });
    }

    private static void initFav(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        if (itemBinding.getIvImgFav() == null) {
            return;
        }
        // The selected state mirrors the follow flag, where "1" means favourited.
        itemBinding.getIvImgFav().setSelected("1".equals(proAdvertiseInfo.getFollow()));
        itemBinding.getIvImgFav().setOnClickListener(v -> {
            // The flag is read at click time rather than bind time. The success callbacks rewrite
            // it, so repeated taps alternate between cancel and add.
            if ("1".equals(proAdvertiseInfo.getFollow())) {
                cancelFav(context, itemBinding, proAdvertiseInfo);
            } else {
                doFav(context, itemBinding, proAdvertiseInfo);
            }
        });
    }

    /**
     * 取消收藏
     *
     * @param proAdvertiseInfo
     */
    private static void cancelFav(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        // Uses the logged-in user's account id. On failure only a toast appears, and onError does
        // nothing, so the icon and flag stay as they were.
        ProductManager.getInstance().disFavProduct(context, LoginManager.getInstance().getUser().getAccountId(), proAdvertiseInfo.getId(), new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ToastUtil.showToast(context, "取消收藏成功");
                // After success the event is posted, then the icon is cleared and the flag set to
                // "0". The flag change is what sends the next tap to doFav.
                EventBus.getDefault().post(new FavProductEvent(false, proAdvertiseInfo));
                itemBinding.getIvImgFav().setSelected(false);
                proAdvertiseInfo.setFollow("0");
                // Tracking is sent only for products that carry a non-empty statistics tag.
                if (!TextUtils.isEmpty(proAdvertiseInfo.getStatistics())) {
                    addStatistics(context, false, proAdvertiseInfo.getStatistics());
                }

            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                ToastUtil.showToast(context, "取消收藏失败");
            }

            @Override
            public void onError() {
            }
        }, false);
    }

    private static void addStatistics(Context context, boolean isAdd, String statistics) {
        Map<String, String> maps = new HashMap<>();
        // The screen name is fixed to the home page ("首页") and the position is the product's
        // statistics tag. isAdd picks between the add and cancel event names.
        maps.put("screen_name", "首页");
        maps.put("recommend_position", statistics);
        if (isAdd) {
            UMTracker.sendEvent(context, "add_to_favorites", maps);
        } else {
            UMTracker.sendEvent(context, "cancel_favorites", maps);
        }
    }

    /**
     * 收藏
     *
     * @param proAdvertiseInfo
     */
    private static void doFav(Context context, IGetProItemView itemBinding, ProductInfo proAdvertiseInfo) {
        ProductManager.getInstance().favProduct(context, LoginManager.getInstance().getUser().getAccountId(),
                proAdvertiseInfo.getId(), proAdvertiseInfo.getTitle(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ToastUtil.showToast(context, "收藏成功");
                        EventBus.getDefault().post(new FavProductEvent(true, proAdvertiseInfo));
                        itemBinding.getIvImgFav().setSelected(true);
                        // Setting the flag to "1" sends the next tap to cancelFav. A failure
                        // leaves both the icon and the flag unchanged.
                        proAdvertiseInfo.setFollow("1");
                        if (!TextUtils.isEmpty(proAdvertiseInfo.getStatistics())) {
                            addStatistics(context, true, proAdvertiseInfo.getStatistics());
                        }

                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        ToastUtil.showToast(context, "收藏失败");
                    }

                    @Override
                    public void onError() {
                    }
                }, false);
    }

    /**
     * Each of the 13 getters may return null; initData then skips the matching part of the cell.
     */
    public interface IGetProItemView {
        ImageView getIvImg();

        View getIvVideo();

        View getIvSupportSample();

        View getIvImgPri();

        View getVAdv();

        View getVImgGoodFlag();

        View getVLive();

        View getIvImgFav();

        TextView getTvPrice();

        TextView getTvSku();

        TextView getTvName();

        TextView getTvNum();

        TextView getTvCompanyName();
    }
}
