/*
 * Shows the purchase-editing screen by placing a PurchasePubFragment, built from the intent
 * extras, into the shared fragment container layout. initData stores the support FragmentManager,
 * and initBaseUI then uses it to add the fragment. Activity results are forwarded to that fragment
 * once it exists.
 */
package com.midarel.pur.ui.pub;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.work.space.R;

public class EditPurchaseActivity extends BaseActivity {

    private FragmentManager fm;
    private PurchasePubFragment purchasePubFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment is null until initBaseUI has run, so earlier results are not forwarded.
        if (purchasePubFragment != null){
            purchasePubFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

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
        purchasePubFragment = (PurchasePubFragment) PurchasePubFragment.newInstance(getIntent().getExtras());
        // The FragmentManager comes from initData, so this relies on initData having run first.
        FragmentMangerHelper.addFragment(fm, R.id.main, purchasePubFragment, PurchasePubFragment.class.getSimpleName());
    }

    @Override
    public String getTrackerName() {
        return "编辑采购页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
