package com.midarel.lib.ui.widget.banner;

import android.content.Context;

import java.util.List;

/**
 * The banner adapter under the name the banner widget's users give it; the work is done by
 * {@link com.cn.elvilix.module.base.adapter.BaseBannerAdapter}.
 */
public abstract class BaseBannerAdapter<T extends BaseBannerModule> extends com.cn.elvilix.module.base.adapter.BaseBannerAdapter<T> {

    public BaseBannerAdapter(Context context, List<T> urlList) {
        super(context, urlList);
    }

    public BaseBannerAdapter(Context context, List<T> urlList, boolean isRound) {
        super(context, urlList, isRound);
    }
}
