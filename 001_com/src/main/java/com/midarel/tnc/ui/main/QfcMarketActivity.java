/*
 * A full-screen view-binding screen with no title bar and a transparent status bar with dark text;
 * it has no data or UI setup of its own.
 */
package com.midarel.tnc.ui.main;

import android.os.Bundle;
import android.view.Window;

import com.cn.elvilix.databinding.ActivityQfcMarketBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.StatusBarUtil;

public class QfcMarketActivity extends BaseViewBindingActivity<ActivityQfcMarketBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, because a window feature must be requested before any
        // content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {

    }
}
