/*
 * Banner adapter for DIY ads that opens an ad's link when its image is tapped.
 */
package com.midarel.tnc.ui.mainpageview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.midarel.lib.ui.widget.banner.BaseBannerAdapter;
import com.midarel.model.main.DiyAdv;

import java.util.List;

public class DiyBannerAdapter extends BaseBannerAdapter<DiyAdv> {


    public DiyBannerAdapter(Context context, List<DiyAdv> mList) {
        super(context, mList);
    }

    @Override
    protected void onImgClick(DiyAdv data, int pos) {
        // Ads with a null or empty link do nothing on tap; the rest go to parseUrl with an empty
        // title and the link under "url".
        if (!TextUtils.isEmpty(data.getLink())) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            bundle.putString("url", data.getLink());
            BaseActivityIntentUtil.parseUrl(context, bundle);
        }
    }

}
