/*
 * Hosts PerfectInfoFragment. The fragment is built from this activity's intent extras and added to
 * the R.id.main container of the shared register layout when the base UI is set up. Results from
 * activities that fragments started arrive here and are handed on to every fragment the manager
 * holds.
 */
package com.midarel.login.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.login.R;

import java.util.List;

/**
 * 完善资料Activity
 */

public class PerfectInfoActivity extends BaseActivity {
    private FragmentManager fragmentManager;
    private PerfectInfoFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.login_activity_register_common;
    }

    @Override
    public void initBaseUI() {
        fragmentManager = getSupportFragmentManager();
        // The cast holds because newInstance always builds a PerfectInfoFragment.
        fragment = (PerfectInfoFragment) PerfectInfoFragment.newInstance(getIntent().getExtras());
        FragmentMangerHelper.addFragment(fragmentManager, R.id.main, fragment,PerfectInfoFragment.class.getSimpleName());
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every non-null fragment receives every result, so matching the request code is left to
        // each fragment.
        List<Fragment> load = fragmentManager.getFragments();
        for (Fragment fragment : load) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }

        }
    }
}
