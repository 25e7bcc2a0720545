/*
 * Displays a refund detail that is handed over rather than fetched. initData pulls a serialized
 * RefundDetailInfo from the "refundDetailInfo" argument, and bindUI binds it to the layout and
 * lays out its images. It is opened by RefundDetailActivity with intent extras, and by
 * RefundAuditFragment after a seller decision with the progress already set to "3". initData must
 * run before bindUI, or the binding receives null.
 */
package com.brilaria.base.ui.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindRefundDetailBinding;

import java.util.ArrayList;

public class RefundDetailFragment extends SimpleTitleBindFragment {

    /**
     * Holds the deserialized detail. It is never fetched or refreshed here, so the screen shows
     * the state at the time the bundle was built.
     */
    private RefundDetailInfo mRefundDetailInfo;
    private TradeFragmentBindRefundDetailBinding bind;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "退款/退货详情");
    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        bind = (TradeFragmentBindRefundDetailBinding) viewDataBinding;
        // Binding comes before initImg, which reads bind's image views and this same detail.
        bind.setRefundDetail(mRefundDetailInfo);
        initImg();
    }

    public static RefundDetailFragment newInstance(Bundle bundle){
        RefundDetailFragment mRefundDetailFragment = new RefundDetailFragment();
        mRefundDetailFragment.setArguments(bundle);
        return mRefundDetailFragment;
    }
    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_refund_detail;
    }

    @Override
    public void initData() {
        // The cast expects a RefundDetailInfo under this key. RefundAuditFragment writes it under
        // this key, and RefundDetailActivity forwards whatever its intent extras hold.
        mRefundDetailInfo = (RefundDetailInfo) getArguments().getSerializable("refundDetailInfo");
    }
    private void initImg() {
        // Uses the same sizing as the audit screen: four square slots plus five 12dp gaps span the
        // screen width. For example, 1080 px at 3x density gives (1080 - 5 × 36) / 4 = 225 px per
        // side.
        int margin = CommonUtils.dip2px(CommonUtils.getApplicationContext(), 12);
        int widthSpare = CommonUtils.SCREEN_WIDTH - margin * 5;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthSpare / 4, widthSpare / 4);
        params.setMargins(margin, 0, 0, 0);
        bind.img1.setLayoutParams(params);
        bind.img1.setAdjustViewBounds(true);
        bind.img1.setScaleType(ImageView.ScaleType.CENTER_CROP);

        bind.img2.setLayoutParams(params);
        bind.img2.setAdjustViewBounds(true);
        bind.img2.setScaleType(ImageView.ScaleType.CENTER_CROP);

        bind.img3.setLayoutParams(params);
        bind.img3.setAdjustViewBounds(true);
        bind.img3.setScaleType(ImageView.ScaleType.CENTER_CROP);

        bind.img4.setLayoutParams(params);
        bind.img4.setAdjustViewBounds(true);
        bind.img4.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ArrayList<String> imgs = mRefundDetailInfo.getImgs();
        // Counts zero to four show that many slots in order and hide the rest. More than four
        // reaches default, which leaves visibility untouched and loads nothing.
        switch (imgs.size()) {
            case 0:
                bind.img1.setVisibility(View.GONE);
                bind.img2.setVisibility(View.GONE);
                bind.img3.setVisibility(View.GONE);
                bind.img4.setVisibility(View.GONE);
                break;
            case 1:
                bind.img1.setVisibility(View.VISIBLE);
                bind.img2.setVisibility(View.GONE);
                bind.img3.setVisibility(View.GONE);
                bind.img4.setVisibility(View.GONE);
                ImageLoaderHelper.displayImageFromURL(imgs.get(0), bind.img1);
                break;
            case 2:
                bind.img1.setVisibility(View.VISIBLE);
                bind.img2.setVisibility(View.VISIBLE);
                bind.img3.setVisibility(View.GONE);
                bind.img4.setVisibility(View.GONE);
                ImageLoaderHelper.displayImageFromURL(imgs.get(0), bind.img1);
                ImageLoaderHelper.displayImageFromURL(imgs.get(1), bind.img2);
                break;
            case 3:
                bind.img1.setVisibility(View.VISIBLE);
                bind.img2.setVisibility(View.VISIBLE);
                bind.img3.setVisibility(View.VISIBLE);
                bind.img4.setVisibility(View.GONE);
                ImageLoaderHelper.displayImageFromURL(imgs.get(0), bind.img1);
                ImageLoaderHelper.displayImageFromURL(imgs.get(1), bind.img2);
                ImageLoaderHelper.displayImageFromURL(imgs.get(2), bind.img3);
                break;
            case 4:
                bind.img1.setVisibility(View.VISIBLE);
                bind.img2.setVisibility(View.VISIBLE);
                bind.img3.setVisibility(View.VISIBLE);
                bind.img4.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURL(imgs.get(0), bind.img1);
                ImageLoaderHelper.displayImageFromURL(imgs.get(1), bind.img2);
                ImageLoaderHelper.displayImageFromURL(imgs.get(2), bind.img3);
                ImageLoaderHelper.displayImageFromURL(imgs.get(3), bind.img4);
                break;
            default:
        }
    }
}
