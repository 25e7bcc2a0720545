/*
 * Hosts one QuoteFragment in the shared fragment layout and gives it the launching intent's extras
 * as arguments. Activity results are forwarded to it so the camera and album results reach the
 * form. The screen is also marked for page tracking under a fixed name.
 */
package com.garsanex.tnc.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.trade.R;

public class QuoteActivity extends BaseActivity {
    private QuoteFragment quoteFragment;
    private FragmentManager fm;
    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
    }

    @Override
    public void initBaseUI() {
        // fm is set in initData, so initData must have run before this.
        quoteFragment = (QuoteFragment) QuoteFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main, quoteFragment, "QuoteFragment");
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded explicitly so the fragment's request code 16 for picked images is handled
        // there.
        quoteFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getTrackerName() {
        return "报价页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
