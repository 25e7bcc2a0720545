/*
 * Confirms a successful live-service application and, when OK is tapped, routes to the live main
 * screen.
 */
package com.lanmelia.base.ui.promote;

import android.view.View;

import com.midarel.comp.databinding.CompActivityOpenStatusSucBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.route.arouter.ARouterHelper;

public class ShopOpenSucActivity extends SimpleTitleViewBindingActivity<CompActivityOpenStatusSucBinding> {

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "商铺直播开通申请结果页";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "申请结果");
    }

    @Override
    public void initUI() {
        // Unlike the failure page, this button does not finish the activity, so the page stays on
        // the back stack behind the live screen.
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterHelper.build("/activity_live/live_main").navigation();
            }
        });
    }
}
