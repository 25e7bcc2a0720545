/*
 * Result page for a failed live-service application: it shows the message passed in the "msg"
 * extra and closes when OK is tapped.
 */
package com.lanmelia.base.ui.promote;

import android.view.View;

import com.midarel.comp.databinding.CompActivityOpenStatusFailedBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;

public class ShopOpenFailedActivity extends SimpleTitleViewBindingActivity<CompActivityOpenStatusFailedBinding> {

    private String msg;

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "商铺直播开通申请结果页";
    }


    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "申请结果");
    }

    @Override
    public void initData() {
        // An absent "msg" shows an empty tip, but the extras bundle itself must be present.
        msg = getIntent().getExtras().getString("msg", "");
    }

    @Override
    public void initUI() {
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvTip.setText(msg);
    }
}
