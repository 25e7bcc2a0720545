/*
 * Binds one recommended-article card from a MainRecommonInfo through IGetRecommonItemView: image,
 * title, time, view count, like count, keyword tag and product-guide flag. Only the binding and
 * the info are null-checked, so every view getter must return a view. A tap on the card sends a
 * count event when the record has an id, then opens the article's URL. A single listener on both
 * the like icon and the like count switches between the save and cancel like requests. On success
 * it updates the icon, the info object's like state and the count text.
 */
package com.cn.elvilix.module;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.main.MainRecommonInfo;
import com.midarel.module.base.R;

public class RecommonItem {
    public static void initData(Context context, IGetRecommonItemView itemBinding, MainRecommonInfo info, String countRecode) {
        if (itemBinding == null || info == null) {
            return;
        }
        // The image address is used only when it is non-empty; otherwise the loader gets an empty
        // address.
        if (info.getRecImg() != null && !TextUtils.isEmpty(info.getRecImg().getOrigin())) {
            ImageLoaderHelper.displayImage(context, info.getRecImg().getOrigin(), itemBinding.getIv());
        } else {
            ImageLoaderHelper.displayImage(context, "", itemBinding.getIv());
        }
        itemBinding.getTvTitle().setText(info.getRecTitle());

        itemBinding.getRoot().setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (!TextUtils.isEmpty(info.getRecId())) {
                    // The source channel joins a fixed path, the caller's countRecode and the
                    // record id, and ends in "|1". For example, countRecode "a" and id "7" end in
                    // "/recommend/a/7|1".
                    String sourceChannel = "//www.qfc.cn/recommend/" + countRecode + "/" + info.getRecId() + "|1";
                    CountManager.getInstance().sendRecEvent(context, sourceChannel);
                }
                // Navigation runs whether or not the count event was sent.
                TncUrlParseUtil.parseUrlAndJump(v.getContext(), info.getInfoUrl());
            }
        });

        if (!TextUtils.isEmpty(info.getRecCreateTime())) {
            // The create time is parsed as a long and formatted. Text that is not a number is
            // caught, and the field is then blanked, so the time view always gets a value.
            try {
                itemBinding.getTvTime().setText(TimeUtil.getDateStringV6(Long.parseLong(info.getRecCreateTime())));
            } catch (Exception e) {
                e.printStackTrace();
                itemBinding.getTvTime().setText("");
            }
        } else {
            itemBinding.getTvTime().setText("");
        }
        itemBinding.getTvExposure().setText(info.getViews() + "人查看");
        itemBinding.getTvPraise().setText(info.getRecInfoLikeCount());
        if (TextUtils.isEmpty(info.getRecInfoKeyword())) {
            itemBinding.getTvKeys().setVisibility(View.GONE);
        } else {
            itemBinding.getTvKeys().setVisibility(View.VISIBLE);
            itemBinding.getTvKeys().setText("#" + info.getRecInfoKeyword());
        }
        // The icon reflects the like state at bind time; the click listener below re-reads the
        // state on each tap.
        if (info.isPraise()) {
            itemBinding.getIvPraise().setImageResource(R.drawable.pro_ic_recommon_praise_on);
        } else {
            itemBinding.getIvPraise().setImageResource(R.drawable.pro_ic_recommon_praise);
        }
        // One listener instance serves both the icon and the count text. It reads isPraise at
        // click time, and praiseCancel/praiseSave update it, so taps alternate between cancel and
        // save.
        OnMultiClickListener listener = new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                if (info.isPraise()) {
                    ProductManager.getInstance().cancelInformationRecommon(v.getContext(), info.getRecRefInfoId(),
                            "11", new ServerResponseListener<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    itemBinding.getIvPraise().setImageResource(R.drawable.pro_ic_recommon_praise);
                                    // praiseCancel must run before the count text is re-read, so
                                    // the shown count includes the local change.
                                    info.praiseCancel();
                                    ToastUtil.showToast("已取消点赞");
                                    itemBinding.getTvPraise().setText(info.getRecInfoLikeCount());
                                }

                                @Override
                                public void onFailed(String errCode, String errMsg) {
                                    // A failure shows the server's message and leaves the icon,
                                    // the like state and the count unchanged.
                                    ToastUtil.showToast(errMsg);
                                }

                                @Override
                                public void onError() {

                                }
                            });
                } else {
                    ProductManager.getInstance().saveInformationRecommon(v.getContext(), info.getRecRefInfoId(),
                            "11", new ServerResponseListener<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    itemBinding.getIvPraise().setImageResource(R.drawable.pro_ic_recommon_praise_on);
                                    // praiseSave likewise runs before the count is re-read, so the
                                    // new like appears right away.
                                    info.praiseSave();
                                    ToastUtil.showToast("点赞成功");
                                    itemBinding.getTvPraise().setText(info.getRecInfoLikeCount());
                                }

                                @Override
                                public void onFailed(String errCode, String errMsg) {
                                    ToastUtil.showToast(errMsg);
                                }

                                @Override
                                public void onError() {

                                }
                            });
                }
            }
        };
        itemBinding.getIvPraise().setOnClickListener(listener);
        itemBinding.getTvPraise().setOnClickListener(listener);
        // The product-guide badge is shown only when the article is flagged as a product guide.
        itemBinding.getIvProFlag().setVisibility(info.isRecInfoProductGuide() ? View.VISIBLE : View.GONE);

    }

    /**
     * None of these getters is null-checked by initData, so each must return a real view.
     */
    public interface IGetRecommonItemView {
        ImageView getIv();

        View getRoot();

        ImageView getIvProFlag();

        TextView getTvTitle();

        TextView getTvKeys();

        TextView getTvExposure();

        TextView getTvTime();

        TextView getTvPraise();

        ImageView getIvPraise();
    }
}
