/*
 * Hosts NewMySubscribeListFragment in R.id.main and hands it the intent extras with "isActivity"
 * set to true. initTitle is empty, so this activity sets no title content.
 */
package com.dallario.tnc.ui.sub;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallario.tnc.ui.NewMySubscribeListFragment;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.trade.R;
import com.midarel.trade.databinding.PurActivityMySubscribeBinding;

/**
 * 我的订阅列表页
 */
public class SubscribeActivity extends SimpleTitleViewBindingActivity<PurActivityMySubscribeBinding> {
    private FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar style is applied before super.onCreate runs.
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
    }

    @Override
    public void initUI() {
        Bundle bundle = getIntent().getExtras();
        // getExtras() returns null when the launching intent has no extras, so this activity must
        // be started with at least one extra.
        bundle.putBoolean("isActivity", true);
        Fragment purMySubscribeFragment = NewMySubscribeListFragment.newInstance(bundle);
        FragmentMangerHelper.addFragment(fm, R.id.main, purMySubscribeFragment, "NewMySubscribeListFragment");

    }

    @Override
    public void initTitle() {

    }


}
