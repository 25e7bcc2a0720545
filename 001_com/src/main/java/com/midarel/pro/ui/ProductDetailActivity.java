/*
 * Shows the product detail screen by placing a ProductDetailFragment, built from the launching
 * intent's extras, into a shared single-container layout. Activity results and back presses are
 * passed on to that fragment. initBaseUI depends on fm having been set in initData.
 */
package com.midarel.pro.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.pro.R;

/**
 * 产品详情页
 */
public class ProductDetailActivity extends BaseActivity {

    private ProductDetailFragment proFragment;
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
        proFragment = (ProductDetailFragment) ProductDetailFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fm, R.id.main, proFragment, "ProductNewDetailFragment");
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the fragment only through this call, so a request it starts through the
        // activity still gets its answer.
        proFragment.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // The fragment gets the back press first, and returning true consumes it; otherwise normal
        // back handling closes the activity.
        if (proFragment.onBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    public String getTrackerName() {
        return "产品详情页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
