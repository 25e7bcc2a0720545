/*
 * Builds a home-page module with a title row above a horizontal row of image-and-name cells, all
 * taken from one DiyTabModule. The constructor inflates the binding and wraps its root in a
 * skeleton view. Each time data is bound, initViewData sizes the title row, rebuilds the cells and
 * wires the clicks. A cell click logs an analytics event with the cell's 1-based position, then
 * opens the cell's link. The right-hand title opens the module's app URL, or its H5 URL when there
 * is no app URL.
 */
package com.midarel.tnc.ui.mainpageview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ItemMainFiveBinding;
import com.cn.elvilix.databinding.ItemModuleFiveBinding;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.main.DiyTabModule;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.midarel.uilib.util.UIUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

/**
 * 5宫格
 */
public class MainFiveItemView extends BaseMainView<DiyTabModule,ItemModuleFiveBinding> {

    public MainFiveItemView(RxAppCompatActivity activity) {
        super(activity);
        binding = ItemModuleFiveBinding.inflate(LayoutInflater.from(activity));
        // The skeleton covers the inflated root using its own item_module_five_skeleton layout.
        skeletonView = new SkeletonView(binding.getRoot(), R.layout.item_module_five_skeleton);
    }

    @Override
    public int getViewDataType() {
        return TYPE_NORMAL;
    }

    @Override
    protected Class<DiyTabModule> getDataClazz() {
        return null;
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected int getNoDataLayout() {
        return 0;
    }

    @Override
    protected void initViewData() {
        // The left title is written only when it is non-empty; otherwise any text already in the
        // view is left unchanged.
        if(!TextUtils.isEmpty(data.getLeftTitle())) {
            binding.iTitle.tv.setText(data.getLeftTitle());
        }

        // With neither title present the row shrinks to the qb_px_10 spacer height, else it takes
        // qb_px_45. The cast requires the title root's parent to be a RelativeLayout.
        if(TextUtils.isEmpty(data.getLeftTitle()) && TextUtils.isEmpty(data.getRightTitle())){
            //无标题的时候高度设置为。。。
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)binding.iTitle.getRoot().getLayoutParams();
            params.height = UIUtil.getPxSize(context,R.dimen.qb_px_10);
            binding.iTitle.getRoot().setLayoutParams(params);
        }else{
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)binding.iTitle.getRoot().getLayoutParams();
            params.height = UIUtil.getPxSize(context,R.dimen.qb_px_45);
            binding.iTitle.getRoot().setLayoutParams(params);
        }

        // Clearing first keeps a rebind from appending a second set of cells.
        binding.llKk.removeAllViews();
        // getList() must not be null. An empty list leaves the row blank.
        for (int i=0;i < data.getList().size();i++) {
            DiyTabModule.ListDTO info = data.getList().get(i);

            ItemMainFiveBinding iFiveBinding = ItemMainFiveBinding.inflate(LayoutInflater.from(context));
            ImageLoaderHelper.displayImage(context,info.getImgUrl(),iFiveBinding.iv);
            iFiveBinding.name.setText(info.getTitle());
            // Copies the loop index into an effectively final local so the lambda can capture it.
            int finalI = i;
            iFiveBinding.getRoot().setOnClickListener(view -> {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("featured_ads_type","fiveTab");
                    // The position is 1-based, so the third cell (i = 2) logs "专题广告3".
                    params.put("featured_ads_position","专题广告"+(finalI +1));
                    UMTracker.sendEvent(context,"hp_ads_click",params);

                    Bundle bundle = new Bundle();
                    bundle.putString("url", info.getLink());
                    BaseActivityIntentUtil.parseUrl(context, bundle);
            });

            // Every cell gets a fixed qb_px_50 × qb_px_70 size with a qb_px_10 end margin,
            // whatever its content.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtil.getPxSize(context,R.dimen.qb_px_50),UIUtil.getPxSize(context,R.dimen.qb_px_70));
            layoutParams.setMarginEnd(UIUtil.getPxSize(context,R.dimen.qb_px_10));

            binding.llKk.addView(iFiveBinding.getRoot(),layoutParams);
        }

        // The "more" text is shown only when a right title exists; otherwise it is set to GONE.
        if(!TextUtils.isEmpty(data.getRightTitle())) {
            binding.iTitle.tvMore.setVisibility(View.VISIBLE);
            binding.iTitle.tvMore.setText(data.getRightTitle());
            binding.iTitle.tvMore.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    String url = "";
                    // The app URL wins over the H5 URL. When both are empty, the click does
                    // nothing. This path uses TncUrlParseUtil, while cell clicks use
                    // BaseActivityIntentUtil.
                    if (!TextUtils.isEmpty(data.getAppUrl())) {
                        url = data.getAppUrl();
                    } else if (!TextUtils.isEmpty(data.getH5Url())) {
                        url = data.getH5Url();
                    }

                    if (!TextUtils.isEmpty(url)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);

                        TncUrlParseUtil.parseUrlAndJump(context, bundle);
                    }
                }
            });
        }else {
            binding.iTitle.tvMore.setVisibility(View.GONE);
        }
    }
}
