/*
 * Renders a horizontally scrolling row of icon entries. Each entry shows either a static image or
 * an SVGA animation, and a slide indicator under the row follows the scroll. moduleId is fixed at
 * construction and names the shared-preferences cache entry. When there is no data, initNoDataUI
 * reads JSON cached under that key and, if any is present, binds it as normal data. Clicking an
 * icon logs its icon code and opens its link URL.
 */
package com.midarel.tnc.ui.mainpageview;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.ItemModuleKingkongBinding;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.midarel.lib.ui.common.SkeletonView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.model.main.KingKongInfo;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class MainKingItemView extends BaseMainView<ArrayList<KingKongInfo>, ItemModuleKingkongBinding> {
    private String moduleId;
    /**
     * The full cache key appends the module id, so module "12" reads
     * "main_page_module_data_kingkong_12".
     */
    public static  final String PREFIX_KINGKONG_DATA_CACHE_KEY = "main_page_module_data_kingkong_";
    /**
     * This is the scroll divisor for the indicator. It stays at the 1.0f sentinel unless more than
     * five entries have been bound.
     */
    private float value = 1.0f;


    public MainKingItemView(RxAppCompatActivity activity, String moduleId) {
        super(activity);
        this.moduleId = moduleId;
        binding = ItemModuleKingkongBinding.inflate(LayoutInflater.from(activity));
        skeletonView = new SkeletonView(binding.getRoot(),R.layout.item_module_kingkong_skeleton);
    }

    @Override
    public int getViewDataType() {
        return TYPE_NORMAL;
    }

    @Override
    protected Class<ArrayList<KingKongInfo>> getDataClazz() {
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


    /**
     * The method does anything only when repeat is true, and the one caller always passes true. It
     * decodes through the shared parser and, on completion, sets the drawable and starts the
     * animation. Decode errors and malformed URLs are swallowed, which leaves the view without an
     * image.
     */
    private void playSVGA(SVGAImageView svgaImageView,String pandaUrl,boolean repeat) {
        if(repeat){
            try {
                SVGAParser parser = SVGAParser.Companion.shareParser();
                parser.decodeFromURL(new URL(pandaUrl), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.startAnimation();
                    }
                }, list -> {});
            } catch (MalformedURLException e) {
            }
        }
    }

    @Override
    protected void initViewData() {
        // Clearing first keeps a rebind from duplicating icons.
        binding.llKk.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            KingKongInfo info = data.get(i);
            // Inflating against llKk gives the item proper layout params without attaching it. It
            // is added explicitly at the end of the loop. The cast requires the item's root to be
            // a LinearLayout.
            LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_main_kingkong, binding.llKk, false);
            TextView tvName = root.findViewById(R.id.name);
            SVGAImageView svgaImageView = root.findViewById(R.id.iv_svga);

            // Only the exact string "0" selects the static image. Any other value, null included,
            // takes the SVGA path with getSvgImg().
            if ("0".equals(info.getIconStatus())) {
                ImageLoaderHelper.displayImage(context, info.getStaticImg(), svgaImageView);
            } else {
                playSVGA(svgaImageView, info.getSvgImg(), true);
            }

            tvName.setText(info.getIconName());
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", info.getLinkUrl());

                    // The click event is logged with the icon code before navigation starts.
                    UMTracker.sendEvent(context, "hp_column_click", "column_name", info.getIconCode());
                    BaseActivityIntentUtil.parseUrl(context, bundle);
                }
            });
            binding.llKk.addView(root);
        }

        // For more than five entries the divisor becomes (n − 5) × dip2px(68). With 7 entries, for
        // example, it is 2 × dip2px(68).
        if(data.size() > 5) {
            value = data.size() - 5;
            value = CommonUtils.dip2px(context,68) * value;
        }

        // View.setOnScrollChangeListener needs API 23. On older devices the indicator never moves.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.hvKk.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // In the sentinel case scrollX / 80 is integer division, so the indicator
                    // moves in steps: scrollX 0–79 gives 0 and 80–159 gives 1. Otherwise the float
                    // ratio to value is scaled by 8.
                    if(value == 1.0f) {
                        binding.viewSlide.setTranslationX(CommonUtils.dip2px(context, scrollX / 80));
                    }else {
                        binding.viewSlide.setTranslationX(8 * CommonUtils.dip2px(context, (float) scrollX / value));
                    }
                }
            });
        }
    }

    @Override
    public void initNoDataUI() {
        // The cached JSON is looked up per module. An empty result falls through to the base
        // no-data UI.
        String cacheData = SharedPrefsUtil.getValue(context, PREFIX_KINGKONG_DATA_CACHE_KEY + moduleId, "");
        if (StringUtil.isEmpty(cacheData)) {
            super.initNoDataUI();
        } else {
            // The cached array is parsed into KingKongInfo objects, passed to setNormalData, and
            // then drawn through initDataUI.
            setNormalData((ArrayList) JSONArray.parseArray(cacheData, KingKongInfo.class));
            initDataUI();
        }
    }

    public String getModuleId() {
        return moduleId;
    }

}
