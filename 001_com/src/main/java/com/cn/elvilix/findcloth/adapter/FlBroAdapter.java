/*
 * Binds bro cards for a list built on BaseQuickAdapter. Each card shows the logo, the online state
 * as text and background, the auth and good-bro badges, score, evaluation, price per order and
 * nickname. The done button sends the bro's id to the /findcloth/step_one route. Tapping the card
 * opens the bro's detail page in FLWebViewActivity, keyed by user code.
 */
package com.cn.elvilix.findcloth.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.activity.FLWebViewActivity;
import com.cn.elvilix.findcloth.databinding.FlItemBroBinding;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.route.arouter.ARouterHelper;

public class FlBroAdapter extends BaseQuickAdapter<FlBroInfo, FlBroAdapter.VH> {

    public FlBroAdapter() {
        super(R.layout.fl_item_bro);
    }

    @Override
    protected void convert(VH holder, FlBroInfo item) {
        // Without a logo object the image view shows the default image.
        if (item.getLogoImageView() != null) {
            // The big size of the logo image is loaded.
            ImageLoaderHelper.displayImageFromURL(item.getLogoImageView().getBig(), holder.binding.siv);
        } else {
            holder.binding.siv.setImageResource(R.drawable.default_img);
        }
        // One online flag drives both the label and its background, so the two always agree.
        holder.binding.tvStatus.setText(item.isOnline() ? "在线" : "离线");
        holder.binding.tvStatus.setBackgroundResource(item.isOnline() ? R.drawable.fl_shape_bg_509eff_2687ff_bd_1_white_cn_6 : R.drawable.fl_shape_bg_aaaaaa_bd_1_cn_6);
        holder.binding.ivAuth.setVisibility(item.isAuth() ? View.VISIBLE : View.GONE);
        holder.binding.tvScore.setText(item.getExperience());
        holder.binding.tvEvaluate.setText(item.getJudgment());
        // The discount price is wrapped as currency per order, for example "30" gives "¥30/单".
        holder.binding.tvPrice.setText("¥" + item.getDiscountPrice() + "/单");
        holder.binding.tvName.setText(item.getNickName());
        holder.binding.ivGoodBro.setVisibility(item.isGoodBro() ? View.VISIBLE : View.GONE);
        holder.binding.tvDone.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The id is converted to text because the route receives it through a string bundle
            // entry.
            bundle.putString("broId", String.valueOf(item.getBroId()));
            ARouterHelper.build("/findcloth/step_one").with(bundle).navigation();
        });
        holder.binding.getRoot().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://m.shop.example/findcloth/worker/detail?c=" + item.getUserCode());
            // mContext is not declared in this class; it is the context field inherited from
            // BaseQuickAdapter.
            CommonUtils.jumpTo(mContext, FLWebViewActivity.class, bundle);
        });
    }

    /**
     * Binds the item layout once per holder so convert uses binding fields for every view.
     */
    static class VH extends BaseViewHolder {

        FlItemBroBinding binding;

        public VH(View view) {
            super(view);
            binding = FlItemBroBinding.bind(view);
        }
    }
}
